/*
 * Injects either a checkout success fragment, by delegating, or a product list view with its
 * adapter, analytics and remote config, depending on the id fixed at construction.
 */
package app.injection3;

import app.di.AppModule;
import com.solvelia.checkoutv2.presentation.component.CheckoutProductListView;
import com.solvelia.checkoutv2.presentation.component.CheckoutProductListView_MembersInjector;

/** Members injector of CheckoutSuccessFragment (id 0, as ViewInjector's 0) and CheckoutProductListView (1). */
public final class CheckoutInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;
  public final int id;

  public CheckoutInjector(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  @Override
  public final void inject(Object instance) {
    // Id 0 builds a new ViewInjector on every call. Every other id falls through to the product
    // list view branch, where a wrong instance type throws at the cast.
    if (id == 0) {
      new ViewInjector(component, 0).inject(instance);
      return;
    }
    CheckoutProductListView view = (CheckoutProductListView) instance;
    CheckoutProductListView_MembersInjector.injectCheckoutAdapter(view, AppModule.provideCheckoutComponentAdapter(component.accountModule));
    CheckoutProductListView_MembersInjector.injectAppAnalyticsManager(view, component.analyticsLoggerProvider.get());
    CheckoutProductListView_MembersInjector.injectSolveliaRemoteConfig(view, component.createFirebaseRemoteConfigRepository());
  }
}
