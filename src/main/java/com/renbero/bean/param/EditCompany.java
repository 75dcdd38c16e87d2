package com.renbero.bean.param;

/**
 * Body of the company edit: the company name.
 */
public class EditCompany {
    private String companyName;

    public EditCompany(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
