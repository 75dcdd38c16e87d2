/*
 * Holds one notice with each text in two languages: a plain field and an En counterpart for the
 * title, subtitle and description, plus one icon for both. Nothing here chooses a language; the
 * reader picks the field of each pair by locale, and any text may be null.
 */
package com.renbero.bean;

/**
 * A gift/welfare notice: icon and Chinese/English texts.
 */
public class WelfareData {
    /**
     * A single string, used whichever language is shown.
     */
    private String icon;
    private String title;
    /**
     * English title, paired with title above.
     */
    private String titleEn;
    private String subtitle;
    private String subtitleEn;
    private String description;
    private String descriptionEn;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitleEn() {
        return subtitleEn;
    }

    public void setSubtitleEn(String subtitleEn) {
        this.subtitleEn = subtitleEn;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }
}
