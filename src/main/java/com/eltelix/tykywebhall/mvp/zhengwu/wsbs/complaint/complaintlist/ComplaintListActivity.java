package com.eltelix.tykywebhall.mvp.zhengwu.wsbs.complaint.complaintlist;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 网上投诉: a plain screen with its title.
 */
public class ComplaintListActivity extends PlainActivity {

    public ComplaintListActivity() {
        super("网上投诉");
    }
}
