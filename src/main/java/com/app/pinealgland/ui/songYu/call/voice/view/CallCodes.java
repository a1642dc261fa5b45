/*
 * Holds string codes and one extras key that any view type extending this interface inherits.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import com.app.pinealgland.ui.base.core.BaseView;

public interface CallCodes extends BaseView {
    /**
     * Each code is a string such as "0x11", not a number, so compare codes with equals.
     * Declaration order has no effect, so CODE_27 can sit before CODE_25.
     */
    String CODE_11 = "0x11";
    String CODE_12 = "0x12";
    String CODE_13 = "0x13";
    String CODE_14 = "0x14";
    String CODE_15 = "0x15";
    String CODE_16 = "0x16";
    String CODE_17 = "0x17";
    String CODE_18 = "0x18";
    String CODE_19 = "0x19";
    String CODE_20 = "0x20";
    String CODE_21 = "0x21";
    String CODE_22 = "0x22";
    String CODE_23 = "0x23";
    String CODE_24 = "0x24";
    String CODE_27 = "0x27";
    String CODE_25 = "0x25";
    String CODE_26 = "0x26";
    String CODE_28 = "0x28";
    String CODE_29 = "0x29";
    String CODE_30   = "0x30";

    String CALL_DATA_KEY="com.app.pinealgland.ui.base.core.callInView_PAPAM_CALL";
}
