/*
 * An immutable event holding the order it was built with. getInfo hands back that same InfoBean
 * reference, unchecked and not copied.
 */
package com.app.pinealgland.event;

import com.app.pinealgland.data.entity.MessageIMExtend;

/**
 * Posted when the user asks for a one-press order. It carries the order as the dialog had it (may be null).
 */
public class ConfideEvent {
    private final MessageIMExtend.ExtBean.InfoBean info;

    public ConfideEvent(MessageIMExtend.ExtBean.InfoBean info) {
        this.info = info;
    }

    public MessageIMExtend.ExtBean.InfoBean getInfo() {
        return info;
    }
}
