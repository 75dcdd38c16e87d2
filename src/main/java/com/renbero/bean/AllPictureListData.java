package com.renbero.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of pictures (rows) and the number of pictures in all pages (total).
 */
public class AllPictureListData {
    private List<PictureInfo> rows = new ArrayList<>();
    private int total;

    public List<PictureInfo> getRows() {
        return rows;
    }

    public void setRows(List<PictureInfo> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
