/*
 * Registers the app's own mapper with the merged mapper, so every binding lookup for an app layout
 * reaches it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates, as the data binding compiler writes it: it hands every
 * layout of the app to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new superapp.flagsquiz.DataBinderMapperImpl());
  }
}
