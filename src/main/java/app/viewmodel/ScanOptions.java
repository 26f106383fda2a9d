/*
 * Value object unpacked from a five-slot ComponentHolder, with equality and hashing based on those
 * five fields.
 */
package app.viewmodel;

import app.model.holder.ComponentHolder;
import app.util2.EqualityUtil;
import java.util.Arrays;

public final class ScanOptions {
    public final ConfigInfo config;

    public final Boolean enabled;

    public final DecoderInfo filter;

    public final CallbackHandle lowerBound;

    public final CallbackHandle upperBound;

    /**
     * Slots map in order: first to config, second to enabled, third to filter, fourth to
     * lowerBound and fifth to upperBound. A mismatched type throws ClassCastException.
     */
    public ScanOptions(ComponentHolder holder) {
        this.config = (ConfigInfo) holder.first;
        this.enabled = (Boolean) holder.second;
        this.filter = (DecoderInfo) holder.third;
        this.lowerBound = (CallbackHandle) holder.fourth;
        this.upperBound = (CallbackHandle) holder.fifth;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ScanOptions)) {
            return false;
        }

        Object that = other;
        ConfigInfo mine = this.config;
        ConfigInfo theirs = ((ScanOptions) that).config;
        boolean eq1 = EqualityUtil.equal(mine, theirs);
        if (!eq1) {
            return false;
        }

        boolean ql1 = EqualityUtil.equal(null, null);
        if (!ql1) {
            return false;
        }

        boolean eq2 = EqualityUtil.equal(this.enabled, ((ScanOptions) that).enabled);
        if (!eq2) {
            return false;
        }

        boolean ql2 = EqualityUtil.equal(null, null);
        if (!ql2) {
            return false;
        }

        boolean eq3 = EqualityUtil.equal(this.filter, ((ScanOptions) that).filter);
        if (!eq3) {
            return false;
        }

        boolean eq4 = EqualityUtil.equal(this.lowerBound, ((ScanOptions) that).lowerBound);
        if (!eq4) {
            return false;
        }

        boolean eq5 = EqualityUtil.equal(this.upperBound, ((ScanOptions) that).upperBound);
        if (!eq5) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Slots 1 and 3 always hold null, which Arrays.hashCode counts as 0, so the hash depends
        // only on the five fields. With all fields null, the seven zeros give 31 to the seventh
        // power truncated to int.
        Object[] arr = new Object[7];
        arr[0] = this.config;
        arr[1] = null;
        Boolean b = this.enabled;
        arr[2] = b;

        arr[3] = null;
        arr[4] = this.filter;
        arr[5] = this.lowerBound;
        arr[6] = this.upperBound;

        int hash = Arrays.hashCode(arr);
        return hash;
    }
}
