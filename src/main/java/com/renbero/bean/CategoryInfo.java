/*
 * Serializable dictionary/category entry that carries two naming schemes for the same data: dict
 * fields (dictDataId, dictLabel, dictValue) and category fields (categoryId, categoryCn,
 * categoryEn). The dict getters fall back from one scheme to the other, and the dict setters write
 * the category fields. equals matches on any one of id, categoryCn or categoryEn. toString picks a
 * display name according to CommonUtil.isChineseLanguage(). categoryType tags the entry with one
 * of the CATEGORY_TYPE constants; the entry also holds recovery entries, an ordered element map
 * and a scene type.
 */
package com.renbero.bean;

import android.text.TextUtils;

import com.renbero.util.CommonUtil;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class CategoryInfo implements Serializable {
    /**
     * Values for categoryType; UNSET is what entries built by the no-arg constructor keep.
     */
    public static final int CATEGORY_TYPE_UNSET = -1;
    public static final int CATEGORY_TYPE_MAIN = 0;
    public static final int CATEGORY_TYPE_SUB = 1;
    public static final int CATEGORY_TYPE_CONTENT = 2;


    private String createBy;
    private String createTime;
    private String cssClass;
    private int dictDataId;
    /**
     * No setter in this class writes dictLabel or dictValue: setDictLabel and setDictValue store
     * into categoryCn and categoryEn instead.
     */
    private String dictLabel;
    private int dictSort;
    private String dictType;
    private String dictValue;
    private String isDefault;
    private String listClass;
    private String remark;
    private String status;
    private String updateBy;
    private String updateTime;

    private double content;

    /**
     * Public fields, so code can change them directly without a setter; equals and the dict
     * getters read these fields.
     */
    public String categoryEn;
    public String categoryCn;
    public int categoryId;
    private String sceneType;
    /**
     * A LinkedHashMap keeps the elements in insertion order.
     */
    private LinkedHashMap<String, String> elementContent;
    private List<RecoveryResponseListBean> recoveryResponseList;

    public List<RecoveryResponseListBean> getRecoveryResponseList() {
        return recoveryResponseList;
    }

    public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
        this.recoveryResponseList = recoveryResponseList;
    }

    /**
     * The field initializer gives UNSET, and the int constructor overwrites it afterwards.
     */
    private int categoryType = CATEGORY_TYPE_UNSET;

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public CategoryInfo(int categoryType) {
        this.categoryType = categoryType;
    }

    public CategoryInfo() {
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCssClass() {
        return cssClass;
    }

    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    /**
     * Returns dictDataId unless it is 0, then categoryId. The setter below writes both fields.
     */
    public int getDictDataId() {
        if (dictDataId != 0)
            return dictDataId;
        return categoryId;
    }

    /**
     * Example: setDictDataId(12) makes both fields 12, so getDictDataId and getCategoryId both
     * return 12.
     */
    public void setDictDataId(int categoryId) {
        this.dictDataId = categoryId;
        this.categoryId = categoryId;
    }

    public String getDictLabel() {
        // A non-empty categoryCn wins. Example: with dictLabel "A" and categoryCn "B" this returns
        // "B"; with categoryCn null or empty it returns "A".
        if (!TextUtils.isEmpty(categoryCn)) {
            return categoryCn;
        }
        return dictLabel;
    }

    /**
     * Writes categoryCn, not dictLabel, so getDictLabel and getCategoryCn return the new value,
     * but toString still prefers an existing dictLabel.
     */
    public void setDictLabel(String categoryCn) {
        this.categoryCn = categoryCn;
    }

    public int getDictSort() {
        return dictSort;
    }

    public void setDictSort(int dictSort) {
        this.dictSort = dictSort;
    }

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public String getDictValue() {
        // Same precedence as getDictLabel: a non-empty categoryEn wins over dictValue.
        if (!TextUtils.isEmpty(categoryEn)) {
            return categoryEn;
        }
        return dictValue;
    }

    /**
     * Writes categoryEn and leaves dictValue as it was.
     */
    public void setDictValue(String categoryEn) {
        this.categoryEn = categoryEn;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getListClass() {
        return listClass;
    }

    public void setListClass(String listClass) {
        this.listClass = listClass;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public double getContent() {
        return content;
    }

    public void setContent(double content) {
        this.content = content;
    }

    public String getCategoryEn() {
        return categoryEn;
    }

    public void setCategoryEn(String categoryEn) {
        this.categoryEn = categoryEn;
    }

    public String getCategoryCn() {
        return categoryCn;
    }

    public void setCategoryCn(String categoryCn) {
        this.categoryCn = categoryCn;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public LinkedHashMap<String, String> getElementContent() {
        return elementContent;
    }

    public void setElementContent(LinkedHashMap<String, String> elementContent) {
        this.elementContent = elementContent;
    }

    /**
     * Two entries are equal if their categoryId (other than the unset 0), their categoryCn or their
     * categoryEn matches. Any single match is enough, so equality is not transitive.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof CategoryInfo)) {
            return false;
        }

        CategoryInfo other = (CategoryInfo) obj;

        // categoryId 0 is the default of an entry that never received an id, so it matches nothing.
        if (categoryId != 0 && categoryId == other.getCategoryId()) {

            return true;
        }
        // Compares the raw categoryCn fields, not getDictLabel; entries with ids 5 and 7 but the
        // same categoryCn are still equal.
        if (categoryCn != null && categoryCn.equals(other.getCategoryCn())) {
            return true;
        }
        if (categoryEn != null && categoryEn.equals(other.getCategoryEn())) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Starts empty, so the result is "" rather than null when neither name is set.
        String msg = "";
        // Here dictLabel and dictValue win over categoryCn and categoryEn, the reverse of
        // getDictLabel and getDictValue. With dictLabel "A" and categoryCn "B", toString gives "A"
        // while getDictLabel gives "B".
        if (CommonUtil.isChineseLanguage()) {
            if (!TextUtils.isEmpty(dictLabel)) {
                msg = dictLabel;
            } else if (!TextUtils.isEmpty(categoryCn)) {
                msg = categoryCn;
            }
        } else {
            if (!TextUtils.isEmpty(dictValue)) {
                msg = dictValue;
            } else if (!TextUtils.isEmpty(categoryEn)) {
                msg = categoryEn;
            }
        }
        return msg;
    }
}
