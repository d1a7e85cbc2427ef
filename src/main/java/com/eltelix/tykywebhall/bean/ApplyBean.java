package com.eltelix.tykywebhall.bean;

/**
 * 共享表单列表的一项
 */
public class ApplyBean {
}
