/*
 * Passes 关于我们 to PlainActivity, which shows it as the toolbar title.
 */
package com.eltelix.tykywebhall.mvp.my.about;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 关于我们页面
 */
public class AboutUsActivity extends PlainActivity {

    public AboutUsActivity() {
        super("关于我们");
    }
}
