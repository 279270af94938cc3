// Stand-in for the round-view library's RoundViewDelegate: gives its view a rounded background of one colour
// (fixed corner radius; the first colour is the view's android:background when that is a colour).
package com.flyco.roundview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {
    private static final float RADIUS_DP = 5;
    private final View view;
    private final GradientDrawable background = new GradientDrawable();

    public RoundViewDelegate(View view) {
        this.view = view;
        background.setCornerRadius(RADIUS_DP * view.getResources().getDisplayMetrics().density);
        if (view.getBackground() instanceof ColorDrawable) {
            setBackgroundColor(((ColorDrawable) view.getBackground()).getColor());
        }
    }

    public void setBackgroundColor(int color) {
        background.setColor(color);
        view.setBackground(background);
    }
}
