/*
 * Unpacks a five-slot ComponentHolder by position into typed fields, from first to fifth in
 * declaration order. A slot holding the wrong type throws ClassCastException during construction.
 */
package app.viewmodel;

import app.model.holder.ComponentHolder;

public final class ScanConfigHolder {
    public final DetectorInfo detector;

    public final DecoderInfo decoder;

    public final CallbackHandle primaryFilter;

    public final CallbackHandle secondaryFilter;

    public final CompositeKey resultMapper;

    public ScanConfigHolder(ComponentHolder holder) {
        this.detector = (DetectorInfo) holder.first;
        this.decoder = (DecoderInfo) holder.second;
        this.primaryFilter = (CallbackHandle) holder.third;
        this.secondaryFilter = (CallbackHandle) holder.fourth;
        this.resultMapper = (CompositeKey) holder.fifth;
    }
}
