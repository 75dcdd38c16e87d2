/*
 * Carries a chosen CommonDicData entry plus an int message type. The one-argument constructor
 * leaves messageType at 0, so a receiver cannot tell an omitted type from an explicit 0. Both
 * values can be replaced through setters after construction.
 */
package com.renbero.event;

import com.renbero.bean.CommonDicData;

public class ConfirmCommonDicEvent {

    private CommonDicData chooseDic;
    private int messageType;

    public CommonDicData getChooseDic() {
        return chooseDic;
    }

    public void setChooseDic(CommonDicData chooseDic) {
        this.chooseDic = chooseDic;
    }

    public ConfirmCommonDicEvent(CommonDicData chooseDic) {
        this.chooseDic = chooseDic;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public ConfirmCommonDicEvent(CommonDicData chooseDic, int messageType) {
        this.chooseDic = chooseDic;
        this.messageType = messageType;
    }
}
