package com.eltelix.tykywebhall.mvp.zhengwu.wsbs.checkidentity;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 注册认证: a plain screen with its title.
 */
public class IdentityCheckActivity extends PlainActivity {

    public IdentityCheckActivity() {
        super("注册认证");
    }
}
