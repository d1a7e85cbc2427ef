package com.eltelix.tykywebhall.mvp.register;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 注册: a plain screen with its title.
 */
public class RegisterActivity extends PlainActivity {

    public RegisterActivity() {
        super("注册");
    }
}
