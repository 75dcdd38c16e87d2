package com.ai.renbero.event;

/**
 * Asks the AI gallery to reload its first page. Carries no data.
 */
public class RefreshAiGalleryList {
}
