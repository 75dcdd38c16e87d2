package com.ai.renbero.common;

/**
 * A choice was confirmed: position in the list offered.
 */
public interface ClickCallback {

    void onItemClick(int position);
}
