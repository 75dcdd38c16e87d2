package com.renbero.constant;

/**
 * Fallback position used until a location fix arrives. Kept as strings because DataUtil stores
 * and hands out the coordinates as text; the numbers are the same as PictureInfo's defaults.
 */
public class PropertyConstant {
    public static final String DEFAULT_LATITUDE = "30.275017";
    public static final String DEFAULT_LONGITUDE = "120.022384";
}
