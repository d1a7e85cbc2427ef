package com.eltelix.tykywebhall.bean;

/**
 * 网上申报界面收到的数据
 */
public class ApplyOnlineIntentBean {
}
