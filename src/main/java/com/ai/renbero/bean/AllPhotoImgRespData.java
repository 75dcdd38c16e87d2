/*
 * Holds one page of an album's pictures as Gson fills it: a total count for the whole album and
 * the rows of this page. Each row keeps a picture's id, URL, category and sub category, date,
 * remark, extension and content tags. It also keeps selectTag, which only local code changes while
 * the gallery is in edit mode.
 */
package com.ai.renbero.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of an album's pictures (/api/album/photos/{groupId}): the rows and the total count.
 */
public class AllPhotoImgRespData implements Serializable {
    /**
     * Counts pictures over all pages, while rows holds just one page; for example, with a total of
     * 45 and 20 rows a page, 40 loaded rows are fewer than 45, so a third page remains.
     */
    private int total;
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO implements Serializable {
        /**
         * A long, unlike the int ids elsewhere; it matches ChangeCategoryInfo's long pictureId, so
         * it can be passed there unchanged.
         */
        private long pictureId;
        private String generateUrl;
        private CategoryInfo categoryInfo;
        private CategoryInfo subCategoryInfo;
        /**
         * Kept as the server's text; no date parsing happens here.
         */
        private String takenDate;
        private String remark;
        private String pictureExt;
        private List<RecoveryResponseListBean> recoveryResponseList;
        /**
         * Local only: ticked in the gallery's edit mode.
         */
        private boolean selectTag;

        public long getPictureId() {
            return pictureId;
        }

        public void setPictureId(long pictureId) {
            this.pictureId = pictureId;
        }

        public String getGenerateUrl() {
            return generateUrl;
        }

        public void setGenerateUrl(String generateUrl) {
            this.generateUrl = generateUrl;
        }

        public CategoryInfo getCategoryInfo() {
            return categoryInfo;
        }

        public void setCategoryInfo(CategoryInfo categoryInfo) {
            this.categoryInfo = categoryInfo;
        }

        public CategoryInfo getSubCategoryInfo() {
            return subCategoryInfo;
        }

        public void setSubCategoryInfo(CategoryInfo subCategoryInfo) {
            this.subCategoryInfo = subCategoryInfo;
        }

        public String getTakenDate() {
            return takenDate;
        }

        public void setTakenDate(String takenDate) {
            this.takenDate = takenDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPictureExt() {
            return pictureExt;
        }

        public void setPictureExt(String pictureExt) {
            this.pictureExt = pictureExt;
        }

        public List<RecoveryResponseListBean> getRecoveryResponseList() {
            return recoveryResponseList;
        }

        public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
            this.recoveryResponseList = recoveryResponseList;
        }

        /**
         * Defaults to false after parsing, so a freshly loaded page starts with nothing ticked.
         */
        public boolean isSelectTag() {
            return selectTag;
        }

        public void setSelectTag(boolean selectTag) {
            this.selectTag = selectTag;
        }
    }
}
