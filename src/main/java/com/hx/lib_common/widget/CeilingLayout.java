package com.hx.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The home page's container: its children stacked top to bottom.
 */
public class CeilingLayout extends LinearLayout {

    public CeilingLayout(Context context) {
        this(context, null);
    }

    public CeilingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
