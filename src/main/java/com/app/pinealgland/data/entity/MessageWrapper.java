/*
 * A generic envelope for a server reply. Nothing here checks code, so callers must test it before
 * they trust data of type T.
 */
package com.app.pinealgland.data.entity;

/**
 * The server's answer: a code (0 is success), a message and the data.
 */
public class MessageWrapper<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
