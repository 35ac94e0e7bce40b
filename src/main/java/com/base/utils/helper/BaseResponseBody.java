package com.base.utils.helper;

/**
 * Envelope of every API reply: {"status": int, "message": String, "data": T}. Status 0 means
 * success; any other status is an error described by message.
 */
public class BaseResponseBody<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseResponseBody{status=" + status + ", message='" + message + "', data=" + data + "}";
    }
}
