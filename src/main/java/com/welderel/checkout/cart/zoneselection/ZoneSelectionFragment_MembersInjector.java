/*
 * Fills the fields that a ZoneSelectionFragment needs after it is created, using eleven providers
 * kept by this injector. injectMembers first sets the android injector and the logger helper
 * through the static setters of DaggerFragment_MembersInjector and BaseFragment_MembersInjector,
 * so the fragment must be acceptable to those setters' parameter types. It then sets the remaining
 * nine fields through the setters declared here. The providers are stored untouched at
 * construction and are only asked for values during injectMembers, once per provider per call. The
 * static setters can also be used alone to assign a single field.
 */
package com.welderel.checkout.cart.zoneselection;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseFragment_MembersInjector;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes",
		"KotlinInternal",
		"KotlinInternalInJava"
})
public final class ZoneSelectionFragment_MembersInjector implements MembersInjector<ZoneSelectionFragment> {
	// Yields the DispatchingAndroidInjector, which goes to the DaggerFragment setter rather than
	// to a setter in this class.
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	// Supplies a CheckoutFirebaseRCManager, which is stored in the fragment's
	// checkoutFirebaseHelper field.
	private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

	private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

	private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

	private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

	private final Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;

	private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

	private final Provider<CheckoutUtility> checkoutUtilityProvider;

	private final Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;

	// All eleven parameter types are distinct, so a misordered argument is a compile error rather
	// than a silently swapped dependency.
	public ZoneSelectionFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
			Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
			Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
			Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
			Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
			Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider,
			Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
			Provider<CheckoutUtility> checkoutUtilityProvider,
			Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider) {
		// The constructor only keeps references and calls no provider, so building the injector
		// does not create or fetch any helper.
		this.androidInjectorProvider = androidInjectorProvider;
		this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
		this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
		this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
		this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
		this.sessionCiamAnalyticsHelperProvider = sessionCiamAnalyticsHelperProvider;
		this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
		this.checkoutUtilityProvider = checkoutUtilityProvider;
		this.checkoutNavigatorHelperProvider = checkoutNavigatorHelperProvider;
	}

	@Override
	public void injectMembers(ZoneSelectionFragment instance) {
		// The android injector goes in before any other field, then the logger helper. If a
		// provider throws here, injection stops and every later field is left as it was.
		dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
		BaseFragment_MembersInjector.injectCheckoutLoggerHelper(instance, this.checkoutLoggerHelperProvider.get());
		// From here on each value goes through one of this class's own setters, in the same order
		// as the constructor parameters.
		injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
		injectCheckoutFirebaseHelper(instance, this.checkoutFirebaseHelperProvider.get());
		injectCheckoutFeatureFlagHelper(instance, this.checkoutFeatureFlagHelperProvider.get());
		injectCheckoutBaseUrlUtilHelper(instance, this.checkoutBaseUrlUtilHelperProvider.get());
		injectCheckoutSharedPrefsHelper(instance, this.checkoutSharedPrefsHelperProvider.get());
		injectSessionCiamAnalyticsHelper(instance, this.sessionCiamAnalyticsHelperProvider.get());
		injectCoreUserProfileHelper(instance, this.coreUserProfileHelperProvider.get());
		injectCheckoutUtility(instance, this.checkoutUtilityProvider.get());
		// Set last, so if any earlier provider throws, this field keeps whatever value it had
		// before the call.
		injectCheckoutNavigatorHelper(instance, this.checkoutNavigatorHelperProvider.get());
	}

	// Returns a new injector on every call and adds nothing over the constructor except the
	// MembersInjector return type.
	public static MembersInjector<ZoneSelectionFragment> create(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
			Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
			Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
			Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
			Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
			Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider,
			Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
			Provider<CheckoutUtility> checkoutUtilityProvider,
			Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider) {
		return new ZoneSelectionFragment_MembersInjector(androidInjectorProvider, checkoutLoggerHelperProvider, viewModelFactoryProvider, checkoutFirebaseHelperProvider, checkoutFeatureFlagHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider, sessionCiamAnalyticsHelperProvider, coreUserProfileHelperProvider, checkoutUtilityProvider, checkoutNavigatorHelperProvider);
	}

	// Each setter below assigns one field with no check, so null is stored as given and a repeated
	// call replaces the earlier value. The fields must stay visible to this package for these
	// assignments to compile.
	public static void injectCheckoutBaseUrlUtilHelper(ZoneSelectionFragment instance,
	                                                   CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper) {
		instance.checkoutBaseUrlUtilHelper = checkoutBaseUrlUtilHelper;
	}

	public static void injectCheckoutFeatureFlagHelper(ZoneSelectionFragment instance,
	                                                   CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
		instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
	}

	// The parameter is a CheckoutFirebaseRCManager, although the setter and the field use the
	// checkoutFirebaseHelper name.
	public static void injectCheckoutFirebaseHelper(ZoneSelectionFragment instance,
	                                                CheckoutFirebaseRCManager checkoutFirebaseHelper) {
		instance.checkoutFirebaseHelper = checkoutFirebaseHelper;
	}

	public static void injectCheckoutNavigatorHelper(ZoneSelectionFragment instance,
	                                                 CheckoutNavigatorHelper checkoutNavigatorHelper) {
		instance.checkoutNavigatorHelper = checkoutNavigatorHelper;
	}

	public static void injectCheckoutSharedPrefsHelper(ZoneSelectionFragment instance,
	                                                   CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
		instance.checkoutSharedPrefsHelper = checkoutSharedPrefsHelper;
	}

	public static void injectCheckoutUtility(ZoneSelectionFragment instance,
	                                         CheckoutUtility checkoutUtility) {
		instance.checkoutUtility = checkoutUtility;
	}

	public static void injectCoreUserProfileHelper(ZoneSelectionFragment instance,
	                                               CoreUserProfileHelper coreUserProfileHelper) {
		instance.coreUserProfileHelper = coreUserProfileHelper;
	}

	public static void injectSessionCiamAnalyticsHelper(ZoneSelectionFragment instance,
	                                                    SessionCiamAnalyticsHelper sessionCiamAnalyticsHelper) {
		instance.sessionCiamAnalyticsHelper = sessionCiamAnalyticsHelper;
	}

	// Stores the ViewModelProvider.Factory that the fragment holds for creating view models.
	public static void injectViewModelFactory(ZoneSelectionFragment instance,
	                                          ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
