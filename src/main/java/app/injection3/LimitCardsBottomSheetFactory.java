/*
 * Supplies the LimitCardsBottomSheet's injector. After the type check in create, it returns a new
 * LimitCardsBottomSheetSubcomponentImpl wired to the stored AppComponent and
 * ActivityInjectorComponent2. The ActivityInjectorComponent2 provides the injector map that the
 * sheet's child fragments are dispatched through.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragProvider_BindingLimitCardsBottomSheet;
import com.solvelia.ui.myaccount.mycards.presentation.view.LimitCardsBottomSheet;

public final class LimitCardsBottomSheetFactory implements MyCardsFragProvider_BindingLimitCardsBottomSheet.LimitCardsBottomSheetSubcomponent.Factory {
  public final AppComponent appComponent;

  public final ActivityInjectorComponent2 childInjectorModule;

  public LimitCardsBottomSheetFactory(AppComponent AppComponent, ActivityInjectorComponent2 argumentsModule) {

    this.appComponent = AppComponent;
    this.childInjectorModule = argumentsModule;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((LimitCardsBottomSheet) instance).getClass();
    return new LimitCardsBottomSheetSubcomponentImpl(appComponent, childInjectorModule);
  }

}
