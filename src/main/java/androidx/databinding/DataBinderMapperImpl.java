package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: the data binding compiler writes it into each
 * app, and here the app's own com.welmebex.android.DataBinderMapperImpl (with the library mappers it
 * names) is merged into it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welmebex.android.DataBinderMapperImpl());
    }
}
