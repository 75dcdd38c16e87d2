/*
 * Carries a market string and an attention flag, both fixed by the constructor and each
 * replaceable through its setter. There is no no-argument constructor, so no default values exist.
 */
package com.renbero.event;

public class NoticeBuyerHelp {
    private String market;
    private boolean attention;

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public NoticeBuyerHelp(String market, boolean attention) {
        this.market = market;
        this.attention = attention;
    }
}
