/*
 * Builds and wires the dependencies of a login bottom-sheet fragment from a shared application
 * component. The constructor stores the component and an activity-level injector source. Then
 * inject fills each field on a given fragment: first a child-fragment injector, then a view-model
 * factory, then a login view model built from a nested chain of module factory calls, then the
 * other view models, helpers and analytics objects.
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

import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;
import analytics2.AnalyticsService;
import analytics2.UserPropertiesReporter;
import app.config.ConfigRepository;
import app.data.repository.AppDataRepository;
import dagger.android.DispatchingAndroidInjector;
import java.util.Map;
import app.evdabex.EvdaBexViewModel;
import com.squareup.moshi.Moshi;

public final class LoginBottomSheetSubcomponentImpl
        implements LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment.LoginBottomSheetFragmentSubcomponent {

    /**
     * Source of every dependency except the child-fragment injector map; inject reads its
     * providers, create methods and authenticationModule.
     */
    public final AppComponent component;
    /**
     * Supplies the map that inject uses to dispatch injection to child fragments.
     */
    public final ActivityInjectorComponent injectorFactories;

    public LoginBottomSheetSubcomponentImpl(AppComponent component, ActivityInjectorComponent injectorFactories) {
        this.component = component;
        this.injectorFactories = injectorFactories;
    }

    @Override
    public final void inject(LoginBottomSheetFragment instance) {
        // A new dispatching injector is built on each inject call from the map that
        // buildInjectorMap returns, with an empty map passed as the second argument, which in
        // dagger.android holds the string-keyed factories.
        DispatchingAndroidInjector mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (this.injectorFactories.buildInjectorMap()), java.util.Collections.emptyMap());
        instance.mChildFragmentInjector = mChildFragmentInjector;

        // Unlike the later fields, this field is set by direct assignment; the provider result is
        // cast to the ViewModelProvider.Factory type the field expects.
        instance.viewModelFactory = (ViewModelProvider.Factory) this.component.mainViewModelFactoryProvider.get();
        // The nested calls run from the inside out: moshi and a base URL provider build the auth
        // Retrofit, which feeds the login API fetcher. A token parser helper feeds the state
        // convertor. The fetcher, the convertor, the remote config repository, the preference
        // helper and a second base URL provider build the login repo. The repo, the preference
        // helper, the application, the config repository and a local store then build the view
        // model that gets injected.
        LoginBottomSheetFragment_MembersInjector.injectLoginBottomSheetViewModel(instance, AuthenticationModule_ProvidesLoginBottomSheetViewModelFactory.providesLoginBottomSheetViewModel(this.component.authenticationModule, AuthenticationModule_ProvidesLoginRepoFactory.providesLoginRepo(this.component.authenticationModule, AuthenticationModule_ProvidesLoginApiFetcherFactory.providesLoginApiFetcher(this.component.authenticationModule, AuthenticationModule_ProvideAuthLoginRetrofitFactory.provideAuthLoginRetrofit(this.component.authenticationModule, (Moshi) this.component.moshiProvider.get(), this.component.createBaseUrlProvider())), AuthenticationModule_ProvidesLoginStateConvertorFactory.providesLoginStateConvertor(this.component.authenticationModule, AuthenticationModule_ProvidesAccessTokenParserHelperFactory.providesAccessTokenParserHelper(this.component.authenticationModule)), this.component.createFirebaseRemoteConfigRepository(), (IPrefrenceHelper) this.component.preferenceHelperProvider.get(), this.component.createBaseUrlProvider()), (IPrefrenceHelper) this.component.preferenceHelperProvider.get(), this.component.application, (ConfigRepository) this.component.configRepositoryProvider.get(), this.component.createLocalStore()));

        // The customer view model is filled from createAddressMapRepository, taken as is from the
        // component.
        LoginBottomSheetFragment_MembersInjector.injectCustomerViewModel(instance, this.component.createAddressMapRepository());
        LoginBottomSheetFragment_MembersInjector.injectEvdaBexViewModel(instance, (EvdaBexViewModel) this.component.cartHelperProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectCartViewModel(instance, this.component.createCartViewModel());
        LoginBottomSheetFragment_MembersInjector.injectAppAnalyticsManager(instance, (AnalyticsLogger) this.component.analyticsLoggerProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectTagsAnalyticsManager(instance, (AnalyticsTracker) this.component.analyticsTrackerProvider.get());
        // The event tracker is filled from ciamAuthProvider, cast to AnalyticsService.
        LoginBottomSheetFragment_MembersInjector.injectEventTracker(instance, (AnalyticsService) this.component.ciamAuthProvider.get());
        // createFirebaseRemoteConfigRepository is called again here, apart from the call made
        // while building the login repo.
        LoginBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(instance, this.component.createFirebaseRemoteConfigRepository());
        LoginBottomSheetFragment_MembersInjector.injectBaseAppDataManager(instance, (AppDataRepository) this.component.appDataRepositoryProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectFavoritesViewModel(instance, this.component.createFavoritesViewModel());
        // preferenceHelperProvider.get() is called a third time here, after the two calls made
        // while building the login view model.
        LoginBottomSheetFragment_MembersInjector.injectIPreferenceHelper(instance, (IPrefrenceHelper) this.component.preferenceHelperProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectLoginAnalyticsManager(instance, (LoginAnalyticsManager) this.component.loginAnalyticsManagerProvider.get());
        LoginBottomSheetFragment_MembersInjector.injectWhatsAppSupportButtonAnalyticsManager(instance, this.component.createTagsAnalyticsHelper());
        LoginBottomSheetFragment_MembersInjector.injectUserPropertyAnalyticsHelper(instance, (UserPropertiesReporter) this.component.userPropertiesReporterProvider.get());
    }
}
