/*
 * Fills the five helper fields of a SelectedZoneView from providers that the injector holds. The
 * constructor, or create, only stores the providers, and nothing is resolved until injectMembers
 * runs. injectMembers calls get on each provider once and hands the value to the matching static
 * setter. Those setters write straight into the view's fields, so the fields must stay reachable
 * from this package. Each setter can also be called on its own to set one field without an
 * injector.
 */
package com.welderel.checkout.cart.zoneselection;

import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;

import app.theme.StoreThemeResolver;

import dagger.MembersInjector;

import dagger.internal.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes",
		"KotlinInternal",
		"KotlinInternalInJava"
})
public final class SelectedZoneView_MembersInjector implements MembersInjector<SelectedZoneView> {
	private final Provider<CheckoutUtility> checkoutUtilityProvider;

	// Supplies the StoreThemeResolver that ends up in the view's faThemeFactory field.
	private final Provider<StoreThemeResolver> faThemeFactoryProvider;

	private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

	private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

	private final Provider<CheckoutNavigatorHelper> checkoutNavigatorProvider;

	// Every parameter type differs, so passing the providers in the wrong order fails to compile
	// instead of wiring a helper into the wrong field.
	public SelectedZoneView_MembersInjector(
			Provider<CheckoutUtility> checkoutUtilityProvider,
			Provider<StoreThemeResolver> faThemeFactoryProvider,
			Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
			Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
			Provider<CheckoutNavigatorHelper> checkoutNavigatorProvider) {
		this.checkoutUtilityProvider = checkoutUtilityProvider;
		this.faThemeFactoryProvider = faThemeFactoryProvider;
		this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
		this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
		this.checkoutNavigatorProvider = checkoutNavigatorProvider;
	}

	@Override
	public void injectMembers(SelectedZoneView instance) {
		// Each call to injectMembers asks every provider again, so whether the view gets a shared
		// helper or a fresh one depends on the provider, not on this class.
		injectCheckoutUtility(instance, this.checkoutUtilityProvider.get());
		injectFaThemeFactory(instance, this.faThemeFactoryProvider.get());
		injectCheckoutSharedPrefsHelper(instance, this.checkoutSharedPrefsHelperProvider.get());
		injectCheckoutFeatureFlagHelper(instance, this.checkoutFeatureFlagHelperProvider.get());
		injectCheckoutNavigator(instance, this.checkoutNavigatorProvider.get());
	}

	// Same as the constructor, but the result is typed as the MembersInjector interface.
	public static MembersInjector<SelectedZoneView> create(
			Provider<CheckoutUtility> checkoutUtilityProvider,
			Provider<StoreThemeResolver> faThemeFactoryProvider,
			Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
			Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
			Provider<CheckoutNavigatorHelper> checkoutNavigatorProvider) {
		return new SelectedZoneView_MembersInjector(checkoutUtilityProvider, faThemeFactoryProvider, checkoutSharedPrefsHelperProvider, checkoutFeatureFlagHelperProvider, checkoutNavigatorProvider);
	}

	// Neither this setter nor the ones below check for null: a null argument is stored as is, and
	// the setter overwrites any value already in the field.
	public static void injectCheckoutFeatureFlagHelper(SelectedZoneView instance,
	                                                   CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
		instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
	}

	public static void injectCheckoutNavigator(SelectedZoneView instance,
	                                           CheckoutNavigatorHelper checkoutNavigator) {
		instance.checkoutNavigator = checkoutNavigator;
	}

	public static void injectCheckoutSharedPrefsHelper(SelectedZoneView instance,
	                                                   CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
		instance.checkoutSharedPrefsHelper = checkoutSharedPrefsHelper;
	}

	public static void injectCheckoutUtility(SelectedZoneView instance,
	                                         CheckoutUtility checkoutUtility) {
		instance.checkoutUtility = checkoutUtility;
	}

	public static void injectFaThemeFactory(SelectedZoneView instance, StoreThemeResolver faThemeFactory) {
		instance.faThemeFactory = faThemeFactory;
	}
}
