package com.eltelix.tykywebhall.mvp.register.personalregister;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 个人注册: a plain screen with its title.
 */
public class PersonalRegisterActivity extends PlainActivity {

    public PersonalRegisterActivity() {
        super("个人注册");
    }
}
