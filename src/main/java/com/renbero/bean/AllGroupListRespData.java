/*
 * Holds the album groups (rows) and their count (total); rows stays null until set, so callers
 * check it before looping, and total defaults to 0.
 */
package com.renbero.bean;

import java.util.List;

/**
 * All album groups of the account (GET album/group).
 */
public class AllGroupListRespData {
    private List<GalleryGroup> rows;
    private int total;

    public List<GalleryGroup> getRows() {
        return rows;
    }

    public void setRows(List<GalleryGroup> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
