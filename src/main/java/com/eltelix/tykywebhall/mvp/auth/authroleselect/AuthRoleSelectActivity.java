package com.eltelix.tykywebhall.mvp.auth.authroleselect;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * Choosing how to verify one's real name (a plain screen).
 */
public class AuthRoleSelectActivity extends PlainActivity {

    public AuthRoleSelectActivity() {
        super("实名认证");
    }
}
