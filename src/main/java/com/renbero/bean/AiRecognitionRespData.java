/*
 * Holds a recognition response: the uploaded file's info plus a list of similar-picture entries.
 * Each entry carries a generated URL, a confidence, a main and a sub CategoryInfo, and nested
 * recovery entries. The list can arrive in either of two fields. getSimilarityPictureResponseList
 * prefers one field and falls back to the other, so callers should read through that getter rather
 * than getSimilarityPictureRespList.
 */
package com.renbero.bean;

import java.util.List;

public class AiRecognitionRespData {
    private FileUploadedInfo fileInfo;
    /**
     * Two fields can hold the list; whichever one was filled is read back through
     * getSimilarityPictureResponseList.
     */
    private List<SimilarityPictureResponseListBean> similarityPictureRespList;
    private List<SimilarityPictureResponseListBean> similarityPictureResponseList;
    public List<SimilarityPictureResponseListBean> getSimilarityPictureResponseList() {
        // A non-null list here wins even when it is empty, so an empty
        // similarityPictureResponseList hides a filled similarityPictureRespList; when both are
        // null the getter returns null.
        if (similarityPictureResponseList != null) {
            return similarityPictureResponseList;
        }
        return similarityPictureRespList;
    }

    /**
     * Writes only similarityPictureResponseList; a list already in similarityPictureRespList stays
     * and is returned again if this field is later set to null.
     */
    public void setSimilarityPictureResponseList(List<SimilarityPictureResponseListBean> similarityPictureResponseList) {
        this.similarityPictureResponseList = similarityPictureResponseList;
    }

    public FileUploadedInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileUploadedInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public List<SimilarityPictureResponseListBean> getSimilarityPictureRespList() {
        return similarityPictureRespList;
    }

    public void setSimilarityPictureRespList(List<SimilarityPictureResponseListBean> similarityPictureRespList) {
        this.similarityPictureRespList = similarityPictureRespList;
    }


    /**
     * One similar-picture entry. categoryInfo and subCategoryInfo reuse CategoryInfo, and content
     * here is a float while CategoryInfo keeps its own content as a double.
     */
    public static class SimilarityPictureResponseListBean {
        private double similarityPictureId;
        private String generateUrl;
        private boolean isSelfChoose;
        private List<RecoveryResponseListBean> recoveryResponseList;
        private double confidence ;
        private CategoryInfo categoryInfo;
        private CategoryInfo subCategoryInfo;
        private float content;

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

        public  double getSimilarityPictureId() {
            return similarityPictureId;
        }

        public void setSimilarityPictureId( double similarityPictureId) {
            this.similarityPictureId = similarityPictureId;
        }

        public String getGenerateUrl() {
            return generateUrl;
        }

        public void setGenerateUrl(String generateUrl) {
            this.generateUrl = generateUrl;
        }

        public double getConfidence() {
            return confidence;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        /**
         * The boolean field isSelfChoose is exposed as isSelfChoose/setSelfChoose; the setter can
         * assign without this because its parameter is named selfChoose.
         */
        public boolean isSelfChoose() {
            return isSelfChoose;
        }

        public void setSelfChoose(boolean selfChoose) {
            isSelfChoose = selfChoose;
        }

        public float getContent() {
            return content;
        }

        public void setContent(float content) {
            this.content = content;
        }

        public List<RecoveryResponseListBean> getRecoveryResponseList() {
            return recoveryResponseList;
        }

        public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
            this.recoveryResponseList = recoveryResponseList;
        }
    }
}
