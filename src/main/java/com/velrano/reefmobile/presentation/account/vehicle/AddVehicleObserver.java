/*
 * Routes observed values to AddVehicleFragment's countries handler or its action handler by the
 * index fixed at construction, casting each value to the List or ActionEvent that handler expects.
 */
package com.velrano.reefmobile.presentation.account.vehicle;

import androidx.lifecycle.Observer;

import java.util.List;

import app.events.ActionEvent;

public final class AddVehicleObserver implements Observer<Object> {
    public final int switching_field;
    public final AddVehicleFragment fragment;

    public AddVehicleObserver(AddVehicleFragment fragment, int which) {
        this.switching_field = which;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.switching_field) {
            case 0:
                AddVehicleFragment.observeCountries(this.fragment, (List) obj);
                return;
            // Every index other than 0 treats the value as an ActionEvent, so a mismatched
            // registration fails with ClassCastException here.
            default:
                AddVehicleFragment.handleAction(this.fragment, (ActionEvent) obj);
                return;
        }
    }
}
