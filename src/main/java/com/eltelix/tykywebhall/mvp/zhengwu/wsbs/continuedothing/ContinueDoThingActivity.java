package com.eltelix.tykywebhall.mvp.zhengwu.wsbs.continuedothing;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 事项续办: a plain screen with its title.
 */
public class ContinueDoThingActivity extends PlainActivity {

    public ContinueDoThingActivity() {
        super("事项续办");
    }
}
