/*
 * Injects a login bottom sheet fragment from the app component and an activity-level bindings
 * object. inject forwards to a private method that first sets the child-fragment injector and the
 * view-model factory fields directly. It then builds the login view model through a nested chain
 * of authentication module calls. Finally it passes view models, analytics services, remote
 * config, data and preference helpers to the fragment's members injector one by one.
 * Provider-backed values come from the app component's providers, and the others come from its
 * create methods on each call.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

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

import app.config.ConfigRepository;
import app.data.repository.AppDataRepository;
import dagger.android.DispatchingAndroidInjector;
import java.util.Map;
import app.evdabex.EvdaBexViewModel;
import com.squareup.moshi.Moshi;
import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;
import analytics2.AnalyticsService;
import analytics2.UserPropertiesReporter;

public final class LoginBottomSheetFragmentSubcomponentImpl2 implements LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment.LoginBottomSheetFragmentSubcomponent {
    public final AppComponent component;
    public final ActivityInjector bindings;

    public LoginBottomSheetFragmentSubcomponentImpl2(AppComponent component1, ActivityInjector bindings1) {
        this.component = component1;
        this.bindings = bindings1;
    }

    @Override
    public final void inject(LoginBottomSheetFragment instance) {
        // All work is delegated, and the returned fragment is discarded.
        injectLoginBottomSheetFragment((LoginBottomSheetFragment) instance);
    }

    private LoginBottomSheetFragment injectLoginBottomSheetFragment(LoginBottomSheetFragment instance) {
        // Child fragments are resolved from the bindings object's injector map, with no
        // string-keyed entries. A new dispatcher is made for each injection.
        instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (this.bindings.injectorMap()), java.util.Collections.emptyMap());
        instance.viewModelFactory = (ViewModelProvider.Factory) this.component.mainViewModelFactoryProvider.get();
        // The login view model is built from the inside out. The auth Retrofit comes from the
        // Moshi provider and a base URL provider, and the login API fetcher is made from it. A
        // login state convertor is made from an access-token parser helper. The login repo is made
        // from these plus remote config, the preference helper and a base URL provider. The view
        // model then takes the repo, the preference helper, the application, the config repository
        // and the local store. Every module call receives the authenticationModule held by the app
        // component, and createBaseUrlProvider is called twice.
        LoginBottomSheetFragment_MembersInjector.injectLoginBottomSheetViewModel(instance, AuthenticationModule_ProvidesLoginBottomSheetViewModelFactory.providesLoginBottomSheetViewModel(this.component.authenticationModule, AuthenticationModule_ProvidesLoginRepoFactory.providesLoginRepo(this.component.authenticationModule, AuthenticationModule_ProvidesLoginApiFetcherFactory.providesLoginApiFetcher(this.component.authenticationModule, AuthenticationModule_ProvideAuthLoginRetrofitFactory.provideAuthLoginRetrofit(this.component.authenticationModule, (Moshi) this.component.moshiProvider.get(), this.component.createBaseUrlProvider())), AuthenticationModule_ProvidesLoginStateConvertorFactory.providesLoginStateConvertor(this.component.authenticationModule, AuthenticationModule_ProvidesAccessTokenParserHelperFactory.providesAccessTokenParserHelper(this.component.authenticationModule)), this.component.createFirebaseRemoteConfigRepository(), (IPrefrenceHelper) this.component.preferenceHelperProvider.get(), this.component.createBaseUrlProvider()), (IPrefrenceHelper) this.component.preferenceHelperProvider.get(), this.component.application, (ConfigRepository) this.component.configRepositoryProvider.get(), this.component.createLocalStore()));
        LoginBottomSheetFragment_MembersInjector.injectCustomerViewModel(instance, this.component.createAddressMapRepository());
        LoginBottomSheetFragment_MembersInjector.injectEvdaBexViewModel(instance, (EvdaBexViewModel) this.component.evdaBexViewModelProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectCartViewModel(instance, this.component.createCartViewModel());
        LoginBottomSheetFragment_MembersInjector.injectAppAnalyticsManager(instance, (AnalyticsLogger) this.component.analyticsLoggerProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectTagsAnalyticsManager(instance, (AnalyticsTracker) this.component.analyticsTrackerProvider.get());
        // The event tracker receives whatever ciamAuthProvider returns, cast to AnalyticsService.
        // A provider returning another type throws ClassCastException here.
        LoginBottomSheetFragment_MembersInjector.injectEventTracker(instance, (AnalyticsService) this.component.ciamAuthProvider.get());
        // Remote config is obtained again through its create method rather than reusing the
        // instance passed into the login repo above.
        LoginBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(instance, this.component.createFirebaseRemoteConfigRepository());
        LoginBottomSheetFragment_MembersInjector.injectBaseAppDataManager(instance, (AppDataRepository) this.component.appDataRepositoryProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectFavoritesViewModel(instance, this.component.createFavoritesViewModel());
        // The preference helper provider is read three times in this injection: twice inside the
        // view-model chain and once here. Whether all three reads are the same object depends on
        // that provider.
        LoginBottomSheetFragment_MembersInjector.injectIPreferenceHelper(instance, (IPrefrenceHelper) this.component.preferenceHelperProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectLoginAnalyticsManager(instance, (LoginAnalyticsManager) this.component.loginAnalyticsManagerProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectWhatsAppSupportButtonAnalyticsManager(instance, this.component.createTagsAnalyticsHelper());
        LoginBottomSheetFragment_MembersInjector.injectUserPropertyAnalyticsHelper(instance, (UserPropertiesReporter) this.component.userPropertiesReporterProvider.get());
        return instance;
    }
}
