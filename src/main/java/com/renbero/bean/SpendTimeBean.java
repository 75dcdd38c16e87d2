/*
 * Mutable record of one timed request. Two values are set at construction: the elapsed time and an
 * error flag. Network, URL, trace, VPN and upload details are filled in afterwards through
 * setters. Nothing here computes or checks a value, so the units of the long timestamps and the
 * meaning of the int codes are whatever callers store.
 */
package com.renbero.bean;

public class SpendTimeBean {


    private   String errorInfo;


    private   String networkOperatorCode;


    private   String networkOperatorName;


    private   String networkType;


    /**
     * Held as a raw long with no conversion; an unset value reads as 0, the same as an explicit
     * zero.
     */
    private   long startTime;


    private   String traceId;


    private   String uploadChannel;


    private   long uploadTime;


    private   String url;


    /**
     * Plain int with no range check; any value passed to setVpnType is stored as given.
     */
    private int vpnType;

    // 耗时相关----------------
    private long spendTime;
    private int errorFlag;


    public long getSpendTime() {
        return spendTime;
    }
    public void setSpendTime(long spendTime) {
        this.spendTime = spendTime;
    }


    public int getErrorFlag() {
        return errorFlag;
    }
    public void setErrorFlag(int errorFlag) {
        this.errorFlag = errorFlag;
    }


    /**
     * This is the only constructor, so every instance starts with spendTime and errorFlag set. All
     * other fields stay null or zero until their setters run.
     */
    public SpendTimeBean(long spendTime, int errorFlag) {
        this.spendTime = spendTime;
        this.errorFlag = errorFlag;
    }


    public String getUploadChannel() {
        return uploadChannel;
    }

    public void setUploadChannel(String uploadChannel) {
        this.uploadChannel = uploadChannel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getNetworkOperatorName() {
        return networkOperatorName;
    }

    public void setNetworkOperatorName(String networkOperatorName) {
        this.networkOperatorName = networkOperatorName;
    }

    public int getVpnType() {
        return vpnType;
    }

    public void setVpnType(int vpnType) {
        this.vpnType = vpnType;
    }

    public String getNetworkOperatorCode() {
        return networkOperatorCode;
    }

    public void setNetworkOperatorCode(String networkOperatorCode) {
        this.networkOperatorCode = networkOperatorCode;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
