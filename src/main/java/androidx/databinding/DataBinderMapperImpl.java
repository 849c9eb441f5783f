package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, written by hand where the Android build tool would
 * generate it: it adds the app's own mapper, which brings the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Fully qualified because this class has the same simple name as the app's mapper.
    addMapper(new de.selveria.azubiwelt.DataBinderMapperImpl());
  }
}
