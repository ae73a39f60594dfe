/*
 * Supplies a new LoginBottomSheetFragmentSubcomponentFactory3 on each get, built from the
 * ActivityInjector's component and self fields read at that call.
 */
package app.injection3;

public final class PairedServiceProvider implements dagger.internal.Provider {
    public final ActivityInjector holder;

    public PairedServiceProvider(ActivityInjector holder
    ) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return new LoginBottomSheetFragmentSubcomponentFactory3(holder.component, holder.self);
    }
}
