package app.injection3;

import app.cart.ui.ScreenDialogFragment;
import dagger.android.AndroidInjector;

/**
 * The injector factories of the fragments that one activity subcomponent binds for itself (the
 * last entry of that activity's injector map). caseIndex names the activity: 2 is the search
 * activity, 4 the customer address activity, 6 the address autocomplete activity, 7 the password
 * recovery success activity and 8 the product description activity, all of which bind the screen dialog. The
 * activity component is kept as given and cast when an injector is built.
 */
public final class FragmentInjectorFactorySwitch implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final Object activityComponent;

  public final int caseIndex;

  public FragmentInjectorFactorySwitch(AppComponent appComponent, Object activityComponent, int caseIndex) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.caseIndex = caseIndex;
  }

  /**
   * The instance is only checked (a wrong type throws ClassCastException). A new injector is
   * returned on every call.
   */
  @Override
  public AndroidInjector create(Object instance) {
    switch (caseIndex) {
      case 2:
      case 4:
      case 6:
      case 7:
      case 8:
        ((ScreenDialogFragment) instance).getClass();
        return new ActivityScreenDialogInjector(appComponent, activityComponent, caseIndex);
      default:
        throw new AssertionError(caseIndex);
    }
  }
}
