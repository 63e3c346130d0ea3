package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads: it asks each module's mapper in turn for a layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The only mapper in the merge, so a layout from any other module finds no binding through it.
    addMapper(new com.callenia.stockcheck.DataBinderMapperImpl());
  }
}
