/*
 * Supplies a new RegistrationSuccessBottomSheetSubcomponentFactory on each get, from the
 * DashBoardComponent's parentComponent and self, read at each call.
 */
package app.injection3;

public final class ParamsServiceProvider implements dagger.internal.Provider {
    public final DashBoardComponent holder;

    public ParamsServiceProvider(DashBoardComponent holder
    ) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return new RegistrationSuccessBottomSheetSubcomponentFactory(holder.parentComponent, holder.self);
    }
}
