/*
 * Describes the signed-in account: contact fields, preferences, and two nested objects for
 * membership and company. Every field is a plain value with a getter and setter, and nothing here
 * checks or derives them, so keys missing from the JSON leave strings and objects null and ints at
 * 0.
 */
package com.renbero.bean;

/**
 * The logged-in user (GET getInfo), kept as JSON in AppBaseInfo: ids and names, weight unit (LBS or MT), upload channel, membership and company (null when none).
 */
public class LoginRespData {
    private String userId;
    private String nickName;
    private String avatar;
    private String email;
    /**
     * The country code is kept apart from the number, matching the split in RegisterParam and
     * SendVerifyCodeParam.
     */
    private String phoneCountry;
    private String phoneNumber;
    /**
     * Held as a string; nothing here limits it to LBS or MT, so any other text passes through
     * unchanged.
     */
    private String weightType;
    /**
     * Upload channel as text; no values are checked here.
     */
    private String uploadChannel;
    /**
     * Null when the response has no member object, so callers check it before reading the status.
     */
    private MemberBean member;
    private CompanyBean company;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneCountry() {
        return phoneCountry;
    }

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getWeightType() {
        return weightType;
    }

    public void setWeightType(String weightType) {
        this.weightType = weightType;
    }

    public String getUploadChannel() {
        return uploadChannel;
    }

    public void setUploadChannel(String uploadChannel) {
        this.uploadChannel = uploadChannel;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    /**
     * Membership: status (1 = active, shows the expire time; 2 = ended, shows the end time) and expire time.
     */
    public static class MemberBean {
        /**
         * Defaults to 0 when absent, which matches neither of the two status values above.
         */
        private int status;
        /**
         * Kept as the server's text; no date parsing happens here.
         */
        private String expireTime;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }
    }

    /**
     * The company the user belongs to: name, invitation code and seats.
     */
    public static class CompanyBean {
        private String companyName;
        private String invitationCode;
        /**
         * Defaults to 0 when the response leaves it out.
         */
        private int maxPeople;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public int getMaxPeople() {
            return maxPeople;
        }

        public void setMaxPeople(int maxPeople) {
            this.maxPeople = maxPeople;
        }
    }
}
