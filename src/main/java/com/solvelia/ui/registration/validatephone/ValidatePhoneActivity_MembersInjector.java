/*
 * Fills the injectable fields of a ValidatePhoneActivity from fifteen Dagger providers. The
 * providers are handed to create or the constructor in one fixed order and kept in fields.
 * injectMembers then calls get on each provider once, casts the result and writes it into the
 * activity, mostly through the public static inject helpers. Those helpers can also be called on
 * their own to set a single field.
 */
package com.solvelia.ui.registration.validatephone;

import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;
import analytics2.AnalyticsService;

import app.digits.BaseActivityHelper;
import app.handlers.CustomerViewModel;
import app.data.repository.AppDataRepository;
import app.favorites2.FavoritesViewModel;
import app.help.ui.HelpCenterAnalytics;
import remoteconfig.RemoteConfigManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.database.prefrences.PrefrenceHelper;
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetViewModel;

public final class ValidatePhoneActivity_MembersInjector implements MembersInjector {
    /**
     * Each Provider is raw, so get returns Object. The cast in injectMembers is the only type
     * check, and it runs at injection time rather than at compile time.
     */
    private final Provider baseActivityHelperProvider;

    /**
     * Every field here is final and set once in the constructor, so an injector keeps the same
     * providers for its whole life.
     */
    private final Provider validatePhoneActivityViewModelProvider;

    private final Provider registrationBottomSheetViewModelProvider;

    private final Provider solveliaRemoteConfigProvider;

    private final Provider appAnalyticsManagerProvider;

    private final Provider customerViewModelProvider;

    private final Provider favoritesViewModelProvider;

    /**
     * Feeds iPreferenceHelper, while prefrenceHelperProvider below feeds the separate
     * prefrenceHelper field.
     */
    private final Provider iPreferenceHelperProvider;

    private final Provider tagsAnalyticsManagerProvider;

    private final Provider eventTrackerProvider;

    private final Provider baseAppDataManagerProvider;

    private final Provider fragmentDispatchingAndroidInjectorProvider;

    private final Provider whatsAppSupportButtonAnalyticsManagerProvider;

    private final Provider prefrenceHelperProvider;

    private final Provider viewModelFactoryProvider;

    /**
     * Every parameter has the same type Provider, so swapping two arguments still compiles. The mistake
     * only shows in injectMembers, either as a ClassCastException at a cast or as the wrong object
     * in a field. The order must match create and the field names.
     */
    public ValidatePhoneActivity_MembersInjector(Provider baseActivityHelperProvider, Provider validatePhoneActivityViewModelProvider, Provider registrationBottomSheetViewModelProvider, Provider solveliaRemoteConfigProvider, Provider appAnalyticsManagerProvider, Provider customerViewModelProvider, Provider favoritesViewModelProvider, Provider iPreferenceHelperProvider, Provider tagsAnalyticsManagerProvider, Provider eventTrackerProvider, Provider baseAppDataManagerProvider, Provider fragmentDispatchingAndroidInjectorProvider, Provider whatsAppSupportButtonAnalyticsManagerProvider, Provider prefrenceHelperProvider, Provider viewModelFactoryProvider) {
        // These assignments only store the providers. No get is called here, so no dependency is
        // built until injectMembers runs.
        this.baseActivityHelperProvider = baseActivityHelperProvider;
        this.validatePhoneActivityViewModelProvider = validatePhoneActivityViewModelProvider;
        this.registrationBottomSheetViewModelProvider = registrationBottomSheetViewModelProvider;
        this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
        this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
        this.customerViewModelProvider = customerViewModelProvider;
        this.favoritesViewModelProvider = favoritesViewModelProvider;
        this.iPreferenceHelperProvider = iPreferenceHelperProvider;
        this.tagsAnalyticsManagerProvider = tagsAnalyticsManagerProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.baseAppDataManagerProvider = baseAppDataManagerProvider;
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
        this.whatsAppSupportButtonAnalyticsManagerProvider = whatsAppSupportButtonAnalyticsManagerProvider;
        this.prefrenceHelperProvider = prefrenceHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Forwards its fifteen arguments unchanged, in the same order, to the constructor. Each call
     * returns a new injector, and injectors built from the same providers share only those
     * provider objects.
     */
    public static MembersInjector create(Provider baseActivityHelperProvider, Provider validatePhoneActivityViewModelProvider, Provider registrationBottomSheetViewModelProvider, Provider solveliaRemoteConfigProvider, Provider appAnalyticsManagerProvider, Provider customerViewModelProvider, Provider favoritesViewModelProvider, Provider iPreferenceHelperProvider, Provider tagsAnalyticsManagerProvider, Provider eventTrackerProvider, Provider baseAppDataManagerProvider, Provider fragmentDispatchingAndroidInjectorProvider, Provider whatsAppSupportButtonAnalyticsManagerProvider, Provider prefrenceHelperProvider, Provider viewModelFactoryProvider) {
        return new ValidatePhoneActivity_MembersInjector(baseActivityHelperProvider, validatePhoneActivityViewModelProvider, registrationBottomSheetViewModelProvider, solveliaRemoteConfigProvider, appAnalyticsManagerProvider, customerViewModelProvider, favoritesViewModelProvider, iPreferenceHelperProvider, tagsAnalyticsManagerProvider, eventTrackerProvider, baseAppDataManagerProvider, fragmentDispatchingAndroidInjectorProvider, whatsAppSupportButtonAnalyticsManagerProvider, prefrenceHelperProvider, viewModelFactoryProvider);
    }

    /**
     * Each static inject helper writes one field with no null check, so a null argument is stored
     * as is. The helpers work on any ValidatePhoneActivity, with or without a provider.
     */
    public static void injectAppAnalyticsManager(ValidatePhoneActivity instance, AnalyticsLogger appAnalyticsManager) {
        instance.appAnalyticsManager = appAnalyticsManager;
    }

    public static void injectBaseAppDataManager(ValidatePhoneActivity instance, AppDataRepository baseAppDataManager) {
        instance.baseAppDataManager = baseAppDataManager;
    }

    public static void injectCustomerViewModel(ValidatePhoneActivity instance, CustomerViewModel customerViewModel) {
        instance.customerViewModel = customerViewModel;
    }

    public static void injectCartViewModel(ValidatePhoneActivity instance, com.solvelia.cart.service.CartViewModel cartViewModel) {
        instance.cartViewModel = cartViewModel;
    }

    public static void injectEventTracker(ValidatePhoneActivity instance, AnalyticsService eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectFavoritesViewModel(ValidatePhoneActivity instance, FavoritesViewModel favoritesViewModel) {
        instance.favoritesViewModel = favoritesViewModel;
    }

    public static void injectFragmentDispatchingAndroidInjector(ValidatePhoneActivity instance, DispatchingAndroidInjector fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }

    /**
     * injectIPreferenceHelper takes the IPrefrenceHelper type and injectPrefrenceHelper takes
     * PrefrenceHelper. Passing the wrong one to these helpers is a compile error, unlike swapping
     * their providers in the constructor.
     */
    public static void injectIPreferenceHelper(ValidatePhoneActivity instance, IPrefrenceHelper iPreferenceHelper) {
        instance.iPreferenceHelper = iPreferenceHelper;
    }

    public static void injectPrefrenceHelper(ValidatePhoneActivity instance, PrefrenceHelper prefrenceHelper) {
        instance.prefrenceHelper = prefrenceHelper;
    }

    public static void injectRegistrationBottomSheetViewModel(ValidatePhoneActivity instance, RegistrationBottomSheetViewModel registrationBottomSheetViewModel) {
        instance.registrationBottomSheetViewModel = registrationBottomSheetViewModel;
    }

    public static void injectTagsAnalyticsManager(ValidatePhoneActivity instance, AnalyticsTracker tagsAnalyticsManager) {
        instance.tagsAnalyticsManager = tagsAnalyticsManager;
    }

    public static void injectSolveliaRemoteConfig(ValidatePhoneActivity instance, RemoteConfigManager solveliaRemoteConfig) {
        instance.solveliaRemoteConfig = solveliaRemoteConfig;
    }

    public static void injectValidatePhoneActivityViewModel(ValidatePhoneActivity instance, ValidatePhoneActivityViewModel validatePhoneActivityViewModel) {
        instance.validatePhoneActivityViewModel = validatePhoneActivityViewModel;
    }

    /**
     * Takes a ViewModelProvider.Factory, the androidx lifecycle type used to create ViewModel
     * instances.
     */
    public static void injectViewModelFactory(ValidatePhoneActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectWhatsAppSupportButtonAnalyticsManager(ValidatePhoneActivity instance, HelpCenterAnalytics whatsAppSupportButtonAnalyticsManager) {
        instance.whatsAppSupportButtonAnalyticsManager = whatsAppSupportButtonAnalyticsManager;
    }

    /**
     * Bridge for the untyped MembersInjector interface. An argument that is not a
     * ValidatePhoneActivity throws ClassCastException here, before any field is written.
     */
    public void injectMembers(Object instance) {
        injectMembers((ValidatePhoneActivity) instance);
    }

    /**
     * Fields are written in the constructor's argument order, with one get per provider per call.
     * Injecting the same activity twice asks each provider again, and whether it hands back the
     * same object depends on the provider.
     */
    public void injectMembers(ValidatePhoneActivity instance) {
        // baseActivityHelper has no static inject helper and is assigned directly.
        instance.baseActivityHelper = (BaseActivityHelper)this.baseActivityHelperProvider.get();
        // If a get or a cast throws partway through, the fields before it keep their new values
        // and the later ones are left untouched, so the activity can end up half injected.
        injectValidatePhoneActivityViewModel(instance, (ValidatePhoneActivityViewModel)this.validatePhoneActivityViewModelProvider.get());
        injectRegistrationBottomSheetViewModel(instance, (RegistrationBottomSheetViewModel)this.registrationBottomSheetViewModelProvider.get());
        injectSolveliaRemoteConfig(instance, (RemoteConfigManager)this.solveliaRemoteConfigProvider.get());
        // appAnalyticsManager, tagsAnalyticsManager, eventTracker and
        // whatsAppSupportButtonAnalyticsManager come from four distinct providers with four
        // distinct types. A swapped pair of these providers fails at the cast.
        injectAppAnalyticsManager(instance, (AnalyticsLogger)this.appAnalyticsManagerProvider.get());
        injectCustomerViewModel(instance, (CustomerViewModel)this.customerViewModelProvider.get());
        injectFavoritesViewModel(instance, (FavoritesViewModel)this.favoritesViewModelProvider.get());
        injectIPreferenceHelper(instance, (IPrefrenceHelper)this.iPreferenceHelperProvider.get());
        injectTagsAnalyticsManager(instance, (AnalyticsTracker)this.tagsAnalyticsManagerProvider.get());
        injectEventTracker(instance, (AnalyticsService)this.eventTrackerProvider.get());
        injectBaseAppDataManager(instance, (AppDataRepository)this.baseAppDataManagerProvider.get());
        injectFragmentDispatchingAndroidInjector(instance, (DispatchingAndroidInjector)this.fragmentDispatchingAndroidInjectorProvider.get());
        // The line break before get has no effect; this is a single call like the others.
        injectWhatsAppSupportButtonAnalyticsManager(instance, (HelpCenterAnalytics)this.whatsAppSupportButtonAnalyticsManagerProvider
                .get());
        injectPrefrenceHelper(instance, (PrefrenceHelper)this.prefrenceHelperProvider.get());
        // viewModelFactory is written last, so it is set only once every earlier provider and cast
        // has succeeded.
        injectViewModelFactory(instance, (ViewModelProvider.Factory)this.viewModelFactoryProvider.get());
    }
}
