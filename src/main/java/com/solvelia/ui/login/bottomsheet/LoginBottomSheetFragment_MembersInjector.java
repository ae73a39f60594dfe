/*
 * Fills the injectable fields of a LoginBottomSheetFragment that already exists; this class never
 * creates the fragment. The sixteen providers are captured at construction. injectMembers later
 * calls get() on each one and writes the result into the fragment. Two fields, the child injector
 * and the view-model factory, are assigned directly. The other fourteen go through public static
 * inject methods, which can also be called on their own to set a single field. Nothing is cached
 * here, so each injectMembers call fetches values again unless a provider itself returns a shared
 * instance.
 */
package com.solvelia.ui.login.bottomsheet;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;
import analytics2.AnalyticsService;
import analytics2.UserPropertiesReporter;

import app.data.repository.AppDataRepository;
import app.handlers.CustomerViewModel;
import app.favorites2.FavoritesViewModel;
import app.help.ui.HelpCenterAnalytics;
import app.evdabex.EvdaBexViewModel;
import remoteconfig.RemoteConfigManager;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.cart.service.CartViewModel;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.login.analytics.LoginAnalyticsManager;

public final class LoginBottomSheetFragment_MembersInjector implements MembersInjector<LoginBottomSheetFragment> {
    private final Provider<CartViewModel> cartViewModelProvider;
    /**
     * Field names follow the fragment's field names, not the provided types; this one supplies the
     * AnalyticsLogger stored in appAnalyticsManager.
     */
    private final Provider<AnalyticsLogger> appAnalyticsManagerProvider;
    private final Provider<AppDataRepository> baseAppDataManagerProvider;
    private final Provider<CustomerViewModel> customerViewModelProvider;
    /**
     * Supplies the AnalyticsService that ends up in the fragment's eventTracker field.
     */
    private final Provider<AnalyticsService> eventTrackerProvider;
    private final Provider<FavoritesViewModel> favoritesViewModelProvider;
    private final Provider<IPrefrenceHelper> iPreferenceHelperProvider;
    /**
     * Its value goes into mChildFragmentInjector by direct assignment in injectMembers; no static
     * setter exists for it here.
     */
    private final Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider;
    private final Provider<LoginAnalyticsManager> loginAnalyticsManagerProvider;
    private final Provider<LoginBottomSheetViewModel> loginBottomSheetViewModelProvider;
    private final Provider<EvdaBexViewModel> evdaBexViewModelProvider;
    private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;
    private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;
    private final Provider<UserPropertiesReporter> userPropertyAnalyticsHelperProvider;
    /**
     * Named after the fragment field whatsAppSupportButtonAnalyticsManager, but the value it
     * provides is a HelpCenterAnalytics.
     */
    private final Provider<HelpCenterAnalytics> whatsAppSupportButtonAnalyticsManagerProvider;
    /**
     * Its value is stored in the fragment's viewModelFactory and, like the child injector, is
     * assigned without a setter.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The parameter order is the order in which injectMembers fills the fields, not the order the
     * fields are declared. Every provider type is distinct, so passing arguments in the wrong
     * order fails to compile.
     */
    public LoginBottomSheetFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2, Provider<LoginBottomSheetViewModel> provider3, Provider<CustomerViewModel> provider4, Provider<EvdaBexViewModel> provider5, Provider<CartViewModel> provider6, Provider<AnalyticsLogger> provider7, Provider<AnalyticsTracker> provider8, Provider<AnalyticsService> provider9, Provider<RemoteConfigManager> provider10, Provider<AppDataRepository> provider11, Provider<FavoritesViewModel> provider12, Provider<IPrefrenceHelper> provider13, Provider<LoginAnalyticsManager> provider14, Provider<HelpCenterAnalytics> provider15, Provider<UserPropertiesReporter> provider16) {
        this.mChildFragmentInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.loginBottomSheetViewModelProvider = provider3;
        this.customerViewModelProvider = provider4;
        this.evdaBexViewModelProvider = provider5;
        this.cartViewModelProvider = provider6;
        this.appAnalyticsManagerProvider = provider7;
        this.tagsAnalyticsManagerProvider = provider8;
        this.eventTrackerProvider = provider9;
        this.solveliaRemoteConfigProvider = provider10;
        this.baseAppDataManagerProvider = provider11;
        this.favoritesViewModelProvider = provider12;
        this.iPreferenceHelperProvider = provider13;
        this.loginAnalyticsManagerProvider = provider14;
        this.whatsAppSupportButtonAnalyticsManagerProvider = provider15;
        this.userPropertyAnalyticsHelperProvider = provider16;
    }

    /**
     * Returns the injector typed only as MembersInjector, so callers depend on the interface
     * rather than this class.
     */
    public static MembersInjector<LoginBottomSheetFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2, Provider<LoginBottomSheetViewModel> provider3, Provider<CustomerViewModel> provider4, Provider<EvdaBexViewModel> provider5, Provider<CartViewModel> provider6, Provider<AnalyticsLogger> provider7, Provider<AnalyticsTracker> provider8, Provider<AnalyticsService> provider9, Provider<RemoteConfigManager> provider10, Provider<AppDataRepository> provider11, Provider<FavoritesViewModel> provider12, Provider<IPrefrenceHelper> provider13, Provider<LoginAnalyticsManager> provider14, Provider<HelpCenterAnalytics> provider15, Provider<UserPropertiesReporter> provider16) {
        return new LoginBottomSheetFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * Each static inject method writes exactly one field and does nothing else. There is no null
     * check, so passing null clears that field on the fragment. These assignments compile only
     * because the fragment fields are not private.
     */
    public static void injectAppAnalyticsManager(LoginBottomSheetFragment loginBottomSheetFragment, AnalyticsLogger analyticsLogger) {
        loginBottomSheetFragment.appAnalyticsManager = analyticsLogger;
    }

    public static void injectBaseAppDataManager(LoginBottomSheetFragment loginBottomSheetFragment, AppDataRepository appDataRepository) {
        loginBottomSheetFragment.baseAppDataManager = appDataRepository;
    }

    public static void injectCartViewModel(LoginBottomSheetFragment loginBottomSheetFragment, CartViewModel cartViewModel) {
        loginBottomSheetFragment.cartViewModel = cartViewModel;
    }

    public static void injectCustomerViewModel(LoginBottomSheetFragment loginBottomSheetFragment, CustomerViewModel customerViewModel) {
        loginBottomSheetFragment.customerViewModel = customerViewModel;
    }

    public static void injectEventTracker(LoginBottomSheetFragment loginBottomSheetFragment, AnalyticsService marker) {
        loginBottomSheetFragment.eventTracker = marker;
    }

    public static void injectFavoritesViewModel(LoginBottomSheetFragment loginBottomSheetFragment, FavoritesViewModel favoritesViewModel) {
        loginBottomSheetFragment.favoritesViewModel = favoritesViewModel;
    }

    public static void injectIPreferenceHelper(LoginBottomSheetFragment loginBottomSheetFragment, IPrefrenceHelper iPrefrenceHelper) {
        loginBottomSheetFragment.iPreferenceHelper = iPrefrenceHelper;
    }

    public static void injectLoginAnalyticsManager(LoginBottomSheetFragment loginBottomSheetFragment, LoginAnalyticsManager loginAnalyticsManager) {
        loginBottomSheetFragment.loginAnalyticsManager = loginAnalyticsManager;
    }

    public static void injectLoginBottomSheetViewModel(LoginBottomSheetFragment loginBottomSheetFragment, LoginBottomSheetViewModel loginBottomSheetViewModel) {
        loginBottomSheetFragment.loginBottomSheetViewModel = loginBottomSheetViewModel;
    }

    public static void injectEvdaBexViewModel(LoginBottomSheetFragment loginBottomSheetFragment, EvdaBexViewModel evdaBexViewModel) {
        loginBottomSheetFragment.evdaBexViewModel = evdaBexViewModel;
    }

    public static void injectTagsAnalyticsManager(LoginBottomSheetFragment loginBottomSheetFragment, AnalyticsTracker analyticsTracker) {
        loginBottomSheetFragment.tagsAnalyticsManager = analyticsTracker;
    }

    public static void injectSolveliaRemoteConfig(LoginBottomSheetFragment loginBottomSheetFragment, RemoteConfigManager remoteConfigManager) {
        loginBottomSheetFragment.solveliaRemoteConfig = remoteConfigManager;
    }

    public static void injectUserPropertyAnalyticsHelper(LoginBottomSheetFragment loginBottomSheetFragment, UserPropertiesReporter userPropertiesReporter) {
        loginBottomSheetFragment.userPropertyAnalyticsHelper = userPropertiesReporter;
    }

    public static void injectWhatsAppSupportButtonAnalyticsManager(LoginBottomSheetFragment loginBottomSheetFragment, HelpCenterAnalytics helpCenterAnalytics) {
        loginBottomSheetFragment.whatsAppSupportButtonAnalyticsManager = helpCenterAnalytics;
    }

    /**
     * Calls every provider once per invocation, in this fixed order: child injector, view-model
     * factory, the view models, analytics, remote config, app data, preferences, then the
     * reporters. If a provider throws, the fields before it are already set and the ones after it
     * are left untouched, so the fragment can end up partly injected.
     */
    public void injectMembers(LoginBottomSheetFragment loginBottomSheetFragment) {
        // These first two fields are assigned in place instead of through a static setter of this
        // class.
        loginBottomSheetFragment.mChildFragmentInjector = this.mChildFragmentInjectorProvider.get();
        loginBottomSheetFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        // Each view model comes from its own provider rather than being built through the
        // viewModelFactory assigned just above. The scope of those providers decides whether the
        // instances are shared.
        injectLoginBottomSheetViewModel(loginBottomSheetFragment, this.loginBottomSheetViewModelProvider.get());
        injectCustomerViewModel(loginBottomSheetFragment, this.customerViewModelProvider.get());
        injectEvdaBexViewModel(loginBottomSheetFragment, this.evdaBexViewModelProvider.get());
        injectCartViewModel(loginBottomSheetFragment, this.cartViewModelProvider.get());
        injectAppAnalyticsManager(loginBottomSheetFragment, this.appAnalyticsManagerProvider.get());
        injectTagsAnalyticsManager(loginBottomSheetFragment, this.tagsAnalyticsManagerProvider.get());
        injectEventTracker(loginBottomSheetFragment, this.eventTrackerProvider.get());
        injectSolveliaRemoteConfig(loginBottomSheetFragment, this.solveliaRemoteConfigProvider.get());
        injectBaseAppDataManager(loginBottomSheetFragment, this.baseAppDataManagerProvider.get());
        injectFavoritesViewModel(loginBottomSheetFragment, this.favoritesViewModelProvider.get());
        injectIPreferenceHelper(loginBottomSheetFragment, this.iPreferenceHelperProvider.get());
        injectLoginAnalyticsManager(loginBottomSheetFragment, this.loginAnalyticsManagerProvider.get());
        injectWhatsAppSupportButtonAnalyticsManager(loginBottomSheetFragment, this.whatsAppSupportButtonAnalyticsManagerProvider.get());
        injectUserPropertyAnalyticsHelper(loginBottomSheetFragment, this.userPropertyAnalyticsHelperProvider.get());
    }
}
