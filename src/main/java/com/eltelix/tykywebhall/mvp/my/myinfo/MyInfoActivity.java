package com.eltelix.tykywebhall.mvp.my.myinfo;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 个人信息: a plain screen with its title.
 */
public class MyInfoActivity extends PlainActivity {

    public MyInfoActivity() {
        super("个人信息");
    }
}
