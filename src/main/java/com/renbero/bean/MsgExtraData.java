/*
 * Holds the extra data that comes with a message: a push type, a URL, a JsCommonData.ParamData
 * parameter object and a list of associated entries, each reduced to a long id. All four fields
 * start null, and the accessors store and return them exactly as given.
 */
package com.renbero.bean;

import java.util.List;

public class MsgExtraData {
    private String pushType;
    private List<AssociatedInfoListBean> associatedInfoList;
    private String url;
    private JsCommonData.ParamData param;

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public List<AssociatedInfoListBean> getAssociatedInfoList() {
        return associatedInfoList;
    }

    public void setAssociatedInfoList(List<AssociatedInfoListBean> associatedInfoList) {
        this.associatedInfoList = associatedInfoList;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public JsCommonData.ParamData getParam() {
        return param;
    }

    public void setParam(JsCommonData.ParamData param) {
        this.param = param;
    }

    /**
     * Static nested entry with a single long associatedId, which is 0 until set.
     */
    public static class AssociatedInfoListBean {

        private long associatedId;

        public long getAssociatedId() {
            return associatedId;
        }

        public void setAssociatedId(long associatedId) {
            this.associatedId = associatedId;
        }
    }
}
