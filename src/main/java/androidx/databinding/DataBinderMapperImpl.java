package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name (the Android build
 * generated it; databinding-runtime does not ship it). It adds the app module's mapper, whose
 * collectDependencies names the other modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pribevo.dating.DataBinderMapperImpl());
    }
}
