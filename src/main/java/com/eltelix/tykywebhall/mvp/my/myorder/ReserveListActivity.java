package com.eltelix.tykywebhall.mvp.my.myorder;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 我的预约: a plain screen with its title.
 */
public class ReserveListActivity extends PlainActivity {

    public ReserveListActivity() {
        super("我的预约");
    }
}
