/*
 * Bundles a recognition id with a new category id and sub-category id, set once through the
 * constructor or later through setters.
 */
package com.ai.renbero.bean;

public class UpdateAiReqData {

    private String recognizeId;
    /**
     * Boxed Integer rather than int, so either id can be left null instead of defaulting to 0.
     */
    private Integer categoryId;
    private Integer subCategoryId;

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getRecognizeId() {
        return recognizeId;
    }

    public void setRecognizeId(String recognizeId) {
        this.recognizeId = recognizeId;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public UpdateAiReqData(String recognizeId, Integer categoryId, Integer subCategoryId) {
        this.recognizeId = recognizeId;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
    }
}
