package com.eltelix.tykywebhall.bean;

/**
 * 人脸 / 身份证认证返回
 */
public class FaceAuthResponseBean {
}
