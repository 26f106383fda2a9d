/*
 * Runnable that, when run, applies one of two LocationSearchFragment operations to the fragment it
 * holds, picked by the action code given at construction.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch;

public final class LocationSearchTaskRunnable implements Runnable {
    public final int action;
    public final LocationSearchFragment fragment;

    public LocationSearchTaskRunnable(LocationSearchFragment locationSearchFragment, int i) {
        this.action = i;
        this.fragment = locationSearchFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        LocationSearchFragment locationSearchFragment = this.fragment;
        // Action 0 calls LocationSearchFragment$onViewCreated$1.clearStatesAndPop; every other
        // code calls LocationSearchFragment.collapseBottomSheetOf.
        switch (i) {
            case 0:
                LocationSearchFragment$onViewCreated$1.clearStatesAndPop(locationSearchFragment);
                return;
            default:
                LocationSearchFragment.collapseBottomSheetOf(locationSearchFragment);
                return;
        }
    }
}
