/*
 * Wraps one MarketInfoResp, supplied at construction and replaceable through its setter; the
 * getter returns the same reference that was stored, not a copy.
 */
package com.renbero.event;

import com.renbero.bean.response.MarketInfoResp;

public class RefreshTreasureEvent {
    private MarketInfoResp marketInfoResp;

    public RefreshTreasureEvent(MarketInfoResp marketInfoResp) {
        this.marketInfoResp = marketInfoResp;
    }

    public MarketInfoResp getMarketInfoResp() {
        return marketInfoResp;
    }

    public void setMarketInfoResp(MarketInfoResp marketInfoResp) {
        this.marketInfoResp = marketInfoResp;
    }
}
