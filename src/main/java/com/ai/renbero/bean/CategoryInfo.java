package com.ai.renbero.bean;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.util.LanguageUtil;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class CategoryInfo implements Serializable, Cloneable {
    /**
     * categoryType starts at CATEGORY_TYPE_UNSET (-1) unless the int constructor or
     * setCategoryType sets it.
     */
    public static final int CATEGORY_TYPE_UNSET = -1;
    public static final int CATEGORY_TYPE_MAIN = 0;
    public static final int CATEGORY_TYPE_SUB = 1;
    public static final int CATEGORY_TYPE_CONTENT = 2;
    //Category ID
    public int categoryId;
    //Category Chinese name
    public String categoryCn;
    //Category English name
    public String categoryEn;
    //Category parentID
    public int parentId;
    //Category list type
    public String listClass;
    //Category label type
    public String cssClass;
    //Is it the default
    public String isDefault;
    //state
    public String status;
    //remark
    public String remark;
    public String dictType;
    public double content;
    public int dictSort;
    private LinkedHashMap<String, String> elementContent;
    private String sceneType;
    //Modifier
    public String updateBy;
    //Modify time
    public String updateTime;
    //creator
    public String createBy;
    //creation time
    public String createTime;
    //Category Type
    private int categoryType = CATEGORY_TYPE_UNSET;

    private List<RecoveryResponseListBean> recoveryResponseList;

    /**
     * Equal when any one of id (other than the unset 0), Chinese name or English name matches.
     * Categories with different ids but the same name count as equal.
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
        // Id 0 is the default of an instance whose id was never set, so it matches nothing.
        if (this.categoryId != 0 && this.categoryId == other.categoryId) {
            return true;
        }
        // A null categoryCn on this side skips the check; two null names do not make a match.
        if (this.categoryCn != null && this.categoryCn.equals(other.categoryCn)) {
            return true;
        }
        if (this.categoryEn != null && this.categoryEn.equals(other.categoryEn)) {
            return true;
        }
        return false;
    }

    /**
     * equals matches on any one of id, Chinese name or English name, so no single field can
     * drive the hash; a constant keeps equal instances in the same bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        // The result follows the app context's current language and is null when that language's
        // name is unset.
        if (LanguageUtil.isChinese(AiProperty.getAppContext()))
            return categoryCn;
        else
            return categoryEn;
    }

    public List<RecoveryResponseListBean> getRecoveryResponseList() {
        return recoveryResponseList;
    }

    public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
        this.recoveryResponseList = recoveryResponseList;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public CategoryInfo(int categoryType) {
        this.categoryType = categoryType;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    /**
     * Leaves categoryType at CATEGORY_TYPE_UNSET.
     */
    public CategoryInfo() {

    }

    public LinkedHashMap<String, String> getElementContent() {
        return elementContent;
    }

    public void setElementContent(LinkedHashMap<String, String> elementContent) {
        this.elementContent = elementContent;
    }
}
