/*
 * Carries a multi flag, a list of PublishItemBean choices and a market string, all set together by
 * the constructor.
 */
package com.renbero.event;

import com.renbero.bean.PublishItemBean;

import java.util.List;

public class PublishChooseImgFromListEvent {
    private boolean isFromMulti;
    /**
     * Kept by reference: the constructor and setChooseList store the caller's list itself, so
     * later edits to that list show through getChooseList.
     */
    private List<PublishItemBean> mChooseList;
    private String market;

    public boolean isFromMulti() {
        return isFromMulti;
    }

    public void setFromMulti(boolean fromMulti) {
        isFromMulti = fromMulti;
    }

    public PublishChooseImgFromListEvent(boolean isFromMulti, List<PublishItemBean> mChooseList, String market) {
        this.isFromMulti = isFromMulti;
        this.mChooseList = mChooseList;
        this.market = market;
    }

    public List<PublishItemBean> getChooseList() {
        return mChooseList;
    }

    public void setChooseList(List<PublishItemBean> chooseList) {
        mChooseList = chooseList;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }
}
