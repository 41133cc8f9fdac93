package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by name, which the Android build would generate: it adds the app's own
 * mapper, whose dependencies bring the library adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, because only DataBindingUtil, in this same package, creates it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.qualetia.errorlessjeevvigyanhindi.DataBinderMapperImpl());
  }
}
