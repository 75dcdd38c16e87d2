package com.renbero.common;

/**
 * Click callback the list adapters hand the tapped item's adapter position to.
 */
public interface BaseRecyclerViewCallback {
    void onItemClick(int position);
}
