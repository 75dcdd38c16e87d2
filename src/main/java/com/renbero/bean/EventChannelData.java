package com.renbero.bean;

/**
 * A message a web page sends on the event channel.
 */
public class EventChannelData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Its data: the album file the page is about.
     */
    public static class DataBean {
        private String albumFileUuid;

        public String getAlbumFileUuid() {
            return albumFileUuid;
        }

        public void setAlbumFileUuid(String albumFileUuid) {
            this.albumFileUuid = albumFileUuid;
        }
    }
}
