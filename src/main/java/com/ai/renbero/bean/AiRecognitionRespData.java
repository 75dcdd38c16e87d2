/*
 * Carries a recognition answer that Gson fills field by field from the JSON: the uploaded file's
 * info and a list of similar-picture entries, each naming a category, a sub category and content
 * tags. Because the class is Serializable, every nested type it holds must be Serializable too,
 * FileUploadedInfo, CategoryInfo and RecoveryResponseListBean included, or Java serialization
 * fails with NotSerializableException.
 */
package com.ai.renbero.bean;

import com.renbero.bean.FileUploadedInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /api/ai/pictureCategoryRecognition: the uploaded file and the most similar pictures,
 * each with its category, sub category, content tags and confidence.
 */
public class AiRecognitionRespData implements Serializable {
    private FileUploadedInfo fileInfo;
    /**
     * Null, not empty, when the answer has no such field, so callers must check before iterating.
     */
    private List<SimilarityPictureResponseListBean> similarityPictureRespList;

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

    public static class SimilarityPictureResponseListBean implements Serializable {
        /**
         * A plain double, so a missing value reads as 0.0 and cannot be told apart from a zero
         * score.
         */
        private double confidence;
        private String generateUrl;
        private CategoryInfo categoryInfo;
        private CategoryInfo subCategoryInfo;
        /**
         * Uses the same tag type as the album rows in AllPhotoImgRespData, so tags can move
         * between the two without conversion.
         */
        private List<RecoveryResponseListBean> recoveryResponseList;
        /**
         * Set on the extra entry the user fills in himself.
         */
        private boolean selfChoose;

        public double getConfidence() {
            return confidence;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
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

        public List<RecoveryResponseListBean> getRecoveryResponseList() {
            return recoveryResponseList;
        }

        public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
            this.recoveryResponseList = recoveryResponseList;
        }

        /**
         * Defaults to false, so an entry counts as one the server returned until local code sets
         * it true.
         */
        public boolean isSelfChoose() {
            return selfChoose;
        }

        public void setSelfChoose(boolean selfChoose) {
            this.selfChoose = selfChoose;
        }
    }
}
