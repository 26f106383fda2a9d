/*
 * Adapts one lifecycle Observer to one of two fragment callbacks, chosen by the kind value fixed
 * at construction. This lets a single class serve two observed streams: selection pairs and
 * merchandise quote data.
 */
package com.velrano.reefmobile.presentation.discovery.summary.durationselector;

import androidx.lifecycle.Observer;

import kotlin.Pair;

import app.model2.CreateMerchandiseQuoteData;

public final /* synthetic */ class DurationSelectorObserver implements Observer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ DurationSelectorContentFragment fragment;

    public /* synthetic */ DurationSelectorObserver(DurationSelectorContentFragment durationSelectorContentFragment, int kind) {
        this.kind = kind;
        this.fragment = durationSelectorContentFragment;
    }

    // Dispatches to the fragment callback selected by kind.
    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a Pair, and every other kind falls to the quote callback, not just kind
        // 1. The casts throw ClassCastException if the emitted value has another type.
        switch (this.kind) {
            case 0:
                DurationSelectorContentFragment.onSelectionChanged(this.fragment, (Pair) obj);
                return;
            default:
                DurationSelectorContentFragment.onMerchandiseQuoteChanged(this.fragment, (CreateMerchandiseQuoteData) obj);
                return;
        }
    }
}
