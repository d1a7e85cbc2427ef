/*
 * Registration screen variant whose only code gives PlainActivity the title 注册.
 */
package com.eltelix.tykywebhall.mvp.register;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * Registration (a plain screen).
 */
public class RegisterActivity_guizhou extends PlainActivity {

    public RegisterActivity_guizhou() {
        super("注册");
    }
}
