package com.ai.renbero.bean;

import java.util.List;

/**
 * One page of an album's pictures in the server host's shape: the rows as PictureInfo.
 */
public class AllPictureListData {
    public int total;
    public List<PictureInfo> rows;
}
