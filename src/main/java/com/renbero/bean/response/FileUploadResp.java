package com.renbero.bean.response;

import java.io.Serializable;

/**
 * Answer of a file upload: the stored file's URL, name and extension.
 */
public class FileUploadResp implements Serializable {
    private String url;
    private String name;
    private String ext;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
