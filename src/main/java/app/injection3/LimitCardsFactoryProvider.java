/*
 * Each get call builds a new limit-cards bottom sheet factory from the activity injector's app
 * component and self reference.
 */
package app.injection3;

import dagger.internal.Factory;

public final class LimitCardsFactoryProvider implements Factory {
    public final ActivityInjectorComponent2 module;

    public LimitCardsFactoryProvider(ActivityInjectorComponent2 activityInjectorComponent2) {
        this.module = activityInjectorComponent2;
    }

    @Override
    public final Object get() {
        return new LimitCardsBottomSheetFactory(this.module.appComponent, this.module.self);
    }
}
