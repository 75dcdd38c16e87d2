/*
 * Bundles the data handed on by a publish step: a list of ask detail rows, a PushGoodsData
 * request, market info and an international-tag flag. The constructor always sets needSaveShp to
 * true, so a receiver sees saving requested unless a caller clears it afterward with
 * setNeedSaveShp(false). Every getter returns the stored reference as is, with no copying or null
 * checks.
 */
package com.renbero.event;

import com.renbero.bean.PublishMarketInfo;
import com.renbero.bean.PushGoodsData;

import java.util.List;

public class PublishAskEvent {

    /**
     * Stored by reference, so changes the sender makes to this list after construction are visible
     * to the receiver.
     */
    private List<PushGoodsData.AskDetailListBean> mGoodsDataList;
    private PushGoodsData mRequestPushGoodsData;
    private PublishMarketInfo mPublishMarketInfo;
    private boolean mChooseInternationalTag;
    /**
     * Not a constructor parameter; its initial value comes from the constructor line that forces
     * it to true.
     */
    private boolean needSaveShp;

    public List<PushGoodsData.AskDetailListBean> getmGoodsDataList() {
        return mGoodsDataList;
    }

    public void setmGoodsDataList(List<PushGoodsData.AskDetailListBean> mGoodsDataList) {
        this.mGoodsDataList = mGoodsDataList;
    }

    public PushGoodsData getmRequestPushGoodsData() {
        return mRequestPushGoodsData;
    }

    public void setmRequestPushGoodsData(PushGoodsData mRequestPushGoodsData) {
        this.mRequestPushGoodsData = mRequestPushGoodsData;
    }

    public PublishMarketInfo getmPublishMarketInfo() {
        return mPublishMarketInfo;
    }

    public void setmPublishMarketInfo(PublishMarketInfo mPublishMarketInfo) {
        this.mPublishMarketInfo = mPublishMarketInfo;
    }

    public boolean ismChooseInternationalTag() {
        return mChooseInternationalTag;
    }

    public void setmChooseInternationalTag(boolean mChooseInternationalTag) {
        this.mChooseInternationalTag = mChooseInternationalTag;
    }

    public PublishAskEvent(List<PushGoodsData.AskDetailListBean> mGoodsDataList,
                           PushGoodsData mRequestPushGoodsData, PublishMarketInfo mPublishMarketInfo, boolean mChooseInternationalTag) {
        this.mGoodsDataList = mGoodsDataList;
        this.mRequestPushGoodsData = mRequestPushGoodsData;
        this.mPublishMarketInfo = mPublishMarketInfo;
        this.mChooseInternationalTag = mChooseInternationalTag;
        this.needSaveShp = true;
    }

    public boolean isNeedSaveShp() {
        return needSaveShp;
    }

    public void setNeedSaveShp(boolean needSaveShp) {
        this.needSaveShp = needSaveShp;
    }
}
