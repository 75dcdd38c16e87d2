/*
 * Wraps a list of album file id strings; the setter keeps the caller's list reference as is.
 */
package com.renbero.bean.request;

import java.util.List;

public class DelPhotoReq {
    private List<String> albumFileIds;

    public List<String> getAlbumFileIds() {
        return albumFileIds;
    }

    public void setAlbumFileIds(List<String> albumFileIds) {
        this.albumFileIds = albumFileIds;
    }
}
