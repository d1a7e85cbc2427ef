package com.eltelix.tykywebhall.mvp.my.mydothing;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 我的办件: a plain screen with its title.
 */
public class MyDoThingActivity extends PlainActivity {

    public MyDoThingActivity() {
        super("我的办件");
    }
}
