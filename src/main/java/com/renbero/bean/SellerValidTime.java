/*
 * Has the same four fields as CommonDicData but gives its display text through myTransToString
 * instead of toString, so printing the object directly yields Object's default text.
 */
package com.renbero.bean;

import android.content.Context;
import java.io.Serializable;

/**
 * A validity-period dictionary entry (id, display label, type, value).
 */
public class SellerValidTime implements Serializable {
    private int dictDataId;
    private String dictLabel;
    private String dictType;
    private String dictValue;

    public int getDictDataId() {
        return dictDataId;
    }

    public void setDictDataId(int dictDataId) {
        this.dictDataId = dictDataId;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    /**
     * The text shown in the valid-time pick list: the label, else the value.
     */
    public String myTransToString(Context context) {
        // Returns the label when it is non-null and non-empty, else the value, else an empty
        // string: a label of "" with a value of "30" gives "30", and two nulls give "".
        return dictLabel != null && !dictLabel.isEmpty() ? dictLabel : (dictValue == null ? "" : dictValue);
    }
}
