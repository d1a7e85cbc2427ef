package com.eltelix.tykywebhall.mvp.zhengwu.wsbs.zwxx;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 政务信息: a plain screen with its title.
 */
public class ZWXXActivity extends PlainActivity {

    public ZWXXActivity() {
        super("政务信息");
    }
}
