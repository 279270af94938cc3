// Stand-in for the indicator seek bar library's SeekParams: the state reported while the bar moves.
package com.warkiz.widget;

public class SeekParams {
    public int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
