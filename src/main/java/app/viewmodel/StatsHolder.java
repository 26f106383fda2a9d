/*
 * Copies the six slots a to f of source into Long fields in that order. Each is cast to Long, so a
 * null slot stays null and any non-Long value throws ClassCastException.
 */
package app.viewmodel;

public final class StatsHolder {
    public final Long minValue;

    public final Long maxValue;

    public final Long totalValue;

    public final Long countValue;

    public final Long sumValue;

    public final Long avgValue;

    public StatsHolder(androidx.appcompat.widget.x_2 source) {
        this.minValue = (Long) source.a;
        this.maxValue = (Long) source.b;
        this.totalValue = (Long) source.c;
        this.countValue = (Long) source.d;
        this.sumValue = (Long) source.e;
        this.avgValue = (Long) source.f;
    }
}
