/*
 * Pairs a check-claim id with a contact number, both strings set together by the constructor.
 * Neither is validated, so either may be null or empty.
 */
package com.renbero.event;

public class CheckClaim {
    private String checkClaimId;
    private String contactNo;

    public String getCheckClaimId() {
        return checkClaimId;
    }

    public void setCheckClaimId(String checkClaimId) {
        this.checkClaimId = checkClaimId;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public CheckClaim(String checkClaimId, String contactNo) {
        this.checkClaimId = checkClaimId;
        this.contactNo = contactNo;
    }
}
