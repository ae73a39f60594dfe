package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads under this name. It hands every layout to the app
 * module's mapper, which lists the mappers of the modules the app depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solvelia.DataBinderMapperImpl());
  }
}
