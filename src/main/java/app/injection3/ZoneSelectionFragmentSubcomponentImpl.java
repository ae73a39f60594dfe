/*
 * Fills the injected members of a ZoneSelectionFragment, taking every dependency from state held
 * by the AppComponent. inject casts its argument, then sets the fragment's AndroidInjector from
 * the component's createMlRepository. After that it sets the view-model factory and each zone
 * helper from the component's providers. The geofinder analytics helper is the exception: instead
 * of coming from a provider, a factory method builds it anew on each call from the component's
 * belneFen module and three helpers.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.belnefen.helper.ZoneAnalyticsHelper;
import com.belnefen.helper.ZoneCoreUserProfileHelper;
import com.belnefen.helper.ZoneFeatureFlagHelper;
import com.belnefen.helper.ZoneFirebaseHelper;
import com.belnefen.helper.ZoneHelper;
import com.belnefen.helper.ZonePrefsHelper;
import com.belnefen.zone.ZoneSelectionFragment;
import com.belnefen.zone.ZoneSelectionFragment_MembersInjector;
import com.belnefen.zone.di.ZoneFragModule_BindZoneSelectionFragment;
import com.belnefen.zone.di.BelneFen_ProvidesZoneGeofinderAnalyticsHelperFactory;

public final class ZoneSelectionFragmentSubcomponentImpl implements ZoneFragModule_BindZoneSelectionFragment.ZoneSelectionFragmentSubcomponent {
  public final AppComponent appComponent;

  public ZoneSelectionFragmentSubcomponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object instance) {
    ZoneSelectionFragment injected = (ZoneSelectionFragment) instance;
    // The DaggerFragment base member is set first, using whatever createMlRepository returns as
    // the AndroidInjector.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(injected, this.appComponent.createMlRepository());
    // The factory is cast to ViewModelProvider.Factory because the component's provider is
    // untyped.
    ZoneSelectionFragment_MembersInjector.injectViewModelFactory(injected, (ViewModelProvider.Factory) this.appComponent.mainViewModelFactoryProvider.get());
    ZoneSelectionFragment_MembersInjector.injectZoneFeatureFlagHelper(injected, (ZoneFeatureFlagHelper) this.appComponent.zoneFeatureFlagHelperProvider.get());
    // The profile, prefs and analytics helpers are fetched here apart from the later prefs and
    // profile injections. So those providers' get runs twice per inject, and whether both calls
    // yield one object depends on each provider's scope.
    ZoneSelectionFragment_MembersInjector.injectZoneGeofinderAnalyticsHelper(injected, BelneFen_ProvidesZoneGeofinderAnalyticsHelperFactory.providesZoneGeofinderAnalyticsHelper(appComponent.belneFen, (ZoneCoreUserProfileHelper) appComponent.zoneCoreUserProfileHelperProvider.get(), (ZonePrefsHelper) appComponent.zonePrefsHelperProvider.get(), (ZoneAnalyticsHelper) appComponent.zoneAnalyticsHelperProvider.get()));
    ZoneSelectionFragment_MembersInjector.injectZonePrefsHelper(injected, (ZonePrefsHelper) this.appComponent.zonePrefsHelperProvider.get());
    ZoneSelectionFragment_MembersInjector.injectZoneUrlHelper(injected, (ZoneHelper) this.appComponent.zoneHelperProvider.get());
    ZoneSelectionFragment_MembersInjector.injectZoneCoreUserProfileHelper(injected, (ZoneCoreUserProfileHelper) this.appComponent.zoneCoreUserProfileHelperProvider.get());
    ZoneSelectionFragment_MembersInjector.injectZoneFirebaseHelper(injected, (ZoneFirebaseHelper) this.appComponent.zoneFirebaseHelperProvider.get());
  }
}
