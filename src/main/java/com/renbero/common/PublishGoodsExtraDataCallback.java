package com.renbero.common;

import java.util.List;

/**
 * The ids are boxed Integers, so the list may hold null entries.
 */
public interface PublishGoodsExtraDataCallback {
    /**
     * 回调编辑后过滤的标签列表
     *
     * @param idList 过滤后的标签列表
     */
    void onItemClick(List<Integer> idList);
}
