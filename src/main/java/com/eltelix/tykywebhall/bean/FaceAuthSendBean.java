package com.eltelix.tykywebhall.bean;

/**
 * 人脸认证请求参数
 */
public class FaceAuthSendBean {
}
