package com.eltelix.tykywebhall.mvp.zhengwu.wsbs.zfgb;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 政府公报: a plain screen with its title.
 */
public class ZFGBActivity extends PlainActivity {

    public ZFGBActivity() {
        super("政府公报");
    }
}
