package com.eltelix.tykywebhall.mvp.my.myadvice;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 我的评价: a plain screen with its title.
 */
public class AdviceListActivity extends PlainActivity {

    public AdviceListActivity() {
        super("我的评价");
    }
}
