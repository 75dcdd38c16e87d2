/*
 * Response wrapper around a single BusinessFileBean named file, which stays null until it is set.
 */
package com.renbero.bean.response;

import com.renbero.bean.BusinessFileBean;

public class LatestResp {
    private BusinessFileBean file;

    public BusinessFileBean getFile() {
        return file;
    }

    public void setFile(BusinessFileBean file) {
        this.file = file;
    }
}
