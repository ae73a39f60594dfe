/*
 * Injects one of two dialog types, chosen by kind: 0 handles CouponErrorBottomSheet and any other
 * value handles ScreenDialogFragment. Both paths give the fragment a dispatching injector built
 * from the CheckoutActivitySubcomponent's injector map, so its own child fragments can be
 * injected. Both then set the shared view model factory.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.cart.ui.ScreenDialogFragment;


import com.solvelia.checkoutv2.presentation.coupon.couponerror.CouponErrorBottomSheet;
import com.solvelia.checkoutv2.presentation.coupon.couponerror.CouponErrorBottomSheet_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import java.util.Map;

public final class ChildFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final CheckoutActivitySubcomponent moduleHolder;

  /**
   * Fixed at construction; the object passed to inject must match the type this value selects, or
   * the cast throws ClassCastException.
   */
  public final int kind;

  public ChildFragmentInjector(AppComponent appComponent, CheckoutActivitySubcomponent moduleHolder,
      int kind) {
    this.kind = kind;
    this.appComponent = appComponent;
    this.moduleHolder = moduleHolder;
  }

  @Override
  public void inject(Object arg) {
    switch (kind) {
      case 0: {
        CouponErrorBottomSheet instance = (CouponErrorBottomSheet) arg;
        // A new injector map is requested for each injected instance, so the sheet's child
        // fragments get their injectors from this CheckoutActivitySubcomponent.
        Map map = moduleHolder.createInjectorMap();
        // The second, string-keyed map is empty, so child lookup relies only on the class-keyed
        // map.
        instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (map), java.util.Collections.emptyMap());
        instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
        CouponErrorBottomSheet_MembersInjector.injectSolveliaRemoteConfig(instance, appComponent.createFirebaseRemoteConfigRepository());
        break;
      }
      // Repeats the injector and factory setup of case 0 but sets no remote config.
      default: {
        ScreenDialogFragment instance = (ScreenDialogFragment) arg;
        Map map = moduleHolder.createInjectorMap();
        instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (map), java.util.Collections.emptyMap());
        instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
        break;
      }
    }
  }
}
