package com.renbero.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A set of pictures handed between gallery screens, with the city they were taken in when known.
 */
public class PictureInfoGroup implements Serializable {

    public List<PictureInfo> pictureInfos = new ArrayList<>();
    public String cityInfo;

    public PictureInfoGroup() {
    }

    public PictureInfoGroup(List<PictureInfo> pictureInfos) {
        this.pictureInfos = pictureInfos;
    }
}
