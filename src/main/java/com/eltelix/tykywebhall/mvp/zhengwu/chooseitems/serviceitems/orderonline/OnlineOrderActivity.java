/*
 * A plain screen using PlainActivity's shared layout, with 网上预约 as its toolbar title.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.orderonline;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 网上预约页面
 */
public class OnlineOrderActivity extends PlainActivity {

    public OnlineOrderActivity() {
        super("网上预约");
    }
}
