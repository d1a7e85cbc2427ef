package com.eltelix.tykywebhall.bean;

import android.databinding.BaseObservable;

/**
 * 可绑定到界面的请求参数的基类。
 */
public class BaseSendBean extends BaseObservable {
}
