package com.google.android.material.datepicker;

import android.view.View;

import callback.ClickHandler;

/**
 * Click listener that the data-binding layouts set on their views: a click is handed to the
 * binding with the source id given here. kind is the callback kind the bindings pass (always 1,
 * a click).
 */
public final class w_2 implements View.OnClickListener {
    public final int sourceId;
    public final int kind;
    public final ClickHandler listener;

    public w_2(int sourceId, int kind, ClickHandler listener) {
        this.sourceId = sourceId;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view, sourceId);
    }
}
