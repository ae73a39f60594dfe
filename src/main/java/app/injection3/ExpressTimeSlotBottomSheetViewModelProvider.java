/*
 * Supplies a new AddressListSubcomponentFactory3 on every get(). It passes the factory the
 * appComponent and self fields read from the ActivityInjectorComponent held since construction.
 */
package app.injection3;

public final class ExpressTimeSlotBottomSheetViewModelProvider implements dagger.internal.Provider {

    public final ActivityInjectorComponent registrationComponent;

    public ExpressTimeSlotBottomSheetViewModelProvider(ActivityInjectorComponent registrationComponent) {
        this.registrationComponent = registrationComponent;
    }

    @Override
    public final Object get() {
        return new AddressListSubcomponentFactory3(registrationComponent.appComponent, registrationComponent.self);
    }
}
