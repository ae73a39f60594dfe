/*
 * Makes injectors for the who-receives information layout. create checks the argument's type and
 * returns a new InformationWhoReceivesLayoutInjector built from the app component alone.
 */
package app.injection3;

import com.welderel.checkout.base.daggermodule.CheckoutCustomUiModule_BindInformationWhoReceivesLayout;
import com.welderel.checkout.shipping.address.customviews.InformationWhoReceivesLayout;

import dagger.android.AndroidInjector;

public final class InformationWhoReceivesLayoutSubcomponentFactory implements CheckoutCustomUiModule_BindInformationWhoReceivesLayout.InformationWhoReceivesLayoutSubcomponent.Factory {
  public final AppComponent component;

  public InformationWhoReceivesLayoutSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // fails on a null or mistyped instance
    ((InformationWhoReceivesLayout) o).getClass();
    // Only the app component is passed in, so the layout instance itself is not handed to the
    // injector.
    return new InformationWhoReceivesLayoutInjector(component);
  }
}
