package com.eltelix.tykywebhall.bean;

import java.io.Serializable;

/**
 * 医保查询返回
 */
public class YibaoQueryBean implements Serializable {

    private static final long serialVersionUID = 1L;
}
