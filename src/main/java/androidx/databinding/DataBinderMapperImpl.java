/*
 * The constructor registers the app package's mapper with this merged mapper, so layout lookups
 * pass through that child.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name; it hands every layout on to the
 * app's own mapper (which in turn adds the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new kz.pritaza.bilet.ktjbilets.DataBinderMapperImpl());
  }
}
