package com.eltelix.tykywebhall.bean;

/**
 * 用户等级查询请求参数
 */
public class UserLevelSendBean {
}
