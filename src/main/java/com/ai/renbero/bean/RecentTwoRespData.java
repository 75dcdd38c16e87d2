/*
 * A plain data holder for the recent-prices answer: the outer object wraps a list of row objects,
 * each row holds three string fields, and both levels have only getters and setters with no logic.
 */
package com.ai.renbero.bean;

import java.util.List;

/**
 * Answer of /api/price/log/recentlyTwoPrices: the latest price records, newest first.
 */
public class RecentTwoRespData {
    /**
     * Stays null until set; nothing here swaps a missing list for an empty one, so a reader must
     * be ready for null.
     */
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO {
        private String content;
        private String price;
        private String priceType;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPriceType() {
            return priceType;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }
    }
}
