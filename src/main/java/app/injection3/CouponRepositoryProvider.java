package app.injection3;

public final class CouponRepositoryProvider implements dagger.internal.Provider {
    public final ActivityComponent component;

    public CouponRepositoryProvider(ActivityComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() builds a new BaseFeatureBinding, and nothing is cached between calls.
        return new BaseFeatureBinding(component.parentComponent, component.self);
    }


}
