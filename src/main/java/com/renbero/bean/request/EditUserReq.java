package com.renbero.bean.request;

/**
 * Body of the user edit: nickname and avatar URL.
 */
public class EditUserReq {
    private String nickName;
    private String avatar;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
