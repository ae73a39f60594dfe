/*
 * Builds one of six injectors, chosen by a switching id that is fixed at construction. create()
 * checks the seed instance's type for the chosen branch, casts the stored component to the type
 * that branch needs, and returns a new injector. Cases 0 to 4 need an AppComponent and the default
 * branch needs an ActivityInjectorComponent. The first two constructors store an AppComponent and
 * take the id from the caller, while the third stores an ActivityInjectorComponent and fixes the
 * id at 5.
 */
package app.injection3;

import app.adapters.ComponentAdapter;
import app.callbacks.TaggedDelegate;
import app.di5.ActivityInjectorComponent;
import app.search.SearchRepository;
import app.support3.TaggedHandler;
import app.webview.WebViewFragment2;
import app.welcome.WelcomeActivitySubcomponent;
import com.solvelia.helpcenter.presentation.myorders.HelpCenterMyOrdersLandingFragment;
import com.solvelia.ui.webview.WebViewActivity;
import com.solvelia.ui.welcome.WelcomeActivity;
import order.webview.OrderWebViewFragment;

public final class FragmentSubcomponentFactory2 implements dagger.android.AndroidInjector.Factory {
  /**
   * Values 0 to 4 pick a fixed case, and every other value, negatives included, falls to the
   * default branch.
   */
  public final int switchingId;

  /**
   * Typed as AndroidInjector so that it can hold either component type. Each branch casts it back,
   * and that cast throws ClassCastException if the stored type does not match the branch the id
   * selects.
   */
  public final dagger.android.AndroidInjector component;

  public FragmentSubcomponentFactory2(AppComponent appComponent, int switchingId) {
    this.switchingId = switchingId;
    this.component = appComponent;
  }

  /** Creates the injector selected by {@code switchingId} for the given instance. */
  @Override
  public dagger.android.AndroidInjector create(Object seedInstance) {
    switch (switchingId) {
      // Each case first casts seedInstance to its expected type, and getClass() turns a null seed
      // into a NullPointerException.
      case 0: {
        ((OrderWebViewFragment) seedInstance).getClass();
        AppComponent appComponent = (AppComponent) component;
        return new ViewInjector(appComponent, 5);
      }
      case 1: {
        ((WebViewFragment2) seedInstance).getClass();
        AppComponent appComponent = (AppComponent) component;
        TaggedHandler taggedHandler = new TaggedHandler(23);
        return new SwitchingFragmentMembersInjector(appComponent, taggedHandler, 6);
      }
      case 2: {
        ((WebViewFragment2) seedInstance).getClass();
        AppComponent appComponent = (AppComponent) component;
        TaggedHandler taggedHandler = new TaggedHandler(23);
        return new MultiTargetInjector(appComponent, taggedHandler, 6);
      }
      case 3: {
        ((WebViewActivity) seedInstance).getClass();
        AppComponent appComponent = (AppComponent) component;
        ComponentAdapter subscriptionMapper = new ComponentAdapter(17);
        return new WebViewActivitySubcomponent(appComponent, subscriptionMapper);
      }
      case 4: {
        ((WelcomeActivity) seedInstance).getClass();
        AppComponent appComponent = (AppComponent) component;
        new SearchRepository(3);
        ComponentAdapter componentAdapter = new ComponentAdapter(25);
        WelcomeActivitySubcomponent subcomponent = new WelcomeActivitySubcomponent();
        // self, appComponent and componentAdapter are filled in before the two
        // WelcomeSwitchingProvider instances, ids 0 and 1, are made with a reference to this
        // subcomponent.
        subcomponent.self = subcomponent;
        subcomponent.appComponent = appComponent;
        subcomponent.componentAdapter = componentAdapter;
        subcomponent.firstInjectorFactoryProvider = new WelcomeSwitchingProvider(subcomponent, 0);
        subcomponent.secondInjectorFactoryProvider = new WelcomeSwitchingProvider(subcomponent, 1);
        return subcomponent;
      }
      // Reached for id 5, which the third constructor always sets, and for any id outside 0 to 4.
      default: {
        ((HelpCenterMyOrdersLandingFragment) seedInstance).getClass();
        ActivityInjectorComponent activityInjectorComponent = (ActivityInjectorComponent) component;
        return new TaggedDelegate(activityInjectorComponent, 17);
      }
    }
  }

  public FragmentSubcomponentFactory2(AppComponent appComponent, dagger.android.AndroidInjector parent, int switchingId) {
    this.switchingId = switchingId;
    this.component = appComponent;
  }

  public FragmentSubcomponentFactory2(AppComponent appComponent, ActivityInjectorComponent activityInjectorComponent) {
    this.switchingId = 5;
    this.component = activityInjectorComponent;
  }
}
