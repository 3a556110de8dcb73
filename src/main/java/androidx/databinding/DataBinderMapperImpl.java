package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it hands each layout to the app's own mapper,
 * com.welmebex.android.DataBinderMapperImpl, and through it to the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welmebex.android.DataBinderMapperImpl());
  }
}
