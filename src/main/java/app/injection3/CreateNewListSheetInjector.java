/*
 * Injects the bottom sheet that creates a new list from the cart. It sets three things in order
 * through the MembersInjector helpers of the sheet's class hierarchy: a child fragment injector,
 * the view model factory and the cart analytics helper. All three come from the app component.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.CartModuleCC_BindCartCreateNewListBottomSheetFragment;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.bottomsheet.CartCreateNewListBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.CartCreateNewListBottomSheetFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import java.util.Map;

public final class CreateNewListSheetInjector implements CartModuleCC_BindCartCreateNewListBottomSheetFragment.CartCreateNewListBottomSheetFragmentSubcomponent {

  public final AppComponent component;

  public CreateNewListSheetInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    CartCreateNewListBottomSheetFragment target = (CartCreateNewListBottomSheetFragment) instance;
    // The child dispatcher is built from the app component's class-keyed factory map with an empty
    // string-keyed map. Fragments nested in this sheet therefore resolve their injectors from the
    // app-level map rather than through a feature subcomponent.
    DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(
        target,
        dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (this.component.androidInjectorFactories()), java.util.Collections.emptyMap()));
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
        target,
        (ViewModelProvider.Factory) this.component.mainViewModelFactoryProvider.get());
    CartCreateNewListBottomSheetFragment_MembersInjector.injectCartAnalyticsHelper(target,
        this.component.createCartAnalyticsHelper());
  }
}
