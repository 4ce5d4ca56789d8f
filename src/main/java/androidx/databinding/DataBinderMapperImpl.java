package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil loads by name. It hands the runtime the app's own mapper,
 * which in turn adds the mapper of the base adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.beldanix.xg.DataBinderMapperImpl());
  }
}
