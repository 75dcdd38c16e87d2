/*
 * Holds a list of Long ask ids, stored and returned by reference.
 */
package com.renbero.bean;

import java.util.List;

public class PushPriceValidReqData {

    private List<Long> askIds;

    public List<Long> getAskIds() {
        return askIds;
    }

    public void setAskIds(List<Long> askIds) {
        this.askIds = askIds;
    }
}
