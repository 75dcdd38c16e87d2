/*
 * Holds the estimate text and the URL of a generated picture; both stay null when the answer
 * leaves them out.
 */
package com.ai.renbero.bean;

/**
 * Answer of /api/ai/detectContent (cross-section content estimate).
 */
public class CrossSectionCalculateRespData {
    private String content;
    private String generateUrl;

    public String getContent() {
        return content;
    }

    public String getGenerateUrl() {
        return generateUrl;
    }
}
