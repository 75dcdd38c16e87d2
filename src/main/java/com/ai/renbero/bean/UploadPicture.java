package com.ai.renbero.bean;

import com.google.gson.Gson;
import com.renbero.bean.FileUploadedInfo;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;

/**
 * One picture to register in the gallery (/api/picture/ai): the uploaded file, when it was taken,
 * where, its category ids, extra inspection data (pictureExt JSON), its content tags and, for a
 * cable feedback, the AI's tags (oldRecoveryList) and the user's remark. Gson gives the JSON keys.
 */
public class UploadPicture implements Serializable {
    public String takenDate;
    public FileUploadedInfo fileInfo;
    public int categoryId;
    public int subCategoryId;
    public String pictureExt;
    public String latitude;
    public String longitude;
    private List<RecoveryUploadBean> recoveryReqList;
    private List<RecoveryUploadBean> oldRecoveryList;
    private String remark;

    /**
     * The picture as a JSON object, or null when it cannot be converted.
     */
    public JSONObject getJsonObject() {
        try {
            return new JSONObject(new Gson().toJson(this));
        } catch (Exception e) {
            return null;
        }
    }

    public List<RecoveryUploadBean> getRecoveryReqList() {
        return recoveryReqList;
    }

    public void setRecoveryReqList(List<RecoveryUploadBean> recoveryReqList) {
        this.recoveryReqList = recoveryReqList;
    }

    public List<RecoveryUploadBean> getOldRecoveryList() {
        return oldRecoveryList;
    }

    public void setOldRecoveryList(List<RecoveryUploadBean> oldRecoveryList) {
        this.oldRecoveryList = oldRecoveryList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
