/*
 * Fills a LoginBottomSheetFragment's dependencies from the application component and the parent
 * WebViewActivitySubcomponent. inject() hands off to injectLoginBottomSheetFragment. That method
 * sets the child fragment injector first, then the view model factory, then each remaining member
 * through LoginBottomSheetFragment_MembersInjector. Every value comes from appComponent except the
 * child injector map, which comes from webViewActivitySubcomponent.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsLogger;
import analytics2.AnalyticsService;
import analytics2.AnalyticsTracker;
import analytics2.UserPropertiesReporter;
import app.config.ConfigRepository;
import app.data.repository.AppDataRepository;
import app.evdabex.EvdaBexViewModel;
import com.solvelia.database.prefrences.IPrefrenceHelper;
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

public final class LoginBottomSheetSubcomponent implements LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment.LoginBottomSheetFragmentSubcomponent {
  public final AppComponent appComponent;

  public final WebViewActivitySubcomponent webViewActivitySubcomponent;

  public LoginBottomSheetSubcomponent(AppComponent appComponent,
      WebViewActivitySubcomponent webViewActivitySubcomponent) {
    this.appComponent = appComponent;
    this.webViewActivitySubcomponent = webViewActivitySubcomponent;
  }

  /**
   * Keeps no state of its own, so each call sets every listed member of the given fragment again.
   */
  @Override
  public void inject(LoginBottomSheetFragment arg0) {
    injectLoginBottomSheetFragment((LoginBottomSheetFragment) arg0);
  }

  private LoginBottomSheetFragment injectLoginBottomSheetFragment(LoginBottomSheetFragment instance) {
    // The parent's map of injector factories backs mChildFragmentInjector, which fragments nested
    // in this one are injected through.
    Map map = this.webViewActivitySubcomponent.buildInjectorMap();
    // The second map passed to newInstance is empty, so children can use only the factories in the
    // parent's map.
    instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (map), java.util.Collections.emptyMap());
    instance.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.mainViewModelFactoryProvider.get();
    // The login view model is built inside out on every injection. A Retrofit instance made from
    // moshi and the base URL feeds the login API fetcher. That fetcher, a state convertor wrapping
    // a new access-token parser helper, the remote config repository, the preference helper and
    // the base URL again make the login repository. The repository, the preference helper, the
    // application, the config repository and a local store then make the view model. Every factory
    // in this chain takes appComponent.authenticationModule as its first argument.
    LoginBottomSheetFragment_MembersInjector.injectLoginBottomSheetViewModel(instance, AuthenticationModule_ProvidesLoginBottomSheetViewModelFactory.providesLoginBottomSheetViewModel(this.appComponent.authenticationModule, AuthenticationModule_ProvidesLoginRepoFactory.providesLoginRepo(this.appComponent.authenticationModule, AuthenticationModule_ProvidesLoginApiFetcherFactory.providesLoginApiFetcher(this.appComponent.authenticationModule, AuthenticationModule_ProvideAuthLoginRetrofitFactory.provideAuthLoginRetrofit(this.appComponent.authenticationModule, (com.squareup.moshi.Moshi) this.appComponent.moshiProvider.get(), this.appComponent.createBaseUrlProvider())), AuthenticationModule_ProvidesLoginStateConvertorFactory.providesLoginStateConvertor(this.appComponent.authenticationModule, AuthenticationModule_ProvidesAccessTokenParserHelperFactory.providesAccessTokenParserHelper(this.appComponent.authenticationModule)), this.appComponent.createFirebaseRemoteConfigRepository(), (IPrefrenceHelper) this.appComponent.preferenceHelperProvider.get(), this.appComponent.createBaseUrlProvider()), (IPrefrenceHelper) this.appComponent.preferenceHelperProvider.get(), this.appComponent.application, (ConfigRepository) this.appComponent.configRepositoryProvider.get(), this.appComponent.createLocalStore()));
    // Each injector method fixes which member receives the value, so keep each pairing as written.
    // Here the customer view model slot receives createAddressMapRepository().
    LoginBottomSheetFragment_MembersInjector.injectCustomerViewModel(instance, this.appComponent.createAddressMapRepository());
    LoginBottomSheetFragment_MembersInjector.injectEvdaBexViewModel(instance, (EvdaBexViewModel) this.appComponent.evdaBexViewModelProvider.get());
    LoginBottomSheetFragment_MembersInjector.injectCartViewModel(instance, this.appComponent.createCartViewModel());
    LoginBottomSheetFragment_MembersInjector.injectAppAnalyticsManager(instance, (AnalyticsLogger) this.appComponent.analyticsLoggerProvider.get());
    LoginBottomSheetFragment_MembersInjector.injectTagsAnalyticsManager(instance, (AnalyticsTracker) this.appComponent.analyticsTrackerProvider.get());
    // The object from ciamAuthProvider is cast to AnalyticsService, and the cast throws
    // ClassCastException if that provider yields another type.
    LoginBottomSheetFragment_MembersInjector.injectEventTracker(instance, (AnalyticsService) this.appComponent.ciamAuthProvider.get());
    LoginBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(instance, this.appComponent.createFirebaseRemoteConfigRepository());
    LoginBottomSheetFragment_MembersInjector.injectBaseAppDataManager(instance, (AppDataRepository) this.appComponent.appDataRepositoryProvider.get());
    LoginBottomSheetFragment_MembersInjector.injectFavoritesViewModel(instance, this.appComponent.createFavoritesViewModel());
    LoginBottomSheetFragment_MembersInjector.injectIPreferenceHelper(instance, (IPrefrenceHelper) this.appComponent.preferenceHelperProvider.get());
    LoginBottomSheetFragment_MembersInjector.injectLoginAnalyticsManager(instance, (LoginAnalyticsManager) this.appComponent.loginAnalyticsManagerProvider.get());
    LoginBottomSheetFragment_MembersInjector.injectWhatsAppSupportButtonAnalyticsManager(instance, this.appComponent.createTagsAnalyticsHelper());
    LoginBottomSheetFragment_MembersInjector.injectUserPropertyAnalyticsHelper(instance, (UserPropertiesReporter) this.appComponent.userPropertiesReporterProvider.get());
    // Returns the same fragment it was given, and inject() does not use the result.
    return instance;
  }
}
