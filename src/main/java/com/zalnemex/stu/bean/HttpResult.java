package com.zalnemex.stu.bean;

/**
 * Envelope of every backend answer: code 0 means success, msg is the server's message and body
 * the payload.
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T body;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getBody() {
        return body;
    }
}
