/*
 * Getter-only reply wrapper. Callers check code before using returnValue, because on failure only
 * error carries meaning.
 */
package com.eltelix.tykywebhall.bean;

/**
 * SOAP 接口的统一返回：code 为 200 表示成功，否则 error 为错误信息；returnValue 为返回的数据。
 */
public class BaseResponseReturnValue<T> {
    private int code;
    private String error;
    private T returnValue;

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public T getReturnValue() {
        return returnValue;
    }
}
