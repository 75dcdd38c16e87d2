package com.ai.renbero.common;

/**
 * The host reports that its gallery screen was opened (InteractCallback.onOpenGallery).
 */
public interface OpenGalleryCallback {

    void onFinish();
}
