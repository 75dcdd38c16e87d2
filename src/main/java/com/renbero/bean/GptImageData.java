package com.renbero.bean;

/**
 * Tells the AI result page the uploaded image URL and the project (similar or classify).
 */
public class GptImageData {
    private String imageUrl;
    private String project;

    public GptImageData(String imageUrl, String project) {
        this.imageUrl = imageUrl;
        this.project = project;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }
}
