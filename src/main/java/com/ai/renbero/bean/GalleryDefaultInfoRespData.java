/*
 * Holds the default album's id and name; the id is an int, like AiProperty's all-photo id, which
 * is 0 while unknown.
 */
package com.ai.renbero.bean;

/**
 * Answer of /api/album/default: the user's "all photos" album.
 */
public class GalleryDefaultInfoRespData {
    private int albumGroupId;
    private String albumGroupName;

    public int getAlbumGroupId() {
        return albumGroupId;
    }

    public void setAlbumGroupId(int albumGroupId) {
        this.albumGroupId = albumGroupId;
    }

    public String getAlbumGroupName() {
        return albumGroupName;
    }
}
