// Stand-in for the Maps SDK's CameraUpdate (Google Play services is not on the Robolectric host):
// a move of the kept camera, made by CameraUpdateFactory and applied by GoogleMap.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition from, View mapView);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
