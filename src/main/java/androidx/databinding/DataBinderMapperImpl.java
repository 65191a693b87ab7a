package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up by this name. It reaches the app's mappers through
 * app.res2.AppDataBinderMapper, whose collectDependencies() lists the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The only mapper added here; the others arrive through its dependencies.
        addMapper(new app.res2.AppDataBinderMapper());
    }
}
