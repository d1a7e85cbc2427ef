package com.eltelix.tykywebhall.mvp.register;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 注册成功: a plain screen with its title.
 */
public class RegisterSuccessActivity extends PlainActivity {

    public RegisterSuccessActivity() {
        super("注册成功");
    }
}
