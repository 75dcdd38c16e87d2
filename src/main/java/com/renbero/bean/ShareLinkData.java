/*
 * Bundles everything a share action needs in one object. Each field stands alone, so the caller
 * reads only the fields for the chosen type, and the rest may be null.
 */
package com.renbero.bean;

/**
 * What to share: a link with title and image, the e-mail texts, and how to take the screenshot (1 = from the page, 2 = PixelCopy).
 */
public class ShareLinkData {
    /**
     * A free-form string; no values are checked here.
     */
    private String type;
    private String title;
    private String url;
    private String imageUrl;
    /**
     * The e-mail title and content are kept apart from title and url, so an e-mail share can be
     * worded differently from the link.
     */
    private String emailTitle;
    private String emailContent;
    /**
     * Defaults to 0 when absent, which is neither of the two methods listed above, so the reader
     * decides what 0 means.
     */
    private int screenshotType;
    /**
     * Defaults to false when absent.
     */
    private boolean feedback;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getEmailTitle() {
        return emailTitle;
    }

    public void setEmailTitle(String emailTitle) {
        this.emailTitle = emailTitle;
    }

    public String getEmailContent() {
        return emailContent;
    }

    public void setEmailContent(String emailContent) {
        this.emailContent = emailContent;
    }

    public int getScreenshotType() {
        return screenshotType;
    }

    public void setScreenshotType(int screenshotType) {
        this.screenshotType = screenshotType;
    }

    public boolean isFeedback() {
        return feedback;
    }

    public void setFeedback(boolean feedback) {
        this.feedback = feedback;
    }
}
