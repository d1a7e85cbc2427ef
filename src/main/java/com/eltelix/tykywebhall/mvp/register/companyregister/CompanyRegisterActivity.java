package com.eltelix.tykywebhall.mvp.register.companyregister;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 企业注册: a plain screen with its title.
 */
public class CompanyRegisterActivity extends PlainActivity {

    public CompanyRegisterActivity() {
        super("企业注册");
    }
}
