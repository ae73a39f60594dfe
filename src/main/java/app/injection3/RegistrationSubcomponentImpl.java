/*
 * Fills a registration bottom sheet's fields each time inject runs. The web view activity's
 * subcomponent supplies child fragment bindings and every other value comes from the app
 * component, so the class keeps only those two references.
 */
package app.injection3;

import java.util.Map;
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment;
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment_MembersInjector;
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment;
import dagger.android.DispatchingAndroidInjector;

/**
 * Injects a RegistrationBottomSheetFragment opened from the web view activity
 * (RegistrationSubcomponentFactory); that activity's subcomponent supplies the child fragment
 * injector map. The other fields come as in RegistrationBottomSheetSubcomponentImpl.
 */
public final class RegistrationSubcomponentImpl implements
    RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment.RegistrationBottomSheetFragmentSubcomponent {
  public final AppComponent component;

  /**
   * Read on every inject for the child fragment injector map.
   */
  public final WebViewActivitySubcomponent bindingsHolder;

  public RegistrationSubcomponentImpl(AppComponent component,
      WebViewActivitySubcomponent bindingsHolder) {
    this.component = component;
    this.bindingsHolder = bindingsHolder;
  }

  @Override
  public void inject(Object arg0) {
    // The cast throws ClassCastException if a different fragment type is passed.
    RegistrationBottomSheetFragment instance = (RegistrationBottomSheetFragment) arg0;
    // The raw map cast only retypes; the empty second map leaves no string-keyed injectors.
    instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (bindingsHolder.buildInjectorMap()), java.util.Collections.emptyMap());
    // The shared factory is set here, while the view models below are injected directly instead of
    // being taken from it.
    instance.viewModelFactory = component.mainViewModelFactoryProvider.get();
    RegistrationBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(instance, component.createFirebaseRemoteConfigRepository());
    // The view models and repositories here come from create methods on the app component. The
    // analytics, tracker and data values come from that component's providers.
    RegistrationBottomSheetFragment_MembersInjector.injectRegistrationBottomSheetViewModel(instance, component.createRegistrationBottomSheetViewModel());
    RegistrationBottomSheetFragment_MembersInjector.injectCustomerViewModel(instance, component.createAddressMapRepository());
    RegistrationBottomSheetFragment_MembersInjector.injectCartViewModel(instance, component.createCartViewModel());
    RegistrationBottomSheetFragment_MembersInjector.injectAppAnalyticsManager(instance, component.analyticsLoggerProvider.get());
    RegistrationBottomSheetFragment_MembersInjector.injectTagsAnalyticsManager(instance, component.analyticsTrackerProvider.get());
    RegistrationBottomSheetFragment_MembersInjector.injectEventTracker(instance, component.ciamAuthProvider.get());
    RegistrationBottomSheetFragment_MembersInjector.injectBaseAppDataManager(instance, component.appDataRepositoryProvider.get());
    RegistrationBottomSheetFragment_MembersInjector.injectFavoritesViewModel(instance, component.createFavoritesViewModel());
    // Two preference helpers reach the fragment: this one from the component's provider, and
    // another from createPreferenceHelper() at the end.
    RegistrationBottomSheetFragment_MembersInjector.injectIPreferenceHelper(instance, component.preferenceHelperProvider.get());
    RegistrationBottomSheetFragment_MembersInjector.injectDataManager(instance, component.dataManagerProvider.get());
    // The WhatsApp support button's analytics manager is a tags analytics helper made by the
    // component on this call.
    RegistrationBottomSheetFragment_MembersInjector.injectWhatsAppSupportButtonAnalyticsManager(instance, component.createTagsAnalyticsHelper());
    RegistrationBottomSheetFragment_MembersInjector.injectPrefrenceHelper(instance, component.createPreferenceHelper());
  }
}
