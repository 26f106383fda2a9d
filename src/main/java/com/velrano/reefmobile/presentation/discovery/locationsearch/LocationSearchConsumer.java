/*
 * Consumer that routes each accepted value, together with the stored Function1, to one of two
 * LocationSearchViewModel handlers chosen by the action code fixed at construction.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch;

import kotlin.jvm.functions.Function1;

import zg.b_2;

public final class LocationSearchConsumer implements b_2 {
    public final int action;
    public final Function1 callback;

    public LocationSearchConsumer(int i, Function1 function1) {
        this.action = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        Function1 function1 = this.callback;
        // Action 0 selects dispatchMerchandiseDetails$lambda_10; any other value, for example 1 or
        // -3, selects dispatchMerchandiseUpdate$lambda_9.
        switch (i) {
            case 0:
                LocationSearchViewModel.dispatchMerchandiseDetails$lambda_10(function1, obj);
                return;
            default:
                LocationSearchViewModel.dispatchMerchandiseUpdate$lambda_9(function1, obj);
                return;
        }
    }
}
