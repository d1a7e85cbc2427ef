/*
 * Generic reply wrapper holding an int code and a payload of type T; unlike
 * BaseResponseReturnValue, it also has setters.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 返回码和数据。
 */
public class BaseResponseData<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
