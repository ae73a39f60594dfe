/*
 * Fills every injectable member of a LoginBottomSheetFragment. inject hands the fragment to a
 * private helper. The helper first sets the child fragment injector from the AppModuleHolder, then
 * the view model factory. Next it builds the login view model by chaining AuthenticationModule
 * factory methods from Retrofit up to the view model. Finally it sets each remaining member from
 * AppComponent providers or create methods. Both fields are set once at construction and only read
 * afterwards.
 */
package app.injection3;

import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment_MembersInjector;
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvideAuthLoginRetrofitFactory;
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesAccessTokenParserHelperFactory;
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesLoginApiFetcherFactory;
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesLoginBottomSheetViewModelFactory;
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesLoginRepoFactory;
import com.solvelia.ui.login.bottomsheet.di.AuthenticationModule_ProvidesLoginStateConvertorFactory;

public final class LoginBottomSheetFragmentSubcomponentImpl
        implements LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment.LoginBottomSheetFragmentSubcomponent {
    /**
     * Source of every binding except the child fragment injector map, including the
     * authenticationModule passed to each AuthenticationModule factory method.
     */
    public final AppComponent component;
    /**
     * Used only to build the child fragment injector map.
     */
    public final AppModuleHolder injectorsProvider;

    public LoginBottomSheetFragmentSubcomponentImpl(AppComponent appComponent,
                                                     AppModuleHolder injectorsProvider) {
        this.component = appComponent;
        this.injectorsProvider = injectorsProvider;
    }

    @Override
    public void inject(LoginBottomSheetFragment instance) {
        injectLoginBottomSheetFragment(instance);
    }

    private LoginBottomSheetFragment injectLoginBottomSheetFragment(LoginBottomSheetFragment instance) {
        // The map is requested again on every injection. The second map is empty, so there are no
        // string-keyed injectors and child fragments resolve only through the first map.
        instance.mChildFragmentInjector =
                dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (injectorsProvider.createFragmentInjectorMap()), java.util.Collections.emptyMap());
        instance.viewModelFactory = component.mainViewModelFactoryProvider.get();
        // Dependencies are built innermost first. A Retrofit is made from Moshi and the base URL,
        // and a login API fetcher wraps it. A state convertor is built over an access token parser
        // helper. The repository is built from these plus remote config, preferences and a second
        // base URL call. The view model then adds preferences, the application, the config
        // repository and the local store. Nothing here keeps these objects, so each injection runs
        // the whole chain again.
        LoginBottomSheetFragment_MembersInjector.injectLoginBottomSheetViewModel(
                instance,
                AuthenticationModule_ProvidesLoginBottomSheetViewModelFactory.providesLoginBottomSheetViewModel(
                        component.authenticationModule,
                        AuthenticationModule_ProvidesLoginRepoFactory.providesLoginRepo(
                                component.authenticationModule,
                                AuthenticationModule_ProvidesLoginApiFetcherFactory.providesLoginApiFetcher(
                                        component.authenticationModule,
                                        AuthenticationModule_ProvideAuthLoginRetrofitFactory
                                                .provideAuthLoginRetrofit(
                                                        component.authenticationModule,
                                                        component.moshiProvider.get(),
                                                        component.createBaseUrlProvider())),
                                AuthenticationModule_ProvidesLoginStateConvertorFactory.providesLoginStateConvertor(
                                        component.authenticationModule,
                                        AuthenticationModule_ProvidesAccessTokenParserHelperFactory
                                                .providesAccessTokenParserHelper(component.authenticationModule)),
                                component.createFirebaseRemoteConfigRepository(),
                                component.preferenceHelperProvider.get(),
                                component.createBaseUrlProvider()),
                        component.preferenceHelperProvider.get(),
                        component.application,
                        component.configRepositoryProvider.get(),
                        component.createLocalStore()));
        // Each create* method of the component is called once per injection. Each *Provider.get()
        // returns whatever that provider supplies, so whether a value is shared between fragments
        // depends on the provider.
        LoginBottomSheetFragment_MembersInjector.injectCustomerViewModel(
                instance, component.createAddressMapRepository());
        LoginBottomSheetFragment_MembersInjector.injectEvdaBexViewModel(
                instance, component.cartHelperProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectCartViewModel(instance, component.createCartViewModel());
        LoginBottomSheetFragment_MembersInjector.injectAppAnalyticsManager(
                instance, component.analyticsLoggerProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectTagsAnalyticsManager(
                instance, component.analyticsTrackerProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectEventTracker(instance, component.ciamAuthProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(
                instance, component.createFirebaseRemoteConfigRepository());
        LoginBottomSheetFragment_MembersInjector.injectBaseAppDataManager(
                instance, component.appDataRepositoryProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectFavoritesViewModel(
                instance, component.createFavoritesViewModel());
        LoginBottomSheetFragment_MembersInjector.injectIPreferenceHelper(
                instance, component.preferenceHelperProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectLoginAnalyticsManager(
                instance, component.loginAnalyticsManagerProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectWhatsAppSupportButtonAnalyticsManager(
                instance, component.createTagsAnalyticsHelper());
        LoginBottomSheetFragment_MembersInjector.injectUserPropertyAnalyticsHelper(
                instance, component.userPropertiesReporterProvider.get());
        // inject ignores this return value; the fragment is changed in place.
        return instance;
    }
}
