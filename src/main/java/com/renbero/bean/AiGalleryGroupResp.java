package com.renbero.bean;

import java.util.List;

/**
 * The categories that hold pictures of the account, each with its sub-categories (GET album/category).
 */
public class AiGalleryGroupResp {
    private List<PhotoCategoryRespData> rows;

    public List<PhotoCategoryRespData> getRows() {
        return rows;
    }

    public void setRows(List<PhotoCategoryRespData> rows) {
        this.rows = rows;
    }
}
