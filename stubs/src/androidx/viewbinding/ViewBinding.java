// Stand-in for androidx's ViewBinding interface: a generated binding hands out the root of its inflated layout.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
