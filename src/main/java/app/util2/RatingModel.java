package app.util2;

/**
 * Unpacks a DataHolder's value, name and store fields into typed models by casting each one. A
 * field of any other type throws ClassCastException in the constructor.
 */
public final class RatingModel {
    public final ValueModel primary;
    public final NameModel secondary;
    public final DetailModel tertiary;

    public RatingModel(DataHolder dataholder) {
        this.primary = (ValueModel) dataholder.value;
        this.secondary = (NameModel) dataholder.name;
        this.tertiary = (DetailModel) dataholder.store;
    }
}
