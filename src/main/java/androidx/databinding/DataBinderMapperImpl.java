package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app module's layouts, whose mapper brings in the
 * ones it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velrano.reefmobile.DataBinderMapperImpl());
    }
}
