/*
 * A plain screen whose only content here is its title, passed to PlainActivity.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.mapnavigation;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 地图导航页面
 */
public class MapNavigationActivity extends PlainActivity {

    public MapNavigationActivity() {
        super("地图导航");
    }
}
