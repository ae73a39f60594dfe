/*
 * Injects an EditPhoneNumberBottomSheetFragment in two steps. First comes the view model factory
 * belonging to the compose bottom sheet base dialog, then the fragment's own Store2. Both values
 * come from providers on the AppComponent.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.theme.Store2;
import com.welderel.checkout.base.compose.bottomsheet.BaseComposeBottomSheetDialog_MembersInjector;
import com.welderel.checkout.cart.CartModuleCC_BindEditPhoneNumberBottomSheetFragment;
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberBottomSheetFragment;
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberBottomSheetFragment_MembersInjector;

public final class EditPhoneNumberSubcomponentImpl implements CartModuleCC_BindEditPhoneNumberBottomSheetFragment.EditPhoneNumberBottomSheetFragmentSubcomponent {
  public final AppComponent component;

  public EditPhoneNumberSubcomponentImpl(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object object) {
    // Casting first makes a wrong argument fail before either member is set.
    EditPhoneNumberBottomSheetFragment editPhoneNumberBottomSheetFragment = ((EditPhoneNumberBottomSheetFragment) object);
    // The factory is set through the base dialog's members injector. It comes from the same
    // mainViewModelFactoryProvider used by the other injectors in this package.
    BaseComposeBottomSheetDialog_MembersInjector.injectViewModelFactory(editPhoneNumberBottomSheetFragment, (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get());
    // The provider's get returns Object, hence the cast to Store2 before injection.
    EditPhoneNumberBottomSheetFragment_MembersInjector.injectStore(editPhoneNumberBottomSheetFragment, (Store2) component.storeProvider.get());
  }
}
