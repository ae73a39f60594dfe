package app.injection3;

import androidx.lifecycle.ViewModelProvider;
import app.cart.ui.ScreenDialogFragment;
import app.injection.ComponentDispatcher;
import java.util.Map;

/**
 * Injects the screen dialog of an activity that binds it itself: its child fragments resolve
 * through that activity's injector map (caseIndex 2 the search activity's, 4 the customer address
 * activity's, 6 and 7 the autocomplete and password recovery success activities', 8 the product description
 * activity's, 10 the web view activity's), and its view models come from the app's factory.
 */
public final class ActivityScreenDialogInjector implements dagger.android.AndroidInjector {
  public final AppComponent appComponent;

  public final Object activityComponent;

  public final int caseIndex;

  public ActivityScreenDialogInjector(AppComponent appComponent, Object activityComponent, int caseIndex) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.caseIndex = caseIndex;
  }

  /** A new child injector is built over the activity's map on each inject. */
  @Override
  public void inject(Object instance) {
    ScreenDialogFragment target = (ScreenDialogFragment) instance;
    Map map;
    if (caseIndex == 2) {
      map = ((SearchActivitySubcomponent) activityComponent).buildProviderMap();
    } else if (caseIndex == 4) {
      map = ((CustomerAddressActivityComponent) activityComponent).injectorMap();
    } else if (caseIndex == 8) {
      map = ((AppModuleHolder) activityComponent).createFragmentInjectorMap();
    } else if (caseIndex == 10) {
      map = ((WebViewActivitySubcomponent) activityComponent).buildInjectorMap();
    } else {
      map = ((ComponentDispatcher) activityComponent).buildComponentMap();
    }
    target.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) map, java.util.Collections.emptyMap());
    target.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.mainViewModelFactoryProvider.get();
  }
}
