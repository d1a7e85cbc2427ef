package com.eltelix.tykywebhall.mvp.login.findpassword;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * Finding a lost password (a plain screen).
 */
public class FindPasswordActivity extends PlainActivity {

    public FindPasswordActivity() {
        super("找回密码");
    }
}
