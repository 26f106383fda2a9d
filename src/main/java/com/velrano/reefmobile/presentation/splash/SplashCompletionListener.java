/*
 * Passes a finished Boolean Play services Task, with the stored host and value, to one of two
 * static splash callbacks chosen by kind.
 */
package com.velrano.reefmobile.presentation.splash;

import android.content.Context;

import app.parking.HeaderProvider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import zc.DisposableHost;

public final class SplashCompletionListener implements OnCompleteListener<Boolean> {
    public final int kind;
    public final DisposableHost host;

    public final Object value;

    public SplashCompletionListener(DisposableHost host, Object value, int kind) {
        this.kind = kind;
        this.host = host;
        this.value = value;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // kind 0 forwards to the activity, any other kind to the view model
        switch(kind) {
            // The casts fix the contract: kind 0 needs a SplashActivity host and a Context value,
            // and other kinds need a SplashViewModel and a HeaderProvider, or a ClassCastException
            // is thrown.
            case 0:
                SplashActivity.onRemoteConfigFetched((SplashActivity)host, (Context)value, task);
                return;
            default:
                SplashViewModel.onConfigFetched((SplashViewModel)host, (HeaderProvider)value, task);
        }
    }
}
