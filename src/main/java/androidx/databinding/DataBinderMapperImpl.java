package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from. It names the app module, whose mapper
 * (com.velrano.reefmobile.DataBinderMapperImpl) is loaded by that name on the first lookup and
 * brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.velrano.reefmobile");
    }
}
