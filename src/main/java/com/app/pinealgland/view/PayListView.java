/*
 * Builds its radio buttons in the constructor from two parallel arrays, tagging each with its type
 * string, and translates between the checked button and that tag.
 */
package com.app.pinealgland.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.pinealgland.R;

/**
 * The third-party pay types to choose from, one radio button each; the button's tag is the type.
 */
public class PayListView extends RadioGroup {
    private static final String[] TYPES = {"1", "2"};
    private static final int[] NAMES = {R.string.pay_type_alipay, R.string.pay_type_weixin};

    public PayListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < TYPES.length; i++) {
            RadioButton button = new RadioButton(context);
            // Generated ids let check and getCheckedRadioButtonId work, since RadioGroup tracks
            // its buttons by id.
            button.setId(generateViewId());
            button.setTag(TYPES[i]);
            button.setText(NAMES[i]);
            addView(button);
        }
    }

    /** The chosen type, "" when none is chosen. */
    public String getPayType() {
        int id = getCheckedRadioButtonId();
        // getCheckedRadioButtonId returns -1 when nothing is checked; otherwise the checked
        // button's tag is the type.
        return id == -1 ? "" : (String) findViewById(id).getTag();
    }

    /** Chooses the type; "" (or an unknown type) chooses none. */
    public void setCurPayType(String payType) {
        RadioButton button = (RadioButton) findViewWithTag(payType);
        if (button == null) {
            clearCheck();
        } else {
            check(button.getId());
        }
    }
}
