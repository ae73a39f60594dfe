/*
 * Writes fifteen dependencies into a RegistrationBottomSheetFragment. Each dependency arrives as
 * its own provider, which the constructor stores in a field; the static create only calls the
 * constructor. injectMembers then calls get() once on every provider and assigns the results to
 * the fragment's fields. Two fields, mChildFragmentInjector and viewModelFactory, are set
 * directly. The other thirteen go through public static inject helpers, which can also be called
 * alone to set or replace a single field.
 */
package com.solvelia.ui.registration.bottomsheet;

import dagger.MembersInjector;

import dagger.internal.Provider;

import analytics2.AnalyticsLogger;
import analytics2.Marker;
import analytics2.AnalyticsTracker;

import dagger.android.DispatchingAndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import app.data.repository.AppDataRepository;
import app.data.repository.DataManager;
import app.favorites2.FavoritesViewModel;
import app.handlers.CustomerViewModel;
import app.help.ui.HelpCenterAnalytics;
import remoteconfig.RemoteConfigManager;

import com.solvelia.cart.service.CartViewModel;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.database.prefrences.PrefrenceHelper;

public final class RegistrationBottomSheetFragment_MembersInjector implements MembersInjector<RegistrationBottomSheetFragment> {
    /**
     * Each provider field is named after the fragment field it feeds, not after its type. For
     * example, an AnalyticsLogger provider feeds appAnalyticsManager and a Marker provider feeds
     * eventTracker.
     */
    private final Provider<AnalyticsLogger> appAnalyticsManagerProvider;
    private final Provider<AppDataRepository> baseAppDataManagerProvider;
    private final Provider<CartViewModel> cartViewModelProvider;
    private final Provider<CustomerViewModel> customerViewModelProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<Marker> eventTrackerProvider;
    private final Provider<FavoritesViewModel> favoritesViewModelProvider;
    private final Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider;
    /**
     * There are two separate preference providers: one typed as the IPrefrenceHelper interface and
     * one as the concrete PrefrenceHelper. They fill two different fragment fields, and nothing
     * here ties them to the same object.
     */
    private final Provider<IPrefrenceHelper> iPreferenceHelperProvider;
    private final Provider<PrefrenceHelper> prefrenceHelperProvider;
    private final Provider<RegistrationBottomSheetViewModel> registrationBottomSheetViewModelProvider;
    private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;
    private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<HelpCenterAnalytics> whatsAppSupportButtonAnalyticsManagerProvider;

    /**
     * The parameter order differs from the field declaration order and matches the order in which
     * injectMembers assigns fields. create passes its arguments through in that same order. Adding
     * a dependency therefore means updating the fields, the constructor, create and injectMembers
     * together.
     */
    public RegistrationBottomSheetFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RemoteConfigManager> solveliaRemoteConfigProvider, Provider<RegistrationBottomSheetViewModel> registrationBottomSheetViewModelProvider, Provider<CustomerViewModel> customerViewModelProvider, Provider<CartViewModel> cartViewModelProvider, Provider<AnalyticsLogger> appAnalyticsManagerProvider, Provider<AnalyticsTracker> tagsAnalyticsManagerProvider, Provider<Marker> eventTrackerProvider, Provider<AppDataRepository> baseAppDataManagerProvider, Provider<FavoritesViewModel> favoritesViewModelProvider, Provider<IPrefrenceHelper> iPreferenceHelperProvider, Provider<DataManager> dataManagerProvider, Provider<HelpCenterAnalytics> whatsAppSupportButtonAnalyticsManagerProvider, Provider<PrefrenceHelper> prefrenceHelperProvider) {
        this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
        this.registrationBottomSheetViewModelProvider = registrationBottomSheetViewModelProvider;
        this.customerViewModelProvider = customerViewModelProvider;
        this.cartViewModelProvider = cartViewModelProvider;
        this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
        this.tagsAnalyticsManagerProvider = tagsAnalyticsManagerProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.baseAppDataManagerProvider = baseAppDataManagerProvider;
        this.favoritesViewModelProvider = favoritesViewModelProvider;
        this.iPreferenceHelperProvider = iPreferenceHelperProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.whatsAppSupportButtonAnalyticsManagerProvider = whatsAppSupportButtonAnalyticsManagerProvider;
        this.prefrenceHelperProvider = prefrenceHelperProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers do not depend on this concrete
     * class.
     */
    public static MembersInjector<RegistrationBottomSheetFragment> create(Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RemoteConfigManager> solveliaRemoteConfigProvider, Provider<RegistrationBottomSheetViewModel> registrationBottomSheetViewModelProvider, Provider<CustomerViewModel> customerViewModelProvider, Provider<CartViewModel> cartViewModelProvider, Provider<AnalyticsLogger> appAnalyticsManagerProvider, Provider<AnalyticsTracker> tagsAnalyticsManagerProvider, Provider<Marker> eventTrackerProvider, Provider<AppDataRepository> baseAppDataManagerProvider, Provider<FavoritesViewModel> favoritesViewModelProvider, Provider<IPrefrenceHelper> iPreferenceHelperProvider, Provider<DataManager> dataManagerProvider, Provider<HelpCenterAnalytics> whatsAppSupportButtonAnalyticsManagerProvider, Provider<PrefrenceHelper> prefrenceHelperProvider) {
        return new RegistrationBottomSheetFragment_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, solveliaRemoteConfigProvider, registrationBottomSheetViewModelProvider, customerViewModelProvider, cartViewModelProvider, appAnalyticsManagerProvider, tagsAnalyticsManagerProvider, eventTrackerProvider, baseAppDataManagerProvider, favoritesViewModelProvider, iPreferenceHelperProvider, dataManagerProvider, whatsAppSupportButtonAnalyticsManagerProvider, prefrenceHelperProvider);
    }

    @Override // injector.MembersInjector
    public void injectMembers(RegistrationBottomSheetFragment instance) {
        // Assignments run in the constructor's parameter order, and each provider's get() is
        // called exactly once per injectMembers call. If a provider builds a fresh object on each
        // call, this fragment gets its own instance. These first two fields are written directly,
        // so they must be visible from this package.
        instance.mChildFragmentInjector = this.mChildFragmentInjectorProvider.get();
        instance.viewModelFactory = this.viewModelFactoryProvider.get();
        // From here on, each value goes through a static helper, so other code can set the same
        // field without a provider.
        injectSolveliaRemoteConfig(instance, this.solveliaRemoteConfigProvider.get());
        injectRegistrationBottomSheetViewModel(instance, this.registrationBottomSheetViewModelProvider.get());
        injectCustomerViewModel(instance, this.customerViewModelProvider.get());
        injectCartViewModel(instance, this.cartViewModelProvider.get());
        injectAppAnalyticsManager(instance, this.appAnalyticsManagerProvider.get());
        injectTagsAnalyticsManager(instance, this.tagsAnalyticsManagerProvider.get());
        injectEventTracker(instance, this.eventTrackerProvider.get());
        injectBaseAppDataManager(instance, this.baseAppDataManagerProvider.get());
        injectFavoritesViewModel(instance, this.favoritesViewModelProvider.get());
        injectIPreferenceHelper(instance, this.iPreferenceHelperProvider.get());
        injectDataManager(instance, this.dataManagerProvider.get());
        injectWhatsAppSupportButtonAnalyticsManager(instance, this.whatsAppSupportButtonAnalyticsManagerProvider.get());
        injectPrefrenceHelper(instance, this.prefrenceHelperProvider.get());
    }

    /**
     * Each static inject helper below writes exactly one field and nothing else. None of them
     * checks for null, so passing null sets the field to null.
     */
    public static void injectSolveliaRemoteConfig(RegistrationBottomSheetFragment instance, RemoteConfigManager solveliaRemoteConfig) {
        instance.solveliaRemoteConfig = solveliaRemoteConfig;
    }

    /**
     * The registration view model comes from its own provider. viewModelFactory is injected
     * separately and is not used by this injector.
     */
    public static void injectRegistrationBottomSheetViewModel(RegistrationBottomSheetFragment instance, RegistrationBottomSheetViewModel registrationBottomSheetViewModel) {
        instance.registrationBottomSheetViewModel = registrationBottomSheetViewModel;
    }

    public static void injectCustomerViewModel(RegistrationBottomSheetFragment instance, CustomerViewModel customerViewModel) {
        instance.customerViewModel = customerViewModel;
    }

    /**
     * This fills the cartViewModel field. RegistrationFragmentSupplier also routes to a
     * cartViewModel_delegate handler on the same fragment, and that path does not go through this
     * injector.
     */
    public static void injectCartViewModel(RegistrationBottomSheetFragment instance, CartViewModel cartViewModel) {
        instance.cartViewModel = cartViewModel;
    }

    /**
     * This helper and the next two store three different analytics types (AnalyticsLogger,
     * AnalyticsTracker and Marker) in three separate fields.
     */
    public static void injectAppAnalyticsManager(RegistrationBottomSheetFragment instance, AnalyticsLogger appAnalyticsManager) {
        instance.appAnalyticsManager = appAnalyticsManager;
    }

    public static void injectTagsAnalyticsManager(RegistrationBottomSheetFragment instance, AnalyticsTracker tagsAnalyticsManager) {
        instance.tagsAnalyticsManager = tagsAnalyticsManager;
    }

    public static void injectEventTracker(RegistrationBottomSheetFragment instance, Marker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    /**
     * The AppDataRepository goes into baseAppDataManager, while the DataManager goes into
     * dataManager. These are separate types in separate fields.
     */
    public static void injectBaseAppDataManager(RegistrationBottomSheetFragment instance, AppDataRepository baseAppDataManager) {
        instance.baseAppDataManager = baseAppDataManager;
    }

    public static void injectFavoritesViewModel(RegistrationBottomSheetFragment instance, FavoritesViewModel favoritesViewModel) {
        instance.favoritesViewModel = favoritesViewModel;
    }

    /**
     * Takes the interface type IPrefrenceHelper, unlike injectPrefrenceHelper below, which takes
     * the concrete PrefrenceHelper.
     */
    public static void injectIPreferenceHelper(RegistrationBottomSheetFragment instance, IPrefrenceHelper iPreferenceHelper) {
        instance.iPreferenceHelper = iPreferenceHelper;
    }

    public static void injectDataManager(RegistrationBottomSheetFragment instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    /**
     * Stores a HelpCenterAnalytics value in the fragment field this helper is named for.
     */
    public static void injectWhatsAppSupportButtonAnalyticsManager(RegistrationBottomSheetFragment instance, HelpCenterAnalytics whatsAppSupportButtonAnalyticsManager) {
        instance.whatsAppSupportButtonAnalyticsManager = whatsAppSupportButtonAnalyticsManager;
    }

    /**
     * This is the last assignment in injectMembers and sets the concrete PrefrenceHelper field.
     */
    public static void injectPrefrenceHelper(RegistrationBottomSheetFragment instance, PrefrenceHelper prefrenceHelper) {
        instance.prefrenceHelper = prefrenceHelper;
    }
}
