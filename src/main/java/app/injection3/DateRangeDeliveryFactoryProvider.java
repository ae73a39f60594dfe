/*
 * Each get call creates a new DateRangeDeliverySubcomponentFactory from the app component's self
 * reference; nothing is cached here between calls.
 */
package app.injection3;

import dagger.internal.Factory;

public final class DateRangeDeliveryFactoryProvider implements Factory {
    public final AppComponent component;

    public DateRangeDeliveryFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new DateRangeDeliverySubcomponentFactory(this.component.self);
    }
}
