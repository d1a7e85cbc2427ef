package com.eltelix.tykywebhall.mvp.my.setting;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 设置: a plain screen with its title.
 */
public class SettingActivity extends PlainActivity {

    public SettingActivity() {
        super("设置");
    }
}
