package com.eltelix.tykywebhall.bean;

/**
 * 用户等级查询返回
 */
public class UserLevelResponseBean {
}
