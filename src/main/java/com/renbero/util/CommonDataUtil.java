/*
 * Holds a process-wide list of payment entries, each pairing a label with an integer value, filled
 * in a fixed order whenever an instance is built. Callers reach the shared instance through
 * getInstance() and look entries up by value.
 */
package com.renbero.util;

import com.renbero.bean.PaymentPopData;

import java.util.ArrayList;
import java.util.List;

public class CommonDataUtil {
    private List<PaymentPopData> paymentPopDataList = new ArrayList<>();

    private static CommonDataUtil instance;

    public static synchronized CommonDataUtil getInstance() {
        if (instance == null) {
            instance = new CommonDataUtil();
        }
        return instance;
    }

    public CommonDataUtil() {
        initData();
    }

    private void initData() {
        paymentPopDataList.clear();
        generatePaymentPopData();
    }

    private void generatePaymentPopData() {
        paymentPopDataList.add(new PaymentPopData("CNF", 1111));
        paymentPopDataList.add(new PaymentPopData("CIF", 1113));
        paymentPopDataList.add(new PaymentPopData("FAS", 1112));
        paymentPopDataList.add(new PaymentPopData("FOB", 1114));
        paymentPopDataList.add(new PaymentPopData("EXW", 1115));
    }

    public List<PaymentPopData> getPaymentPopDataList() {
        return paymentPopDataList;
    }

    public void setPaymentPopDataList(List<PaymentPopData> paymentPopDataList) {
        this.paymentPopDataList = paymentPopDataList;
    }

    /**
     * Linear scan returning the first entry whose value matches, or null when none does; for
     * example 1112 yields the "FAS" entry even though it is third in the list.
     */
    public PaymentPopData getPaymentPopDataByValue(int value) {
        for (PaymentPopData paymentPopData : paymentPopDataList) {
            if (paymentPopData.getValue() == value) {
                return paymentPopData;
            }
        }

        return null;
    }
}
