// Stand-in for the TuSDK camera SDK's entry point: the stand-in has no filters to load, so the
// filter manager is ready at once.
package org.lasque.tusdk.core;

import org.lasque.tusdk.core.seles.tusdk.FilterManager;

public class TuSdk {
    public static void checkFilterManager(FilterManager.FilterManagerDelegate delegate) {
        delegate.onFilterManagerInited(FilterManager.shared());
    }
}
