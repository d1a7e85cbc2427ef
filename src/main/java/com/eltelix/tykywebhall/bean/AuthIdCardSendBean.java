package com.eltelix.tykywebhall.bean;

/**
 * 身份证认证请求参数
 */
public class AuthIdCardSendBean {
}
