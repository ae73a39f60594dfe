/*
 * Each get builds a new OutOfCoverageBottomSheetFactory from the holder's component and self
 * references, read at call time.
 */
package app.injection3;

public final class OutOfCoverageBottomSheetFactoryProvider implements dagger.internal.Provider {
    public final ActivityInjector holder;
    public OutOfCoverageBottomSheetFactoryProvider(final ActivityInjector holder) {
        this.holder = holder;
    }
    @Override
    public final Object get() {
        return new OutOfCoverageBottomSheetFactory(this.holder.component, this.holder.self);
    }
}
