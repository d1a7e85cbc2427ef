package com.eltelix.tykywebhall.mvp.weather;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 天气: a plain screen with its title.
 */
public class WeatherActivity extends PlainActivity {

    public WeatherActivity() {
        super("天气");
    }
}
