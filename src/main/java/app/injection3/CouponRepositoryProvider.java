package app.injection3;

public final class CouponRepositoryProvider implements dagger.internal.Provider {
    public final DashBoardComponent component;

    public CouponRepositoryProvider(DashBoardComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every get() builds a new AddressListSubcomponentFactory, and nothing is cached between calls.
        return new AddressListSubcomponentFactory(component.parentComponent, component.self);
    }


}
