/*
 * Callback whose single method, onSelectResult, hands the listener an ArrayList of
 * PublishItemBean.
 */
package com.renbero.intf;

import com.renbero.bean.PublishItemBean;

import java.util.ArrayList;

public interface SelectImageCallback {
    void onSelectResult(ArrayList<PublishItemBean> list);
}
