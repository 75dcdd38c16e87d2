/*
 * Carries the result of inspecting one photo: the detected target items with their boxes, a main
 * and a sub category, two uploaded-file records, a recovery list, warnings in two languages, a
 * wiki summary, a color map, a recognition id and several figures kept as text. Every getter
 * returns the stored reference itself, so a caller that edits a returned list edits this object.
 * Any field that is never set stays null. The nested item bean pairs one target name with its
 * boxes.
 */
package com.ai.renbero.bean;

import com.renbero.bean.FileUploadedInfo;

import java.util.List;

public class PhotoInspectRespData {
    private List<AiTargetItemResponseListBean> aiTargetItemResponseList;
    /**
     * The main and sub category share the CategoryInfo type, whose equals treats any shared id or
     * name as a match. These two can therefore compare equal when they carry the same Chinese or
     * English name.
     */
    private CategoryInfo categoryInfo;
    private CategoryInfo subCategoryInfo;
    private FileUploadedInfo fileInfo;
    private FileUploadedInfo aiFileInfo;
    private List<RecoveryResponseListBean> recoveryResponseList;
    private String yield;
    /**
     * Both languages are stored side by side, and nothing here picks one by locale, unlike
     * CategoryInfo.toString, which chooses by the app language.
     */
    private String warningCn;
    private String warningEn;
    private AiWikiSimplifyRespData wiki;
    private List<ColorInfo> colormap;
    private String recognizeId;
    /**
     * Discount, score and impurity stay as strings, so turning them into numbers is left to the
     * caller, and a non-numeric value only fails there.
     */
    private String discount;
    private String score;
    private String impurity;
    private String aiGenerateUrl;
    private String content;

    public String getAiGenerateUrl() {
        return aiGenerateUrl;
    }

    public void setAiGenerateUrl(String aiGenerateUrl) {
        this.aiGenerateUrl = aiGenerateUrl;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getImpurity() {
        return impurity;
    }

    public void setImpurity(String impurity) {
        this.impurity = impurity;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * Returns null until a list is set.
     */
    public List<AiTargetItemResponseListBean> getAiTargetItemResponseList() {
        return aiTargetItemResponseList;
    }

    public void setAiTargetItemResponseList(List<AiTargetItemResponseListBean> aiTargetItemResponseList) {
        this.aiTargetItemResponseList = aiTargetItemResponseList;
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

    public FileUploadedInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileUploadedInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public FileUploadedInfo getAiFileInfo() {
        return aiFileInfo;
    }

    public void setAiFileInfo(FileUploadedInfo aiFileInfo) {
        this.aiFileInfo = aiFileInfo;
    }

    public List<RecoveryResponseListBean> getRecoveryResponseList() {
        return recoveryResponseList;
    }

    public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
        this.recoveryResponseList = recoveryResponseList;
    }

    public String getYield() {
        return yield;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWarningCn() {
        return warningCn;
    }

    public void setWarningCn(String warningCn) {
        this.warningCn = warningCn;
    }

    public String getWarningEn() {
        return warningEn;
    }

    public void setWarningEn(String warningEn) {
        this.warningEn = warningEn;
    }

    public AiWikiSimplifyRespData getWiki() {
        return wiki;
    }

    public void setWiki(AiWikiSimplifyRespData wiki) {
        this.wiki = wiki;
    }

    public List<ColorInfo> getColormap() {
        return colormap;
    }

    public void setColormap(List<ColorInfo> colormap) {
        this.colormap = colormap;
    }

    public String getRecognizeId() {
        return recognizeId;
    }

    public void setRecognizeId(String recognizeId) {
        this.recognizeId = recognizeId;
    }

    public static class AiTargetItemResponseListBean {

        private String targetItemName;
        /**
         * Each inner list is one group of string values. Neither the outer nor the inner list size
         * is checked, and either list may be null.
         */
        private List<List<String>> boxes;

        public String getTargetItemName() {
            return targetItemName;
        }

        public void setTargetItemName(String targetItemName) {
            this.targetItemName = targetItemName;
        }

        public List<List<String>> getBoxes() {
            return boxes;
        }

        public void setBoxes(List<List<String>> boxes) {
            this.boxes = boxes;
        }
    }
}
