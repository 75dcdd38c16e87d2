/*
 * Describes one uploaded picture and can render itself as an org.json object for a request.
 * Location and taken time are captured when the instance is created, while the category, file,
 * size and recovery fields are assigned by callers afterwards.
 */
package com.renbero.bean;

import com.ai.renbero.bean.RecoveryUploadBean;
import com.renbero.bean.response.FileUploadResp;
import com.renbero.util.DataUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class UploadPicture implements Serializable {

    public long memorySize;
    public int categoryId;
    public int subCategoryId;
    public FileUploadResp fileInfo;
    public String pictureExt;
    public String areaCoordinates;
    public float content;

    /**
     * Read once from the DataUtil singleton at construction; later location changes don't update
     * this instance.
     */
    public String latitude = DataUtil.getInstance().getLatitude();

    public String longitude =DataUtil.getInstance().getLongitude();
    /**
     * Creation time as milliseconds since the epoch, written as a decimal string.
     */
    public String takenDate = ""+System.currentTimeMillis();

    /**
     * Gson turns every instance field into JSON text, including the private recovery list, and
     * org.json parses that text back. Gson leaves out null fields by default. Any failure returns
     * null instead of throwing, so callers must check the result.
     */
    public JSONObject getJsonObject(){
        try {
            JSONObject object =  new JSONObject(new Gson().toJson(this));
            return object;
        }catch (Exception e){
            return null;
        }

    }

    private List<RecoveryUploadBean> recoveryRequestList;

    public List<RecoveryUploadBean> getRecoveryRequestList() {
        return recoveryRequestList;
    }

    public void setRecoveryRequestList(List<RecoveryUploadBean> recoveryRequestList) {
        this.recoveryRequestList = recoveryRequestList;
    }
}
