package com.eltelix.tykywebhall.mvp.register.roleselect;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * Choosing whether to register as a person or a company (a plain screen).
 */
public class RegisterRoleSelectActivity extends PlainActivity {

    public RegisterRoleSelectActivity() {
        super("选择注册类型");
    }
}
