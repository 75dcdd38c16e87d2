/*
 * Pairs a function key and value with the account id read from DataUtil when the object is built.
 */
package com.renbero.bean;

import com.renbero.util.DataUtil;

public class DsLogData {
    private String funcKey;
    private long userId;
    private String funcValue;
    public DsLogData(String key, String value) {
        // The id is captured once here; a later account change does not update it unless setUserId
        // is called.
        this.userId = DataUtil.getInstance().getAccountId();
        this.funcKey = key;
        this.funcValue = value;
    }

    public String getFuncKey() {
        return funcKey;
    }

    public void setFuncKey(String funcKey) {
        this.funcKey = funcKey;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getFuncValue() {
        return funcValue;
    }

    public void setFuncValue(String funcValue) {
        this.funcValue = funcValue;
    }
}
