/*
 * Populates every injectable field of a data-binding BaseMvvmActivity from eleven providers kept
 * in final fields. Construction and create only keep the providers. injectMembers calls each get()
 * once, passes the Android injector to the DaggerAppCompatActivity supertype's injector, and then
 * writes the other ten fields through public static setters that need those fields visible from
 * this package. The field set matches the Compose activity's injector with two differences. A
 * CheckoutFirebaseRCManager fills checkoutFirebaseHelper, and a StoreThemeResolver fills
 * faThemeFactory in place of a Crashlytics helper.
 */
package com.welderel.checkout.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilityHelper;

import dagger.android.DispatchingAndroidInjector;
import app.theme.StoreThemeResolver;
import core.mobile.session.common.CoreUserProfileHelper;
import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class BaseMvvmActivity_MembersInjector<T extends ViewDataBinding, V extends BaseViewModel<?>> implements MembersInjector<BaseMvvmActivity<T, V>> {
	/**
	 * Not consumed by this class's setters; injectMembers forwards its value to the activity
	 * supertype's injector.
	 */
	private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

	private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

	private final Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider;

	private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

	/**
	 * Yields a CheckoutFirebaseRCManager. That is the type the activity's checkoutFirebaseHelper
	 * field is assigned, so search by the RC manager type rather than by the field name.
	 */
	private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

	private final Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;

	private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

	/**
	 * Supplies the plain Context stored in the activity's context field. Which Context it is comes
	 * from the provider's binding, not from this class.
	 */
	private final Provider<Context> contextProvider;

	/**
	 * Yields the StoreThemeResolver written to the activity's faThemeFactory field. It is the last
	 * provider in every argument list and the last field set.
	 */
	private final Provider<StoreThemeResolver> faThemeFactoryProvider;

	/**
	 * Only stores the providers, so construction looks nothing up. Each parameter has its own
	 * Provider type, so misordered arguments are rejected at compile time rather than wired into
	 * the wrong field.
	 */
	public BaseMvvmActivity_MembersInjector(Provider<DispatchingAndroidInjector> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider, Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider, Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider, Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider, Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider, Provider<Context> contextProvider, Provider<StoreThemeResolver> faThemeFactoryProvider) {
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
		this.faThemeFactoryProvider = faThemeFactoryProvider;
	}

	/**
	 * Static factory that infers T and V from the call site. Both are erased at runtime, so one
	 * injector handles any binding and view-model combination.
	 */
	public static <T extends ViewDataBinding, V extends BaseViewModel<?>> MembersInjector<BaseMvvmActivity<T, V>> create(Provider<DispatchingAndroidInjector> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider, Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider, Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider, Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider, Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider, Provider<Context> contextProvider, Provider<StoreThemeResolver> faThemeFactoryProvider) {
		return new BaseMvvmActivity_MembersInjector<T, V>(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutLoggerHelperProvider, checkoutUtilityHelperProvider, checkoutFeatureFlagHelperProvider, checkoutFirebaseHelperProvider, checkoutNavigatorHelperProvider, checkoutSharedPrefsHelperProvider, contextProvider, faThemeFactoryProvider);
	}

	/**
	 * Each static setter assigns one field with no null check. Passing null leaves that field
	 * null, and the same setters can be called on their own to replace a single dependency.
	 */
	public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectCheckoutFeatureFlagHelper(
			BaseMvvmActivity<T, V> instance,
			CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
		instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
	}

	/**
	 * The parameter type is CheckoutFirebaseRCManager even though the setter and field use the
	 * firebase-helper name. A caller must pass the RC manager.
	 */
	public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectCheckoutFirebaseHelper(
			BaseMvvmActivity<T, V> instance, CheckoutFirebaseRCManager checkoutFirebaseHelper) {
		instance.checkoutFirebaseHelper = checkoutFirebaseHelper;
	}

	public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectCheckoutLoggerHelper(
			BaseMvvmActivity<T, V> instance, CheckoutLoggerHelper checkoutLoggerHelper) {
		instance.checkoutLoggerHelper = checkoutLoggerHelper;
	}

	public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectCheckoutNavigatorHelper(
			BaseMvvmActivity<T, V> instance, CheckoutNavigatorHelper checkoutNavigatorHelper) {
		instance.checkoutNavigatorHelper = checkoutNavigatorHelper;
	}

	public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectCheckoutSharedPrefsHelper(
			BaseMvvmActivity<T, V> instance,
			CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
		instance.checkoutSharedPrefsHelper = checkoutSharedPrefsHelper;
	}

	public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectCheckoutUtilityHelper(
			BaseMvvmActivity<T, V> instance, CheckoutUtilityHelper checkoutUtilityHelper) {
		instance.checkoutUtilityHelper = checkoutUtilityHelper;
	}

	public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectContext(
			BaseMvvmActivity<T, V> instance, Context context) {
		instance.context = context;
	}

	public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectCoreUserProfileHelper(
			BaseMvvmActivity<T, V> instance, CoreUserProfileHelper coreUserProfileHelper) {
		instance.coreUserProfileHelper = coreUserProfileHelper;
	}

	/**
	 * Sets faThemeFactory from a StoreThemeResolver. The Compose activity's injector has no setter
	 * of this kind.
	 */
	public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectFaThemeFactory(
			BaseMvvmActivity<T, V> instance, StoreThemeResolver faThemeFactory) {
		instance.faThemeFactory = faThemeFactory;
	}

	public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectViewModelFactory(
			BaseMvvmActivity<T, V> instance, ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}

	/**
	 * Operates on an existing activity instance. It neither constructs the activity nor runs any
	 * of its lifecycle callbacks.
	 */
	@Override
	public void injectMembers(BaseMvvmActivity<T, V> instance) {
		// The supertype's field is set first, then the subclass fields in constructor order. Every
		// call to injectMembers fetches each dependency again through get().
		DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
		injectCoreUserProfileHelper(instance, coreUserProfileHelperProvider.get());
		injectCheckoutLoggerHelper(instance, checkoutLoggerHelperProvider.get());
		injectCheckoutUtilityHelper(instance, checkoutUtilityHelperProvider.get());
		injectCheckoutFeatureFlagHelper(instance, checkoutFeatureFlagHelperProvider.get());
		injectCheckoutFirebaseHelper(instance, checkoutFirebaseHelperProvider.get());
		injectCheckoutNavigatorHelper(instance, checkoutNavigatorHelperProvider.get());
		injectCheckoutSharedPrefsHelper(instance, checkoutSharedPrefsHelperProvider.get());
		injectContext(instance, contextProvider.get());
		// Last step. If any earlier get() throws, this field and every other one after the failure
		// keep their previous values.
		injectFaThemeFactory(instance, faThemeFactoryProvider.get());
	}
}
