/*
 * Holds a ScanOptions source, an Integer count and a StatsHolder target, each cast from the
 * matching ResultBuilder field, so a value of another type fails with ClassCastException at
 * construction.
 */
package app.viewmodel;

import app.results.ResultBuilder;

public final class ResultHolder {
    public final ScanOptions source;
    public final Integer count;
    public final StatsHolder target;

    public ResultHolder(ResultBuilder builder) {
        source = (ScanOptions) builder.source;
        count = (Integer) builder.count;
        target = (StatsHolder) builder.target;
    }
}
