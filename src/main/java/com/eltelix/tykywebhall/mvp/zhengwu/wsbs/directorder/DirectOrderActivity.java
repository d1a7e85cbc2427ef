package com.eltelix.tykywebhall.mvp.zhengwu.wsbs.directorder;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 窗口预约: a plain screen with its title.
 */
public class DirectOrderActivity extends PlainActivity {

    public DirectOrderActivity() {
        super("窗口预约");
    }
}
