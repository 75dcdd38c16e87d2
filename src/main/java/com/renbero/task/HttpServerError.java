package com.renbero.task;

/**
 * A server answer with a code other than success. The message is the server's text, errorCode
 * its code and traceId the server's trace id. type is free text the raiser may add (the result
 * functions pass "").
 */
public class HttpServerError extends Exception {
    private final String type;
    private final int errorCode;
    private final String traceId;

    public HttpServerError(String type, String message, int errorCode, String traceId) {
        super(message);
        this.type = type;
        this.errorCode = errorCode;
        this.traceId = traceId;
    }

    public String getType() {
        return type;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getTraceId() {
        return traceId;
    }
}
