/*
 * RadioGroup subclass that adds no behaviour; only the two constructors are defined.
 */
package com.hx.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The RadioGroup of the main page's tabs.
 */
public class CaiNiaoRadioGroup extends RadioGroup {

    public CaiNiaoRadioGroup(Context context) {
        super(context);
    }

    public CaiNiaoRadioGroup(Context context, AttributeSet attrs) {
        // This constructor is the one used when inflating from XML layouts.
        super(context, attrs);
    }
}
