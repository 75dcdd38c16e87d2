/*
 * Wraps one FutureInfoRespData; the field is package-private, so classes in this package can also
 * read or replace it directly.
 */
package com.renbero.event;

import com.renbero.bean.FutureInfoRespData;

public class RefreshFutureByDialog {
    FutureInfoRespData data;

    public FutureInfoRespData getData() {
        return data;
    }

    public void setData(FutureInfoRespData data) {
        this.data = data;
    }

    public RefreshFutureByDialog(FutureInfoRespData data) {
        this.data = data;
    }
}
