/*
 * Holds one membership package as plain fields with getters and setters; nothing is parsed or
 * checked here, and every field is stored exactly as set.
 */
package com.renbero.bean.response;

/**
 * A membership package: names and texts, price, discount, Google Play product id and type (1 = subscription, else one-time). select is screen state.
 */
public class PackageListResp {
    private String name;
    private String nameZh;
    private String description;
    private String descriptionZh;
    /**
     * Text, not a number, like discount, so any arithmetic on price or discount needs parsing by
     * the caller.
     */
    private String price;
    private String discount;
    private String googleGid;
    /**
     * An unset int stays 0, which is not 1 and so reads as a one-time package.
     */
    private int packageType;
    /**
     * transient, so Java serialization and Gson with default settings skip it; it starts false on
     * each new or parsed object and never carries a server value.
     */
    private transient boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameZh() {
        return nameZh;
    }

    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionZh() {
        return descriptionZh;
    }

    public void setDescriptionZh(String descriptionZh) {
        this.descriptionZh = descriptionZh;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getGoogleGid() {
        return googleGid;
    }

    public void setGoogleGid(String googleGid) {
        this.googleGid = googleGid;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Setting it on one package leaves the others untouched; keeping a single selection is up to
     * the caller.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
