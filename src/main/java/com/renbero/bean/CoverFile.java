/*
 * Serializable wrapper holding one BusinessFileBean, which is null until setFile is called.
 */
package com.renbero.bean;

import java.io.Serializable;

public class CoverFile implements Serializable {
    private BusinessFileBean file;

    public BusinessFileBean getFile() {
        return file;
    }

    public void setFile(BusinessFileBean file) {
        this.file = file;
    }
}
