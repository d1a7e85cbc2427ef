package com.eltelix.tykywebhall.mvp.zhengwu.wsbs.consult.consultlist;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 网上咨询: a plain screen with its title.
 */
public class ConsultListActivity extends PlainActivity {

    public ConsultListActivity() {
        super("网上咨询");
    }
}
