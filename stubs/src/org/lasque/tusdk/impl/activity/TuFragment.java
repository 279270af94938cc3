// Stand-in for the TuSDK screen base class: the stand-in presents no screen, so closing it is a
// no-op.
package org.lasque.tusdk.impl.activity;

public class TuFragment {
    public void dismissActivity() {
    }

    public void dismissActivityWithAnim() {
    }
}
