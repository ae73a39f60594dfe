package app.injection3;

import app.listing.ProductListFragment;
import app.pager.PagerItemFragment;
import dagger.android.AndroidInjector;
import productlist2.ActivityModule;

/**
 * The injector factory of the fragment that an activity subcomponent serves itself (the last entry
 * of its injector map): caseIndex 1 the product list of the search activity (ActivityInjector), 2
 * the pager item of the product page (PdpActivityInjector).
 */
public final class ActivityInjectorFactorySwitch implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final Object activityComponent;

  public final int caseIndex;

  public ActivityInjectorFactorySwitch(AppComponent appComponent, Object activityComponent, int caseIndex) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.caseIndex = caseIndex;
  }

  /** A new injector on every call; an instance of another type throws ClassCastException. */
  @Override
  public AndroidInjector create(Object instance) {
    switch (caseIndex) {
      case 1:
        ((ProductListFragment) instance).getClass();
        return new ProductListInjector(appComponent, new ActivityModule());
      case 2:
        ((PagerItemFragment) instance).getClass();
        return new MultiTargetInjector(appComponent, 4);
      default:
        throw new AssertionError(caseIndex);
    }
  }
}
