/*
 * Builds the body of a category change: a list with one entry per picture. Each entry holds the
 * picture id, the old and new category and sub category ids, and the content tags as
 * ChangeRecoveryReqBean values. Gson writes the body out when the request is sent.
 */
package com.ai.renbero.bean;

import java.util.List;

/**
 * Body of PUT /api/picture/category: for each picture the old and the new category ids and the
 * content tags.
 */
public class ChangeCategoryInfo {
    private List<ChangePicturesInfoReqListDTO> changePicturesInfoReqList;

    public List<ChangePicturesInfoReqListDTO> getChangePicturesInfoReqList() {
        return changePicturesInfoReqList;
    }

    public void setChangePicturesInfoReqList(List<ChangePicturesInfoReqListDTO> changePicturesInfoReqList) {
        this.changePicturesInfoReqList = changePicturesInfoReqList;
    }

    public static class ChangePicturesInfoReqListDTO {
        private long pictureId;
        /**
         * Integer rather than int, so an unknown old id can stay null; Gson then leaves the field
         * out of the body instead of sending 0.
         */
        private Integer beforeCategoryId;
        private Integer beforeSubCategoryId;
        /**
         * Plain ints are always written, so an unset new id goes out as 0.
         */
        private int categoryId;
        private int subCategoryId;
        /**
         * A null list is left out of the body, while an empty list is sent as [].
         */
        private List<ChangeRecoveryReqBean> recoveryReqList;

        public long getPictureId() {
            return pictureId;
        }

        public void setPictureId(long pictureId) {
            this.pictureId = pictureId;
        }

        public Integer getBeforeCategoryId() {
            return beforeCategoryId;
        }

        public void setBeforeCategoryId(Integer beforeCategoryId) {
            this.beforeCategoryId = beforeCategoryId;
        }

        public Integer getBeforeSubCategoryId() {
            return beforeSubCategoryId;
        }

        public void setBeforeSubCategoryId(Integer beforeSubCategoryId) {
            this.beforeSubCategoryId = beforeSubCategoryId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getSubCategoryId() {
            return subCategoryId;
        }

        public void setSubCategoryId(int subCategoryId) {
            this.subCategoryId = subCategoryId;
        }

        public List<ChangeRecoveryReqBean> getRecoveryReqList() {
            return recoveryReqList;
        }

        public void setRecoveryReqList(List<ChangeRecoveryReqBean> recoveryReqList) {
            this.recoveryReqList = recoveryReqList;
        }
    }
}
