/*
 * Fills a BaseFragment's two injectable fields. The Android injector goes through the
 * DaggerFragment supertype's injector, and the CheckoutLoggerHelper is written here by a direct
 * field assignment, which needs that field to be visible from this package.
 */
package com.welderel.checkout.base;

import com.welderel.checkout.base.helper.CheckoutLoggerHelper;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
	private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

	private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

	public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector> androidInjectorProvider,
			Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
	}

	/**
	 * Only wraps the providers; nothing is looked up until injectMembers runs.
	 */
	public static MembersInjector<BaseFragment> create(Provider<DispatchingAndroidInjector> androidInjectorProvider,
			Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider) {
		return new BaseFragment_MembersInjector(androidInjectorProvider, checkoutLoggerHelperProvider);
	}

	public static void injectCheckoutLoggerHelper(BaseFragment instance,
			CheckoutLoggerHelper checkoutLoggerHelper) {
		instance.checkoutLoggerHelper = checkoutLoggerHelper;
	}

	@Override
	public void injectMembers(BaseFragment instance) {
		// Supertype field first, then this class's own; if androidInjectorProvider.get() throws,
		// checkoutLoggerHelper stays unassigned.
		DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		injectCheckoutLoggerHelper(instance, checkoutLoggerHelperProvider.get());
	}
}
