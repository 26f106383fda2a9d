// Stand-in for RotationLayout of the Maps SDK utility library (that library needs the real Maps
// SDK, which is not on the Robolectric host): the frame of a marker's text bubble.
package com.google.maps.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RotationLayout extends FrameLayout {
    public RotationLayout(Context context) {
        super(context);
    }

    public RotationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
