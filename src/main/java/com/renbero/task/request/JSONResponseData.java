package com.renbero.task.request;

/**
 * Base of the answers RetrofitManager parses: code 0 is success; tip is a text to show the user.
 * Response classes extend it with their data.
 */
public class JSONResponseData {
    private int code;
    private String tip;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
