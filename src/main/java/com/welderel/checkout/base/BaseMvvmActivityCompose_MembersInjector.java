/*
 * Populates every injectable field of a BaseMvvmActivityCompose from eleven providers held in
 * final fields. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers calls each provider's get() once, hands the Android injector
 * to the DaggerAppCompatActivity supertype's injector, and then writes the ten remaining fields
 * through the public static setters. Those setters assign the activity's fields directly, so each
 * target field must be reachable from this package. Compared with the data-binding activity's
 * injector, this one sets a Crashlytics helper and a CheckoutFirebaseHelper, and it has no theme
 * resolver.
 */
package com.welderel.checkout.base;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper;
import com.welderel.checkout.base.helper.CheckoutFirebaseHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilityHelper;

import dagger.android.DispatchingAndroidInjector;
import core.mobile.session.common.CoreUserProfileHelper;
import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class BaseMvvmActivityCompose_MembersInjector<V extends BaseViewModel<?>> implements MembersInjector<BaseMvvmActivityCompose<V>> {
	/**
	 * Its value is not written by any setter in this class; injectMembers passes it to the
	 * activity supertype's injector instead.
	 */
	private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

	private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

	private final Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider;

	private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

	private final Provider<CheckoutFirebaseHelper> checkoutFirebaseHelperProvider;

	private final Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;

	private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

	/**
	 * Supplies the plain Context stored in the activity's context field. Which Context arrives
	 * depends on how the provider is bound, not on anything decided here.
	 */
	private final Provider<Context> contextProvider;

	/**
	 * This provider comes last in both the constructor and create argument lists, and its field is
	 * the last one set in injectMembers.
	 */
	private final Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

	/**
	 * Only stores the providers, so building the injector triggers no lookups. Every parameter has
	 * a distinct Provider type, so an argument list in the wrong order fails to compile instead of
	 * crossing two fields.
	 */
	public BaseMvvmActivityCompose_MembersInjector(Provider<DispatchingAndroidInjector> androidInjectorProvider,
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
			Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
			Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
			Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider,
			Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
			Provider<CheckoutFirebaseHelper> checkoutFirebaseHelperProvider,
			Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider,
			Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
			Provider<Context> contextProvider,
			Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
		this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
		this.checkoutUtilityHelperProvider = checkoutUtilityHelperProvider;
		this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
		this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
		this.checkoutNavigatorHelperProvider = checkoutNavigatorHelperProvider;
		this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
		this.contextProvider = contextProvider;
		this.checkoutFirebaseCrashlyticsHelperProvider = checkoutFirebaseCrashlyticsHelperProvider;
	}

	/**
	 * Static counterpart of the constructor that infers V from the caller. V is erased at runtime,
	 * so a single injector serves any view-model type.
	 */
	public static <V extends BaseViewModel<?>> MembersInjector<BaseMvvmActivityCompose<V>> create(
			Provider<DispatchingAndroidInjector> androidInjectorProvider,
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
			Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
			Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
			Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider,
			Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
			Provider<CheckoutFirebaseHelper> checkoutFirebaseHelperProvider,
			Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider,
			Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
			Provider<Context> contextProvider,
			Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider) {
		return new BaseMvvmActivityCompose_MembersInjector<V>(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutLoggerHelperProvider, checkoutUtilityHelperProvider, checkoutFeatureFlagHelperProvider, checkoutFirebaseHelperProvider, checkoutNavigatorHelperProvider, checkoutSharedPrefsHelperProvider, contextProvider, checkoutFirebaseCrashlyticsHelperProvider);
	}

	/**
	 * Each static setter writes exactly one field with no null check. Passing null therefore
	 * leaves that field null on the activity, and nothing here restores it.
	 */
	public static <V extends BaseViewModel<?>> void injectCheckoutFeatureFlagHelper(
			BaseMvvmActivityCompose<V> instance, CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
		instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
	}

	/**
	 * Unlike the setters in the data-binding activity's injector, this setter is the only place a
	 * Crashlytics helper reaches the activity.
	 */
	public static <V extends BaseViewModel<?>> void injectCheckoutFirebaseCrashlyticsHelper(
			BaseMvvmActivityCompose<V> instance,
			CheckoutFirebaseCrashlyticsHelper checkoutFirebaseCrashlyticsHelper) {
		instance.checkoutFirebaseCrashlyticsHelper = checkoutFirebaseCrashlyticsHelper;
	}

	public static <V extends BaseViewModel<?>> void injectCheckoutFirebaseHelper(
			BaseMvvmActivityCompose<V> instance, CheckoutFirebaseHelper checkoutFirebaseHelper) {
		instance.checkoutFirebaseHelper = checkoutFirebaseHelper;
	}

	public static <V extends BaseViewModel<?>> void injectCheckoutLoggerHelper(
			BaseMvvmActivityCompose<V> instance, CheckoutLoggerHelper checkoutLoggerHelper) {
		instance.checkoutLoggerHelper = checkoutLoggerHelper;
	}

	public static <V extends BaseViewModel<?>> void injectCheckoutNavigatorHelper(
			BaseMvvmActivityCompose<V> instance, CheckoutNavigatorHelper checkoutNavigatorHelper) {
		instance.checkoutNavigatorHelper = checkoutNavigatorHelper;
	}

	public static <V extends BaseViewModel<?>> void injectCheckoutSharedPrefsHelper(
			BaseMvvmActivityCompose<V> instance,
			CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
		instance.checkoutSharedPrefsHelper = checkoutSharedPrefsHelper;
	}

	public static <V extends BaseViewModel<?>> void injectCheckoutUtilityHelper(
			BaseMvvmActivityCompose<V> instance, CheckoutUtilityHelper checkoutUtilityHelper) {
		instance.checkoutUtilityHelper = checkoutUtilityHelper;
	}

	/**
	 * The Context is assigned like any helper. This class puts no constraint on whether it is the
	 * activity itself or another Context.
	 */
	public static <V extends BaseViewModel<?>> void injectContext(BaseMvvmActivityCompose<V> instance,
			Context context) {
		instance.context = context;
	}

	public static <V extends BaseViewModel<?>> void injectCoreUserProfileHelper(
			BaseMvvmActivityCompose<V> instance, CoreUserProfileHelper coreUserProfileHelper) {
		instance.coreUserProfileHelper = coreUserProfileHelper;
	}

	public static <V extends BaseViewModel<?>> void injectViewModelFactory(
			BaseMvvmActivityCompose<V> instance, ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}

	/**
	 * Called with an already constructed activity. It fills fields and does not create the
	 * activity or run any of its lifecycle methods.
	 */
	@Override
	public void injectMembers(BaseMvvmActivityCompose<V> instance) {
		// The supertype field goes first, then the subclass fields in the same order as the
		// constructor parameters. Each get() runs once per call, so invoking injectMembers twice
		// fetches every dependency again.
		DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
		injectCoreUserProfileHelper(instance, coreUserProfileHelperProvider.get());
		injectCheckoutLoggerHelper(instance, checkoutLoggerHelperProvider.get());
		injectCheckoutUtilityHelper(instance, checkoutUtilityHelperProvider.get());
		injectCheckoutFeatureFlagHelper(instance, checkoutFeatureFlagHelperProvider.get());
		injectCheckoutFirebaseHelper(instance, checkoutFirebaseHelperProvider.get());
		injectCheckoutNavigatorHelper(instance, checkoutNavigatorHelperProvider.get());
		injectCheckoutSharedPrefsHelper(instance, checkoutSharedPrefsHelperProvider.get());
		// None of these setters reads another field. The order matters only for which fields are
		// left unset when a get() earlier in the sequence throws.
		injectContext(instance, contextProvider.get());
		injectCheckoutFirebaseCrashlyticsHelper(instance, checkoutFirebaseCrashlyticsHelperProvider.get());
	}
}
