/*
 * Fills injected fields on one of three UI types, picked by the id fixed at construction rather
 * than by the runtime type of the instance. Each call reads the component's providers at that
 * moment, so they must be ready before inject runs.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity;
import com.welderel.uidesignsystem.components.FAButtonOutline;
import com.welderel.uidesignsystem.components.FASwitch;

/** Members injector of FAButtonOutline (id 2), FASwitch (3) and OutOfCoverageActivity (4, and any other id). */
public final class ButtonOutlineInjectorSwitch implements dagger.android.AndroidInjector {
  public final AppComponent component;
  public final int id;

  public ButtonOutlineInjectorSwitch(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  @Override
  public final void inject(Object instance) {
    // A mismatched id and instance type fails at the cast with ClassCastException, and the default
    // branch casts anything that is not 2 or 3.
    switch (id) {
      case 2:
        ((FAButtonOutline) instance).faThemeFactory = component.storeThemeResolverProvider.get();
        return;
      case 3:
        ((FASwitch) instance).faThemeFactory = component.storeThemeResolverProvider.get();
        return;
      default:
        OutOfCoverageActivity activity = (OutOfCoverageActivity) instance;
        activity.baseActivityHelper = component.baseActivityHelperProvider.get();
        activity.remoteConfig = component.createFirebaseRemoteConfigRepository();
        activity.tagsAnalyticsManager = component.analyticsTrackerProvider.get();
        activity.appAnalyticsManager = component.analyticsLoggerProvider.get();
    }
  }
}
