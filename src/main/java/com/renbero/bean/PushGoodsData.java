/*
 * Holds one ask and its goods as a mutable, serializable bean. The top-level fields give the ask
 * name, descriptions, delivery city and address, port id, expected type and terms, shipment days,
 * certificate flags, container count, deposit and balance terms, country ids and pricing text.
 * askDetailList holds one AskDetailListBean per detail entry. Each detail carries category ids,
 * weights, packing, expected prices, an insertion-ordered element map and a list of AskGoodsBean
 * media entries with local, compressed and uploaded-file references. Every member is plain storage
 * except AskGoodsBean.isVideoType, which classifies an entry by the suffix of its local path.
 */
package com.renbero.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used. Every field starts at its
 * default: null for String, wrapper, map and list fields, 0 for int fields and false for booleans.
 */
public class PushGoodsData implements Serializable {

    private int prescriptionId;
    private String askName;
    private String descriptions;
    private String deliverCity;
    /**
     * The port id is kept as a String, while originCountryId and loadingCountryId are ints.
     * Nothing here converts between those forms.
     */
    private String fasPortId;
    private String deliverAddress;

    private String expectType;
    private String expectTerms;
    private String preferredQuoteMethod;
    /**
     * Primitive int and boolean fields cannot be null, so a reader sees 0 or false when nothing
     * was set.
     */
    private int shipmentDays;
    private boolean originCertificateFlag;
    private boolean customsRejectionFlag;
    /**
     * The setter applies no range check, so a negative or zero container count is stored exactly
     * as given.
     */
    private int containerNumber;

    /**
     * Wrapper types let the deposit and balance terms be null when absent. Auto-unboxing a null
     * Integer or Float into int or float throws NullPointerException.
     */
    private Integer needDeposit;
    private Float deposit;
    private Integer depositDays;
    private String depositPaymentForm;
    private Float balance;
    private Integer balanceDays;
    private String balancePaymentForm;
    private String balancePaymentType;

    /**
     * Primitive ints, so 0 means both an explicit 0 and a value never set.
     */
    private int originCountryId;
    private int loadingCountryId;
    /**
     * Free text with no parsing or validation.
     */
    private String preferredPricing;
    private Float depositRate;
    private String depositPaymentTimeDesc;
    private String depositPaymentTimeDays;
    private String market;
    private String pricingPeriodDesc;
    /**
     * The pricing-period and deposit-time day values are Strings, not numbers. No method here
     * parses or checks them.
     */
    private String pricingPeriodDays;
    private boolean hasTerm;
    private String exw;

    /**
     * Defaults to false and is only read through its getter.
     */
    private boolean multiElementFlag;

    public boolean isMultiElementFlag() {
        return multiElementFlag;
    }

    public void setMultiElementFlag(boolean multiElementFlag) {
        this.multiElementFlag = multiElementFlag;
    }

    public String getPreferredPricing() {
        return preferredPricing;
    }

    public void setPreferredPricing(String preferredPricing) {
        this.preferredPricing = preferredPricing;
    }

    /**
     * Declared between methods but still an ordinary instance field. It is a String here, unlike
     * the long askId in PublishMarketInfo and PushPriceInfoData.
     */
    private String askId;

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public int getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(int prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public int getLoadingCountryId() {
        return loadingCountryId;
    }

    public void setLoadingCountryId(int loadingCountryId) {
        this.loadingCountryId = loadingCountryId;
    }

    public int getOriginCountryId() {
        return originCountryId;
    }

    public void setOriginCountryId(int originCountryId) {
        this.originCountryId = originCountryId;
    }

    public String getFasPortId() {
        return fasPortId;
    }

    public void setFasPortId(String fasPortId) {
        this.fasPortId = fasPortId;
    }

    public String getDeliverCity() {
        return deliverCity;
    }

    public void setDeliverCity(String deliverCity) {
        this.deliverCity = deliverCity;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    public String getAskName() {
        return askName;
    }

    public void setAskName(String askName) {
        this.askName = askName;
    }

    /**
     * Detail entries, null until set. The getter returns this same list, so adding or removing
     * entries through it changes this object.
     */
    private List<AskDetailListBean> askDetailList;

    public List<AskDetailListBean> getAskDetailList() {
        return askDetailList;
    }

    public void setAskDetailList(List<AskDetailListBean> askDetailList) {
        this.askDetailList = askDetailList;
    }

    public String getExpectType() {
        return expectType;
    }

    public void setExpectType(String expectType) {
        this.expectType = expectType;
    }

    public String getAskId() {
        return askId;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }

    public String getExpectTerms() {
        return expectTerms;
    }

    public void setExpectTerms(String expectTerms) {
        this.expectTerms = expectTerms;
    }

    public String getPreferredQuoteMethod() {
        return preferredQuoteMethod;
    }

    public void setPreferredQuoteMethod(String preferredQuoteMethod) {
        this.preferredQuoteMethod = preferredQuoteMethod;
    }

    public int getShipmentDays() {
        return shipmentDays;
    }

    public void setShipmentDays(int shipmentDays) {
        this.shipmentDays = shipmentDays;
    }

    public boolean isOriginCertificateFlag() {
        return originCertificateFlag;
    }

    public void setOriginCertificateFlag(boolean originCertificateFlag) {
        this.originCertificateFlag = originCertificateFlag;
    }

    public boolean isCustomsRejectionFlag() {
        return customsRejectionFlag;
    }

    public void setCustomsRejectionFlag(boolean customsRejectionFlag) {
        this.customsRejectionFlag = customsRejectionFlag;
    }

    public int getContainerNumber() {
        return containerNumber;
    }

    public void setContainerNumber(int containerNumber) {
        this.containerNumber = containerNumber;
    }

    public String getPricingPeriodDesc() {
        return pricingPeriodDesc;
    }

    public void setPricingPeriodDesc(String pricingPeriodDesc) {
        this.pricingPeriodDesc = pricingPeriodDesc;
    }

    public String getPricingPeriodDays() {
        return pricingPeriodDays;
    }

    public void setPricingPeriodDays(String pricingPeriodDays) {
        this.pricingPeriodDays = pricingPeriodDays;
    }

    public Float getDepositRate() {
        return depositRate;
    }

    public void setDepositRate(Float depositRate) {
        this.depositRate = depositRate;
    }

    public String getDepositPaymentTimeDesc() {
        return depositPaymentTimeDesc;
    }

    public void setDepositPaymentTimeDesc(String depositPaymentTimeDesc) {
        this.depositPaymentTimeDesc = depositPaymentTimeDesc;
    }

    public String getDepositPaymentTimeDays() {
        return depositPaymentTimeDays;
    }

    public void setDepositPaymentTimeDays(String depositPaymentTimeDays) {
        this.depositPaymentTimeDays = depositPaymentTimeDays;
    }

    public Integer getNeedDeposit() {
        return needDeposit;
    }

    public void setNeedDeposit(Integer needDeposit) {
        this.needDeposit = needDeposit;
    }

    public Float getDeposit() {
        return deposit;
    }

    public void setDeposit(Float deposit) {
        this.deposit = deposit;
    }

    public String getDepositPaymentForm() {
        return depositPaymentForm;
    }

    public void setDepositPaymentForm(String depositPaymentForm) {
        this.depositPaymentForm = depositPaymentForm;
    }

    public String getBalancePaymentForm() {
        return balancePaymentForm;
    }

    public void setBalancePaymentForm(String balancePaymentForm) {
        this.balancePaymentForm = balancePaymentForm;
    }

    public String getBalancePaymentType() {
        return balancePaymentType;
    }

    public void setBalancePaymentType(String balancePaymentType) {
        this.balancePaymentType = balancePaymentType;
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }


    public Integer getDepositDays() {
        return depositDays;
    }

    public void setDepositDays(Integer depositDays) {
        this.depositDays = depositDays;
    }

    /**
     * Returns null when no balance was set, so unbox it only after a null check.
     */
    public Float getBalance() {
        return balance;
    }

    public Integer getBalanceDays() {
        return balanceDays;
    }

    public void setBalanceDays(Integer balanceDays) {
        this.balanceDays = balanceDays;
    }

    public boolean isHasTerm() {
        return hasTerm;
    }

    public void setHasTerm(boolean hasTerm) {
        this.hasTerm = hasTerm;
    }

    public String getExw() {
        return exw;
    }

    public void setExw(String exw) {
        this.exw = exw;
    }

    /**
     * A static nested class, so it can be created without an enclosing PushGoodsData. Implementing
     * Serializable lets instances inside askDetailList be written with a serialized PushGoodsData;
     * a non-serializable element would make Java serialization throw NotSerializableException.
     */
    public static class AskDetailListBean implements Serializable {
        /**
         * Category ids are primitive ints that default to 0.
         */
        private int categoryId;
        private int subCategoryId;
        private String detailName;
        private String descriptions;
        /**
         * Weight and expected price are Strings, each paired with an Lbs field. The pairs are
         * separate fields, and nothing here converts one into the other or keeps them consistent.
         */
        private String weight;
        private String weightLbs;
        private String packingMethod;
        /**
         * Media entries for this detail. The list is null until set and is stored and returned by
         * reference.
         */
        private List<AskGoodsBean> askGoods;
        private String expectPrice;
        private String expectPriceLbs;

        /**
         * Six independent flags, all false until set. No method keeps them consistent with one
         * another, so for example imgUpSuccess can be true while imgUpFinish is false.
         */
        private boolean cargoSuccess;
        private boolean cargoFinish;
        private boolean imgUpFinish;
        private boolean videoUpFinish;
        private boolean imgUpSuccess;
        private boolean videoUpSuccess;
        private String checkContent;
        /**
         * Insertion-ordered map, so iteration returns element entries in the order they were
         * added. It is stored and returned by reference.
         */
        private LinkedHashMap<String, String> elementContent;
        private String expectPriceFormula;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getSubCategoryId() {
            return subCategoryId;
        }

        public void setSubCategoryId(int subCategoryId) {
            this.subCategoryId = subCategoryId;
        }

        public String getDetailName() {
            return detailName;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getWeightLbs() {
            return weightLbs;
        }

        public void setWeightLbs(String weightLbs) {
            this.weightLbs = weightLbs;
        }

        public List<AskGoodsBean> getAskGoods() {
            return askGoods;
        }

        public void setAskGoods(List<AskGoodsBean> askGoods) {
            this.askGoods = askGoods;
        }

        public String getExpectPrice() {
            return expectPrice;
        }

        public void setExpectPrice(String expectPrice) {
            this.expectPrice = expectPrice;
        }

        public String getExpectPriceLbs() {
            return expectPriceLbs;
        }

        public void setExpectPriceLbs(String expectPriceLbs) {
            this.expectPriceLbs = expectPriceLbs;
        }

        public boolean isCargoSuccess() {
            return cargoSuccess;
        }

        public void setCargoSuccess(boolean cargoSuccess) {
            this.cargoSuccess = cargoSuccess;
        }

        public boolean isCargoFinish() {
            return cargoFinish;
        }

        public void setCargoFinish(boolean cargoFinish) {
            this.cargoFinish = cargoFinish;
        }

        public boolean isImgUpFinish() {
            return imgUpFinish;
        }

        public void setImgUpFinish(boolean imgUpFinish) {
            this.imgUpFinish = imgUpFinish;
        }

        public boolean isVideoUpFinish() {
            return videoUpFinish;
        }

        public void setVideoUpFinish(boolean videoUpFinish) {
            this.videoUpFinish = videoUpFinish;
        }

        public boolean isImgUpSuccess() {
            return imgUpSuccess;
        }

        public void setImgUpSuccess(boolean imgUpSuccess) {
            this.imgUpSuccess = imgUpSuccess;
        }

        public boolean isVideoUpSuccess() {
            return videoUpSuccess;
        }

        public void setVideoUpSuccess(boolean videoUpSuccess) {
            this.videoUpSuccess = videoUpSuccess;
        }

        public String getPackingMethod() {
            return packingMethod;
        }

        public void setPackingMethod(String packingMethod) {
            this.packingMethod = packingMethod;
        }


        public String getCheckContent() {
            return checkContent;
        }

        public void setCheckContent(String checkContent) {
            this.checkContent = checkContent;
        }

        public LinkedHashMap<String, String> getElementContent() {
            return elementContent;
        }

        public void setElementContent(LinkedHashMap<String, String> elementContent) {
            this.elementContent = elementContent;
        }

        public String getExpectPriceFormula() {
            return expectPriceFormula;
        }

        public void setExpectPriceFormula(String expectPriceFormula) {
            this.expectPriceFormula = expectPriceFormula;
        }

        /**
         * Static nested inside AskDetailListBean and Serializable, so entries can be serialized as
         * elements of askGoods. Each entry keeps a local path, a compressed path and a
         * FileUploadedInfo. A second pair, videoCoverPath and coverUploadedInfo, is held alongside
         * them.
         */
        public static class AskGoodsBean implements Serializable {
            /**
             * A primitive long, so it reads 0 when never set.
             */
            private long pictureId;
            private String picLocalPath;
            private String picCompressPath;
            /**
             * FileUploadedInfo objects are stored by reference. When non-null, they must
             * themselves be Serializable for this bean to serialize.
             */
            private FileUploadedInfo fileUploadedInfo;
            /**
             * Defaults to false and changes only through its setter.
             */
            private boolean compressFinish;
            private String videoCoverPath;
            private FileUploadedInfo coverUploadedInfo;
            public long getPictureId() {
                return pictureId;
            }

            public void setPictureId(long pictureId) {
                this.pictureId = pictureId;
            }

            public String getPicLocalPath() {
                return picLocalPath;
            }

            public void setPicLocalPath(String picLocalPath) {
                this.picLocalPath = picLocalPath;
            }

            /**
             * Decides from the local path alone: picCompressPath and videoCoverPath are never
             * consulted. The suffix test is case-sensitive, so "clip.mp4" gives true, while
             * "clip.MP4" or "clip.mov" gives false.
             */
            public boolean isVideoType(){
                // TextUtils.isEmpty treats both null and an empty string as empty and must run
                // first, because calling endsWith on a null path would throw NullPointerException.
                if(!TextUtils.isEmpty(picLocalPath)
                && picLocalPath.endsWith(".mp4")){
                    return true;
                }
                return false;
            }

            public String getPicCompressPath() {
                return picCompressPath;
            }

            public void setPicCompressPath(String picCompressPath) {
                this.picCompressPath = picCompressPath;
            }

            public FileUploadedInfo getFileUploadedInfo() {
                return fileUploadedInfo;
            }

            public void setFileUploadedInfo(FileUploadedInfo fileUploadedInfo) {
                this.fileUploadedInfo = fileUploadedInfo;
            }

            public boolean isCompressFinish() {
                return compressFinish;
            }

            public void setCompressFinish(boolean compressFinish) {
                this.compressFinish = compressFinish;
            }

            public String getVideoCoverPath() {
                return videoCoverPath;
            }

            public void setVideoCoverPath(String videoCoverPath) {
                this.videoCoverPath = videoCoverPath;
            }

            public FileUploadedInfo getCoverUploadedInfo() {
                return coverUploadedInfo;
            }

            public void setCoverUploadedInfo(FileUploadedInfo coverUploadedInfo) {
                this.coverUploadedInfo = coverUploadedInfo;
            }
        }
    }
}
