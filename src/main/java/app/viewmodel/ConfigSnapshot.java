/*
 * Immutable snapshot of ten settings: strings, a CallbackHandle category, three Boolean flags and
 * an Integer priority.
 */
package app.viewmodel;

public final class ConfigSnapshot {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String url;
    public final CallbackHandle category;
    public final String token;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean archived;
    public final Integer priority;

    /**
     * Fields a through j are cast in order; a value of another type throws ClassCastException,
     * while nulls pass through, so the Boolean and Integer fields may be null.
     */
    public ConfigSnapshot(com.bumptech.glide.h_2 builder) {
        title = (String) builder.a;
        subtitle = (String) builder.b;
        description = (String) builder.c;
        url = (String) builder.d;
        category = (CallbackHandle) builder.e;
        token = (String) builder.f;
        enabled = (Boolean) builder.g;
        visible = (Boolean) builder.h;
        archived = (Boolean) builder.i;
        priority = (Integer) builder.j;
    }
}
