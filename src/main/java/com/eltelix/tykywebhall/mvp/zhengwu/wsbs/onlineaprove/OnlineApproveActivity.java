package com.eltelix.tykywebhall.mvp.zhengwu.wsbs.onlineaprove;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 在线证明: a plain screen with its title.
 */
public class OnlineApproveActivity extends PlainActivity {

    public OnlineApproveActivity() {
        super("在线证明");
    }
}
