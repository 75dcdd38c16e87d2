/*
 * Holds one decoded server answer, whose fields Gson fills by name. isSuccess compares code with
 * RxHttpResult.SUCCESS_CODE rather than its own constant.
 */
package com.renbero.task;

import com.google.gson.annotations.SerializedName;

/**
 * Answer wrapper of the services that may hand back an access token beside (or instead of) the
 * data: {"code":200,"msg":"...","data":...,"accessToken":"...","traceId":"..."}. Code 200 is
 * success.
 */
public class CustomRxHttpResult<T> {
    /**
     * Stays 0 when the answer has no code, so isSuccess is then false.
     */
    private int code;
    /**
     * Either key, msg or message, fills this field; if both appear, Gson keeps the one read last.
     */
    @SerializedName(value = "msg", alternate = {"message"})
    private String message;
    private T data;
    /**
     * Null when the answer carries no token.
     */
    private String accessToken;
    private String traceId;

    public boolean isSuccess() {
        return code == RxHttpResult.SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
