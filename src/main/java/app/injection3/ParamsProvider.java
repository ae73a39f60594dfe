/*
 * Hands out a new AddToCartObserver on each get call, built from the component and self that the
 * holder carries.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ParamsProvider implements Provider {
    public final AppModuleHolder holder;

    public ParamsProvider(AppModuleHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new AddToCartObserver(this.holder.applicationComponent, this.holder.self);
    }
}
