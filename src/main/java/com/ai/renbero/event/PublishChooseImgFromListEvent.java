/*
 * Holds a single list reference, set once in the constructor and returned as it is, without being
 * copied.
 */
package com.ai.renbero.event;

import com.ai.renbero.bean.PublishItemBean;

import java.util.List;

/**
 * Pictures chosen for publishing.
 */
public class PublishChooseImgFromListEvent {
    private final List<PublishItemBean> chooseList;

    public PublishChooseImgFromListEvent(List<PublishItemBean> chooseList) {
        this.chooseList = chooseList;
    }

    public List<PublishItemBean> getChooseList() {
        return chooseList;
    }
}
