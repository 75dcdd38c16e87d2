/*
 * Builds a request body for one quote. The quote id is fixed by the only constructor, and a list
 * of per-detail dicker entries is attached afterwards. dickerList stays null until setDickerList
 * is called, and the list reference is stored as given, so later changes to that list show
 * through.
 */
package com.renbero.bean;

import java.util.List;

public class DickerRequestParam {
    private int quoteId;
    private List<DickerListBean> dickerList;

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public List<DickerListBean> getDickerList() {
        return dickerList;
    }

    public void setDickerList(List<DickerListBean> dickerList) {
        this.dickerList = dickerList;
    }

    /**
     * Because this is the only constructor, every instance must be given a quote id when it is
     * created.
     */
    public DickerRequestParam(int quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * Static nested, so entries can be created without an outer instance. With only the default
     * constructor, quoteDetailId starts at 0 and every String field starts null.
     */
    public static class DickerListBean {

        private int quoteDetailId;
        /**
         * Unlike the double prices in DickerBean, prices here are Strings, so the caller chooses
         * their text format before setting them.
         */
        private String sellerDickPrice;
        private String sellerLbsPrice;
        private String sellerDickerPriceFormula;
        private String dickerRemark;

        public int getQuoteDetailId() {
            return quoteDetailId;
        }

        public void setQuoteDetailId(int quoteDetailId) {
            this.quoteDetailId = quoteDetailId;
        }

        public String getSellerDickPrice() {
            return sellerDickPrice;
        }

        public void setSellerDickPrice(String sellerDickPrice) {
            this.sellerDickPrice = sellerDickPrice;
        }

        public String getSellerLbsPrice() {
            return sellerLbsPrice;
        }

        public void setSellerLbsPrice(String sellerLbsPrice) {
            this.sellerLbsPrice = sellerLbsPrice;
        }

        public String getDickerRemark() {
            return dickerRemark;
        }

        public void setDickerRemark(String dickerRemark) {
            this.dickerRemark = dickerRemark;
        }

        public String getSellerDickerPriceFormula() {
            return sellerDickerPriceFormula;
        }

        public void setSellerDickerPriceFormula(String sellerDickerPriceFormula) {
            this.sellerDickerPriceFormula = sellerDickerPriceFormula;
        }
    }
}
