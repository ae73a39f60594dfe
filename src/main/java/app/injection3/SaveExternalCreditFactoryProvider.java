/*
 * A provider that, on every get, constructs a new SaveExternalCreditFragmentSubcomponentFactory
 * from the payment activity component's appComponent and self, so each caller receives its own
 * factory object.
 */
package app.injection3;

public final class SaveExternalCreditFactoryProvider implements dagger.internal.Provider {

  public final PaymentActivitySubcomponentImpl activityComponent;

  public SaveExternalCreditFactoryProvider(PaymentActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;

  }

  @Override
  public Object get() {
    return new SaveExternalCreditFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self );
  }
}
