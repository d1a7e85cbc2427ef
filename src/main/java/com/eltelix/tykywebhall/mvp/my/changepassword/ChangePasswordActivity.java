package com.eltelix.tykywebhall.mvp.my.changepassword;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 修改密码: a plain screen with its title.
 */
public class ChangePasswordActivity extends PlainActivity {

    public ChangePasswordActivity() {
        super("修改密码");
    }
}
