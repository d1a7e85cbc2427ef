/*
 * Inherits WeChat callback handling unchanged from Umeng's WXCallbackActivity, adding no members.
 */
package com.eltelix.tykywebhall.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {


}
