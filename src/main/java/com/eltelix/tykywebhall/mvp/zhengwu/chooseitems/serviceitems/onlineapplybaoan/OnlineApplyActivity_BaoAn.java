/*
 * Online application screen whose only code passes the title 网上申报 to PlainActivity.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.onlineapplybaoan;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 网上申报页面
 */
public class OnlineApplyActivity_BaoAn extends PlainActivity {

    public OnlineApplyActivity_BaoAn() {
        super("网上申报");
    }
}
