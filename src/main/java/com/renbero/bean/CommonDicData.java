package com.renbero.bean;

import java.io.Serializable;

/**
 * A dictionary entry (id, display label, type, value code), e.g. a payment term or a port.
 */
public class CommonDicData implements Serializable {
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
     * The text shown in pick lists: the label, else the value.
     */
    @Override
    public String toString() {
        return dictLabel != null && !dictLabel.isEmpty() ? dictLabel : (dictValue == null ? "" : dictValue);
    }
}
