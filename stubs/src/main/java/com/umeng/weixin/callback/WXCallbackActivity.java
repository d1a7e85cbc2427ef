package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the social sign-in SDK's WeChat callback activity (a sign-in service; its SDK is
 * not served by any registry): WeChat starts it to hand back a sign-in; with no sign-in service
 * there is nothing to hand on, so it closes at once.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
