/*
 * Carries one boolean feedback flag with a plain getter and setter; it defaults to false.
 */
package com.renbero.bean;

public class ShareAppData {
    private boolean feedback;

    public boolean isFeedback() {
        return feedback;
    }

    public void setFeedback(boolean feedback) {
        this.feedback = feedback;
    }
}
