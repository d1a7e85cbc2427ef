/*
 * Identity check step of personal registration; its only code hands PlainActivity the title 身份认证.
 */
package com.eltelix.tykywebhall.mvp.register.personalregister.personalregisteridentity;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 个人身份认证页面
 */
public class PersonalRegisterIdentityActivity extends PlainActivity {

    public PersonalRegisterIdentityActivity() {
        super("身份认证");
    }
}
