/*
 * Describes one selectable option: an int value, Chinese and English labels, and a selection flag.
 * getFeedbackStateByLan returns the label that matches CommonUtil.isChineseLanguage() at the time
 * of the call.
 */
package com.renbero.bean;

import com.renbero.util.CommonUtil;

import java.io.Serializable;

/**
 * 描述：选项数据类
 */
public class FeedbackClaimTypeData implements Serializable {

    /**
     * Claim type values run from 1 to 3. BOTH is a value of its own, and nothing here builds it
     * from WEIGHT and QUALITY.
     */
    public static final int CLAIM_TYPE_WEIGHT = 1;
    public static final int CLAIM_TYPE_QUALITY = 2;
    public static final int CLAIM_TYPE_BOTH = 3;
    /**
     * Feedback values run from 0 (UNDO) to 4 (CLAIM). They overlap the claim values, so a
     * typeValue alone does not tell which group it belongs to.
     */
    public static final int FEEDBACK_TYPE_UNDO = 0;
    public static final int FEEDBACK_TYPE_EXCELLENT = 1;
    public static final int FEEDBACK_TYPE_MEET = 2;
    public static final int FEEDBACK_TYPE_NOT_GOOD = 3;
    public static final int FEEDBACK_TYPE_CLAIM = 4;

    private int typeValue;
    private String typeCn;
    private String typeEn;
    /**
     * A primitive flag, false on every newly constructed option until setSelectTag changes it.
     */
    private boolean selectTag;

    public String getTypeCn() {
        return typeCn;
    }

    public void setTypeCn(String typeCn) {
        this.typeCn = typeCn;
    }

    public String getTypeEn() {
        return typeEn;
    }

    public void setTypeEn(String typeEn) {
        this.typeEn = typeEn;
    }

    public String getFeedbackStateByLan() {
        if (CommonUtil.isChineseLanguage()) {
            return typeCn;
        } else {
            return typeEn;
        }
    }

    public FeedbackClaimTypeData(int typeValue, String typeCn, String typeEn) {
        this.typeValue = typeValue;
        this.typeCn = typeCn;
        this.typeEn = typeEn;
    }

    /**
     * Uses one label for both languages, so getFeedbackStateByLan returns the same text whatever
     * the language check gives.
     */
    public FeedbackClaimTypeData(int typeValue, String typeCn) {
        this.typeValue = typeValue;
        this.typeCn = typeCn;
        this.typeEn = typeCn;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }

    public boolean isSelectTag() {
        return selectTag;
    }

    public void setSelectTag(boolean selectTag) {
        this.selectTag = selectTag;
    }
}
