/*
 * Injects the login bottom sheet fragment. inject passes straight to a private method that first
 * wires the child-fragment injector from the dashboard component's map. It then builds the login
 * view model by nesting module factory calls, and finally sets a run of view models, analytics,
 * config and preference dependencies. The injector map and the customer view model come from the
 * dashboard component passed in at construction, and every other value comes from the application
 * component.
 */
package app.injection3;

import com.solvelia.ui.login.analytics.LoginAnalyticsManager;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment_MembersInjector;
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvideAuthLoginRetrofitFactory;
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesAccessTokenParserHelperFactory;
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesLoginApiFetcherFactory;
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesLoginBottomSheetViewModelFactory;
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesLoginRepoFactory;
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesLoginStateConvertorFactory;

import java.util.Map;

public final class LoginBottomSheetSubcomponentImpl2
        implements LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment.LoginBottomSheetFragmentSubcomponent {
  private final AppComponent appComponent;

  /**
   * Dashboard-level component; supplies the injector map for child fragments and the value
   * injected as the customer view model.
   */
  private final DashBoardComponent injectorMapProviders;

  public LoginBottomSheetSubcomponentImpl2(
      AppComponent appComponent,
      DashBoardComponent injectorMapProviders) {
    this.appComponent = appComponent;

    this.injectorMapProviders = injectorMapProviders;
  }

  @Override
  public void inject(LoginBottomSheetFragment fragment) {
    injectLoginBottomSheetFragment(fragment);
  }

  private LoginBottomSheetFragment injectLoginBottomSheetFragment(LoginBottomSheetFragment instance) {
    // A new map is requested on each injection, and the empty map fills the string-keyed slot of
    // the dispatching injector, so child lookups go by class.
    Map injectorMap = injectorMapProviders.createInjectorMap();
    instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (injectorMap), java.util.Collections.emptyMap());
    instance.viewModelFactory = appComponent.mainViewModelFactoryProvider.get();
    // The chain is built inside out: a Retrofit instance from Moshi and the base URL, then a login
    // API fetcher over it, then a login state convertor over an access-token parser. A login repo
    // is made from those plus remote config, preferences and the base URL. The view model then
    // takes the repo, preferences, application, config repository and local store. Every step
    // receives the same authenticationModule, and the whole chain is rebuilt on each injection, so
    // createBaseUrlProvider and the preference provider are each called twice.
    LoginBottomSheetFragment_MembersInjector.injectLoginBottomSheetViewModel(instance,
        AuthenticationModule_ProvidesLoginBottomSheetViewModelFactory
        .providesLoginBottomSheetViewModel(
            appComponent.authenticationModule,
            AuthenticationModule_ProvidesLoginRepoFactory
                .providesLoginRepo(
                    appComponent.authenticationModule,
                    AuthenticationModule_ProvidesLoginApiFetcherFactory
                        .providesLoginApiFetcher(
                            appComponent.authenticationModule,
                            AuthenticationModule_ProvideAuthLoginRetrofitFactory
                                .provideAuthLoginRetrofit(
                                    appComponent.authenticationModule,
                                    appComponent.moshiProvider.get(),
                                    appComponent.createBaseUrlProvider())),
                    AuthenticationModule_ProvidesLoginStateConvertorFactory
                        .providesLoginStateConvertor(
                            appComponent.authenticationModule,
                            AuthenticationModule_ProvidesAccessTokenParserHelperFactory
                                .providesAccessTokenParserHelper(
                                    appComponent.authenticationModule)),
                    appComponent.createFirebaseRemoteConfigRepository(),
                    appComponent.preferenceHelperProvider.get(),
                    appComponent.createBaseUrlProvider()),
            appComponent.preferenceHelperProvider.get(),
            appComponent.application,
            appComponent.configRepositoryProvider.get(),
            appComponent.createLocalStore()));
    // Taken from the dashboard component's addressPresenter method, unlike the other members set
    // in this method.
    LoginBottomSheetFragment_MembersInjector.injectCustomerViewModel(instance,
        injectorMapProviders.addressPresenter());
    LoginBottomSheetFragment_MembersInjector.injectEvdaBexViewModel(instance,
        appComponent.cartHelperProvider.get());
    LoginBottomSheetFragment_MembersInjector.injectCartViewModel(instance,
        appComponent.createCartViewModel());
    LoginBottomSheetFragment_MembersInjector.injectAppAnalyticsManager(instance,
        appComponent.analyticsLoggerProvider.get());
    LoginBottomSheetFragment_MembersInjector.injectTagsAnalyticsManager(instance,
        appComponent.analyticsTrackerProvider.get());
    LoginBottomSheetFragment_MembersInjector.injectEventTracker(instance,
        appComponent.ciamAuthProvider.get());
    LoginBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(instance,
        appComponent.createFirebaseRemoteConfigRepository());
    LoginBottomSheetFragment_MembersInjector.injectBaseAppDataManager(instance,
        appComponent.appDataRepositoryProvider.get());
    LoginBottomSheetFragment_MembersInjector.injectFavoritesViewModel(instance,
        appComponent.createFavoritesViewModel());
    LoginBottomSheetFragment_MembersInjector.injectIPreferenceHelper(instance,
        appComponent.preferenceHelperProvider.get());
    // The provider's result is cast to LoginAnalyticsManager, so a value of any other type throws
    // ClassCastException at injection time.
    LoginBottomSheetFragment_MembersInjector.injectLoginAnalyticsManager(instance,
        (LoginAnalyticsManager) appComponent.loginAnalyticsManagerProvider.get());
    LoginBottomSheetFragment_MembersInjector.injectWhatsAppSupportButtonAnalyticsManager(instance,
        appComponent.createTagsAnalyticsHelper());
    LoginBottomSheetFragment_MembersInjector.injectUserPropertyAnalyticsHelper(instance,
        appComponent.userPropertiesReporterProvider.get());
    // Returns the same instance it received, now filled; inject ignores this return value.
    return instance;
  }
}
