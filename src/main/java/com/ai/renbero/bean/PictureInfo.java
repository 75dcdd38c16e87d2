/*
 * Describes one photo as shown and edited in the app: its identity, paths, size, category pair,
 * location, timestamps, selection and display flags, and a favorite switch. Most fields are public
 * and are read or written directly. The category getters create empty CategoryInfo objects on
 * demand, and the favorite methods read and flip the same int flag.
 */
package com.ai.renbero.bean;

import com.ai.renbero.R;
import com.renbero.bean.FileUploadedInfo;

import java.io.Serializable;
import java.util.List;

public class PictureInfo implements Serializable {
    //Photo ID
    public int pictureId;
    //Photo name
    public String pictureName;
    //Photo path
    public String picturePatch;
    public String localPicPath;
    //Photo size
    public int memorySize;
    // File extension
    private String pictureExt;
    //深度AI结果字段
    //File upload information
    public FileUploadedInfo fileInfo;
    //Photo category
    public CategoryInfo categoryInfo;
    //Sub photo category
    public CategoryInfo subCategoryInfo;
    public int deleteFlag;
    public int favoriteSwitch;
    public String updateTime;
    public String createTime;
    public String content;
    public String cityInfo;
    //Longitude
    public String longitude;
    //Latitude
    public String latitude;
    //Take time
    public String takenDate;
    //Process data
    public String generateUrl;
    public boolean isSelect;
    public boolean isShowContent;
    private List<RecoveryResponseListBean> recoveryResponseList;
    //是否是添加图片图标
    private boolean addIconItem;
    /**
     * Static but not final, so assigning it anywhere changes the default seen by every instance.
     */
    public static double DEFAULT_LONGITUDE = 120.022384;
    public static double DEFAULT_LATITUDE = 30.275017;

    /**
     * Lazily creates an empty CategoryInfo so callers never get null. That object has id 0 and
     * null names, so CategoryInfo.equals matches it against nothing but itself.
     */
    public CategoryInfo getCategoryInfo() {
        if (categoryInfo == null) {
            categoryInfo = new CategoryInfo();
        }
        return categoryInfo;
    }

    public CategoryInfo getSubCategoryInfo() {
        if (subCategoryInfo == null) {
            subCategoryInfo = new CategoryInfo();
        }
        return subCategoryInfo;
    }

    /**
     * Only the value 1 counts as favorited; 0 or any other value does not.
     */
    public boolean isFavorited() {
        return favoriteSwitch == 1;
    }

    public int getFavoritedIconId() {
        if (isFavorited()) {
            return R.mipmap.ic_floating_menu_favorited;
        }
        return R.mipmap.ic_floating_menu_favorite;
    }

    /**
     * Any value other than 1 becomes 1, so a stray 2 toggles to 1, not 0.
     */
    public void switchFavorite() {
        if (favoriteSwitch == 1) {
            favoriteSwitch = 0;
        } else {
            favoriteSwitch = 1;
        }
    }

    public List<RecoveryResponseListBean> getRecoveryResponseList() {
        return recoveryResponseList;
    }

    public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
        this.recoveryResponseList = recoveryResponseList;
    }

    public String getPictureExt() {
        return pictureExt;
    }

    public void setPictureExt(String pictureExt) {
        this.pictureExt = pictureExt;
    }

    public boolean isAddIconItem() {
        return addIconItem;
    }

    public void setAddIconItem(boolean addIconItem) {
        this.addIconItem = addIconItem;
    }
}
