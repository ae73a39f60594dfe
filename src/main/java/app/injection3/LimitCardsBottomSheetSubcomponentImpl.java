/*
 * Fills a LimitCardsBottomSheet: the child-fragment injector comes from
 * ActivityInjectorComponent2's map, and all other fields come from AppComponent.
 */
package app.injection3;

import dagger.android.DispatchingAndroidInjector;
import androidx.lifecycle.ViewModelProvider;

import com.solvelia.ui.myaccount.mycards.di.MyCardsFragProvider_BindingLimitCardsBottomSheet;
import com.solvelia.ui.myaccount.mycards.presentation.view.LimitCardsBottomSheet;
import com.solvelia.ui.myaccount.mycards.presentation.view.LimitCardsBottomSheet_MembersInjector;
import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.LimitCardsBottomSheetVM;

import java.util.Map;

public final class LimitCardsBottomSheetSubcomponentImpl implements MyCardsFragProvider_BindingLimitCardsBottomSheet.LimitCardsBottomSheetSubcomponent {
  public final AppComponent appComponent;

  public final ActivityInjectorComponent2 childInjectorModule;

  public LimitCardsBottomSheetSubcomponentImpl(AppComponent AppComponent, ActivityInjectorComponent2 argumentsModule) {

    this.appComponent = AppComponent;
    this.childInjectorModule = argumentsModule;
  }

  @Override
  public final void inject(Object view) {
    LimitCardsBottomSheet sheet = (LimitCardsBottomSheet) view;
    // Fetched on every inject and wrapped below in a new DispatchingAndroidInjector with an empty
    // string-keyed map.
    Map map = childInjectorModule.injectorMap();
    sheet.mChildFragmentInjector=dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (map), java.util.Collections.emptyMap());
    sheet.viewModelFactory=(ViewModelProvider.Factory)appComponent.mainViewModelFactoryProvider.get();
        // The view model is constructed directly with its two repositories rather than through
        // viewModelFactory, so each inject gives the sheet a new LimitCardsBottomSheetVM.
        LimitCardsBottomSheet_MembersInjector.injectLimitCardsBottomSheetVM(sheet, new LimitCardsBottomSheetVM(appComponent.createFirebaseRemoteConfigRepository(),appComponent.createAccountRepository()));
    // createFirebaseRemoteConfigRepository is called again here, separately from the call that fed
    // the view model above.
    LimitCardsBottomSheet_MembersInjector.injectSolveliaRemoteConfig(sheet, appComponent.createFirebaseRemoteConfigRepository());
  }

}
