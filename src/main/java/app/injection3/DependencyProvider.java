/*
 * Each get builds a new AddCouponBottomSheetSubcomponentFactory from the held
 * PaymentActivitySubcomponentImpl's appComponent and self fields; nothing is cached between calls.
 */
package app.injection3;

public final class DependencyProvider implements dagger.internal.Provider {
  public final PaymentActivitySubcomponentImpl dependencyHolder;

  public DependencyProvider(PaymentActivitySubcomponentImpl dependencyHolder) {
    this.dependencyHolder = dependencyHolder;
  }

  @Override
  public final Object get() {
    return new AddCouponBottomSheetSubcomponentFactory(dependencyHolder.appComponent,

    dependencyHolder.self);}
}
