package com.eltelix.tykywebhall.mvp.zhengwu.wsbs.daohang;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 大厅导航: a plain screen with its title.
 */
public class HallNavigationActivity extends PlainActivity {

    public HallNavigationActivity() {
        super("大厅导航");
    }
}
