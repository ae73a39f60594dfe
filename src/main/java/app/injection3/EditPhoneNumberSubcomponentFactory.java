/*
 * Creates the injector for an EditPhoneNumberBottomSheetFragment. create checks the fragment type
 * and returns an EditPhoneNumberSubcomponentImpl that keeps only the AppComponent, so all its
 * values come from app-wide providers.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.cart.CartModuleCC_BindEditPhoneNumberBottomSheetFragment;
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberBottomSheetFragment;

import java.util.Objects;

public final class EditPhoneNumberSubcomponentFactory implements CartModuleCC_BindEditPhoneNumberBottomSheetFragment.EditPhoneNumberBottomSheetFragmentSubcomponent.Factory {
  public final AppComponent component;

  public EditPhoneNumberSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object object) {
    // Null or a non-EditPhoneNumberBottomSheetFragment stops here with an exception, and the
    // fragment is not stored.
    Objects.requireNonNull((EditPhoneNumberBottomSheetFragment) object);
    return new EditPhoneNumberSubcomponentImpl(component);
  }
}
