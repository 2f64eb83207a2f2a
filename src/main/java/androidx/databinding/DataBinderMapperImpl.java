package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name; it hands each layout on to the app's own
 * mapper (which in turn adds the library adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gartevex.cloak.DataBinderMapperImpl());
  }
}
