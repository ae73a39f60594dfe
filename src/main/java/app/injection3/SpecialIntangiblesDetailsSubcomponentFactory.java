/*
 * Creates the injector for a SpecialIntangiblesDetailsFragment. create verifies the fragment type
 * and returns a SpecialIntangiblesDetailsInjector that receives only the AppComponent.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.cart.CartModuleCC_BindSpecialIntangiblesDetailsFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialIntangiblesDetailsFragment;

import java.util.Objects;

public final class SpecialIntangiblesDetailsSubcomponentFactory implements CartModuleCC_BindSpecialIntangiblesDetailsFragment.SpecialIntangiblesDetailsFragmentSubcomponent.Factory {
  public final AppComponent component;

  public SpecialIntangiblesDetailsSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object object) {
    // Null or a different fragment type throws here. The checked fragment is not passed on, since
    // the injector receives it later through inject.
    Objects.requireNonNull((SpecialIntangiblesDetailsFragment) object);
    return new SpecialIntangiblesDetailsInjector(component);
  }
}
