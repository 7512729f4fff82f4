package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name (the Android build
 * generated it; databinding-runtime does not ship it). It merges the module mappers, and each
 * of them adds the mappers its collectDependencies names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pribevo.dating.DataBinderMapperImpl());
        addMapper(new com.pribevo.module_account.DataBinderMapperImpl());
        addMapper(new com.pribevo.mine.DataBinderMapperImpl());
        addMapper(new com.pribevo.common.DataBinderMapperImpl());
        addMapper(new com.pribevo.pay.DataBinderMapperImpl());
    }
}
