// Stand-in for the TuSDK filter manager (no filters here) and its ready callback.
package org.lasque.tusdk.core.seles.tusdk;

public class FilterManager {
    private static final FilterManager SHARED = new FilterManager();

    public interface FilterManagerDelegate {
        void onFilterManagerInited(FilterManager filterManager);
    }

    public static FilterManager shared() {
        return SHARED;
    }
}
