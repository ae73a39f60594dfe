/*
 * Ties ZoneSelectionFragment to a fragment-scoped subcomponent, and exposes that subcomponent's
 * Factory through an abstract method typed as a general AndroidInjector.Factory.
 */
package com.welderel.checkout.cart;

import com.welderel.checkout.cart.zoneselection.ZoneSelectionFragment;
import com.belnefen.zone.di.scope.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory for {@link ZoneSelectionFragment}.
 */
public abstract class CartModuleCC_BindZoneSelectionFragment {
	private CartModuleCC_BindZoneSelectionFragment() {}

	/**
	 * The wildcard return type lets the fragment-specific Factory stand wherever any
	 * AndroidInjector.Factory is expected.
	 */
	abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(ZoneSelectionFragmentSubcomponent.Factory builder);

	/** Subcomponent for {@link ZoneSelectionFragment}. */
	@FragmentScoped
	public interface ZoneSelectionFragmentSubcomponent extends AndroidInjector<ZoneSelectionFragment> {
		interface Factory extends AndroidInjector.Factory<ZoneSelectionFragment> {}
	}
}
