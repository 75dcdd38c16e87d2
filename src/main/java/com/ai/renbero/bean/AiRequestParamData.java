package com.ai.renbero.bean;

import java.util.List;

/**
 * Body of the picture requests: picture is an image URL or a base64 JPEG; coordinates, when
 * present, is the chosen box [left, top, right, bottom]. Gson leaves null fields out.
 */
public class AiRequestParamData {
    private String picture;
    private List<Integer> coordinates;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public List<Integer> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<Integer> coordinates) {
        this.coordinates = coordinates;
    }
}
