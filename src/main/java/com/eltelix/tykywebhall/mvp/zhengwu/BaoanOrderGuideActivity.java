/*
 * Appointment notes screen; its only code passes the title 预约须知 to PlainActivity.
 */
package com.eltelix.tykywebhall.mvp.zhengwu;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 预约须知页面
 */
public class BaoanOrderGuideActivity extends PlainActivity {

    public BaoanOrderGuideActivity() {
        super("预约须知");
    }
}
