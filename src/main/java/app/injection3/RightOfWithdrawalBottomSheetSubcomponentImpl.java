/*
 * Injects a right-of-withdrawal bottom sheet with two fields. The first is a dispatching
 * child-fragment injector built from the AppModuleHolder's fragment injector map. The second is
 * the view-model factory from the app component.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.ui.productdescription.RightOfWithdrawalBottomSheet;
import com.solvelia.ui.productdescription.di.RightOfWithdrawalBottomSheetProvider_BindingRightOfWithdrawalBottomSheet;

import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

public final class RightOfWithdrawalBottomSheetSubcomponentImpl implements RightOfWithdrawalBottomSheetProvider_BindingRightOfWithdrawalBottomSheet.RightOfWithdrawalBottomSheetSubcomponent {
  public final AppComponent component;

  public final AppModuleHolder parentComponent;

  public RightOfWithdrawalBottomSheetSubcomponentImpl(AppComponent component,
      AppModuleHolder parentComponent) {
    this.component = component;
    this.parentComponent = parentComponent;
  }

  @Override
  public final void inject(Object o) {
    RightOfWithdrawalBottomSheet instance = (RightOfWithdrawalBottomSheet) o;
    Map map = parentComponent.createFragmentInjectorMap();
    // The string-keyed map is empty, so child fragments are looked up by class only; types absent
    // from the holder's map cannot be injected.
    instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (map), java.util.Collections.emptyMap());
    instance.viewModelFactory = (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get();
  }
}
