package com.eltelix.tykywebhall.mvp.pay.bindingBank.bankCardList;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 我的银行卡: a plain screen with its title.
 */
public class MyBankCardListActivity extends PlainActivity {

    public MyBankCardListActivity() {
        super("我的银行卡");
    }
}
