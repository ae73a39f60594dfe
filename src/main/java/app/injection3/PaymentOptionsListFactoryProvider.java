/*
 * A provider that, on every get, builds a new PaymentOptionsListFragmentV2SubcomponentFactory from
 * the payment activity component's appComponent and self fields.
 */
package app.injection3;

public final class PaymentOptionsListFactoryProvider implements dagger.internal.Provider {

  public final PaymentActivitySubcomponentImpl activityComponent;

  public PaymentOptionsListFactoryProvider(PaymentActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new PaymentOptionsListFragmentV2SubcomponentFactory(activityComponent.appComponent, activityComponent.self );
  }
}
