package com.renbero.task;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer wrapper: {"code":200,"msg":"...","data":...,"traceId":"...","uuid":"..."}.
 * Code 200 is success. The web pages receive this object serialized with Gson, so the field
 * names are the JSON names; "message" is also accepted when parsing.
 */
public class RxHttpResult<T> {
    public static final int SUCCESS_CODE = 200;

    private int code;
    @SerializedName(value = "msg", alternate = {"message"})
    private String message;
    private T data;
    private String traceId;
    private String uuid;

    public RxHttpResult() {
    }

    public RxHttpResult(int code, T data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getUUID() {
        return uuid;
    }

    public void setUUID(String uuid) {
        this.uuid = uuid;
    }
}
