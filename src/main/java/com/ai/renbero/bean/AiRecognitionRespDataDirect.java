/*
 * Carries the forwarded recognition answer as Gson fills it: one recognize id plus candidate
 * classes. Each candidate holds names in two languages, ids, scene types, a confidence, an
 * optional yield and warning, a sample picture URL and grouped content tags. The nested types are
 * Serializable along with the outer class, so the whole answer can be written out with Java
 * serialization. editMode is the one field the server does not supply; local code sets it to mark
 * the entry the user completes himself.
 */
package com.ai.renbero.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the forwarded recognition (/api/ai/forward): the recognize id and the candidate
 * classes, best first. Each candidate names its category and sub category (ids, Chinese and
 * English names, scene types), the confidence, an optional yield and warning, a sample picture
 * and its content tags as groups of {elementId, content name, percent}.
 */
public class AiRecognitionRespDataDirect implements Serializable {
    private String recognizeId;
    /**
     * Null when the answer has no result field, so check it before reading the first candidate,
     * which is the best one.
     */
    private List<ResultDTO> result;

    public String getRecognizeId() {
        return recognizeId;
    }

    public void setRecognizeId(String recognizeId) {
        this.recognizeId = recognizeId;
    }

    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    public static class ResultDTO implements Serializable {
        /**
         * The Cn and En names come as pairs; this class has no language-aware getter, so the
         * caller picks one.
         */
        private String bigClsCn;
        private String bigClsEn;
        private String subClsCn;
        private String subClsEn;
        /**
         * Plain ints, so an absent id reads as 0 rather than null; a categoryId of 0 means either
         * that the id was missing or that the server sent 0.
         */
        private int categoryId;
        private int subCategoryId;
        private String categoryType;
        private String subCategoryType;
        private double confidence;
        /**
         * yield and warning are optional text and stay null when the server leaves them out, so
         * show them only when they are non-null.
         */
        private String yield;
        private String warning;
        private String sampleUrl;
        /**
         * The outer list holds tag groups and each inner list holds the tags of one group; for
         * example [[{elementId 1, content A, percent 60}, {elementId 2, content B, percent 40}]]
         * is one group of two tags.
         */
        private List<List<RecoveryDTO>> recovery;
        /**
         * Local only: the extra entry whose category the user picks himself.
         */
        private boolean editMode;

        public String getBigClsCn() {
            return bigClsCn;
        }

        public void setBigClsCn(String bigClsCn) {
            this.bigClsCn = bigClsCn;
        }

        public String getBigClsEn() {
            return bigClsEn;
        }

        public void setBigClsEn(String bigClsEn) {
            this.bigClsEn = bigClsEn;
        }

        public String getSubClsCn() {
            return subClsCn;
        }

        public void setSubClsCn(String subClsCn) {
            this.subClsCn = subClsCn;
        }

        public String getSubClsEn() {
            return subClsEn;
        }

        public void setSubClsEn(String subClsEn) {
            this.subClsEn = subClsEn;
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

        public String getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(String categoryType) {
            this.categoryType = categoryType;
        }

        public String getSubCategoryType() {
            return subCategoryType;
        }

        public void setSubCategoryType(String subCategoryType) {
            this.subCategoryType = subCategoryType;
        }

        public double getConfidence() {
            return confidence;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public String getYield() {
            return yield;
        }

        public void setYield(String yield) {
            this.yield = yield;
        }

        public String getWarning() {
            return warning;
        }

        public void setWarning(String warning) {
            this.warning = warning;
        }

        public String getSampleUrl() {
            return sampleUrl;
        }

        public void setSampleUrl(String sampleUrl) {
            this.sampleUrl = sampleUrl;
        }

        public List<List<RecoveryDTO>> getRecovery() {
            return recovery;
        }

        public void setRecovery(List<List<RecoveryDTO>> recovery) {
            this.recovery = recovery;
        }

        /**
         * Defaults to false after parsing, so only an entry that local code marks is the one the
         * user fills in.
         */
        public boolean isEditMode() {
            return editMode;
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
        }

        public static class RecoveryDTO implements Serializable {
            /**
             * The same kind of int element id that FeedbackItemBean and ChangeRecoveryReqBean
             * carry.
             */
            private int elementId;
            private String content;
            private String percent;

            public int getElementId() {
                return elementId;
            }

            public void setElementId(int elementId) {
                this.elementId = elementId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * percent is text, not a number, so it must be parsed before any sum or comparison; a
             * value such as "60" parses to 60.
             */
            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }
        }
    }
}
