/*
 * Holds the similar-picture answer that Gson fills: the detector's confidence and a list of
 * similar entries, each with a URL, a category, a sub category, content tags and a price flag. Its
 * nested entry class has the same name as the one in AiRecognitionRespData but is a separate type,
 * so entries of one cannot be passed where the other is expected.
 */
package com.ai.renbero.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /api/ai/findSimilar: how sure the detector is that the picture holds a known object
 * (detectConfidence, 0..1) and the most similar pictures, best first.
 */
public class ManualAnalyzeRespData implements Serializable {
    /**
     * A double, so it reads 0.0 when absent, the same value as a zero score.
     */
    private double detectConfidence;
    /**
     * Null when the answer leaves it out, so check it before reading index 0.
     */
    private List<SimilarityPictureResponseListBean> similarityPictureRespList;

    public double getDetectConfidence() {
        return detectConfidence;
    }

    public void setDetectConfidence(double detectConfidence) {
        this.detectConfidence = detectConfidence;
    }

    public List<SimilarityPictureResponseListBean> getSimilarityPictureRespList() {
        return similarityPictureRespList;
    }

    public void setSimilarityPictureRespList(List<SimilarityPictureResponseListBean> similarityPictureRespList) {
        this.similarityPictureRespList = similarityPictureRespList;
    }

    public static class SimilarityPictureResponseListBean implements Serializable {
        /**
         * Text here, unlike the double confidence in AiRecognitionRespData, so it must be parsed
         * before any comparison, for example "0.85" to 0.85.
         */
        private String confidence;
        private String generateUrl;
        private CategoryInfo categoryInfo;
        private CategoryInfo subCategoryInfo;
        private List<RecoveryResponseListBean> recoveryResponseList;
        /**
         * Whether a price can be calculated for this picture's category.
         */
        private boolean calculateItem;

        public String getConfidence() {
            return confidence;
        }

        public void setConfidence(String confidence) {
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
         * Defaults to false when the answer lacks the field, so an entry counts as having no price
         * calculation unless the server sets it.
         */
        public boolean isCalculateItem() {
            return calculateItem;
        }

        public void setCalculateItem(boolean calculateItem) {
            this.calculateItem = calculateItem;
        }
    }
}
