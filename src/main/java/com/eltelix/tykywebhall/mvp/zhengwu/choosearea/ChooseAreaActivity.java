/*
 * Area picking screen; its only code gives PlainActivity the title 选择区域.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.choosearea;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 选择区域页面
 */
public class ChooseAreaActivity extends PlainActivity {

    public ChooseAreaActivity() {
        super("选择区域");
    }
}
