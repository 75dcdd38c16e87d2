package com.ai.renbero.task;

/**
 * A failure answered by the server (a non-success RxHttpResult code) or a failure RetryHandler
 * gives up on (code 1002). getMessage() is the text meant for the user.
 */
public class HttpServerError extends Exception {
    private final String errorType;
    private final int errorCode;
    private final String traceId;

    public HttpServerError(String errorType, String message, int errorCode) {
        this(errorType, message, errorCode, null);
    }

    public HttpServerError(String errorType, String message, int errorCode, String traceId) {
        super(message);
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.traceId = traceId;
    }

    public String getErrorType() {
        return errorType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getTraceId() {
        return traceId;
    }
}
