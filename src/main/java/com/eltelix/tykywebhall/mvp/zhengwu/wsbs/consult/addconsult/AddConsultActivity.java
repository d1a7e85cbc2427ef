/*
 * A plain screen whose only content here is its title, passed to PlainActivity.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.wsbs.consult.addconsult;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 我要咨询页面
 */
public class AddConsultActivity extends PlainActivity {

    public AddConsultActivity() {
        super("我要咨询");
    }
}
