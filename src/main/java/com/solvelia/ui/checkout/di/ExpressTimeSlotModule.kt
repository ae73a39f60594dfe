/*
 * Generates Dagger Android injectors for the express time slot screens: three bottom sheets and
 * one fragment. Every injector installs AppViewModelFactoryModule. Only the express time slot
 * sheet, the error sheet and the no-delivery fragment also install ExpressTimeSlotViewModelModule,
 * so only they get ExpressTimeSlotViewModel and ExpressNoDeliveryViewModel through it.
 */
package com.solvelia.ui.checkout.di

import com.solvelia.checkoutv2.presentation.expresstimeslot.ErrorDeliveryBottomSheet
import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressNoDeliveryFragment
import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressTimeSlotBottomSheet
import com.solvelia.checkoutv2.presentation.expresstimeslot.NoDeliveryBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ExpressTimeSlotModule {
	
	@ContributesAndroidInjector(
		modules = [
			AppViewModelFactoryModule::class,
			ExpressTimeSlotViewModelModule::class
		]
	)
	abstract fun bindingExpressTimeSlotBottomSheet(): ExpressTimeSlotBottomSheet
	
	@ContributesAndroidInjector(
		modules = [
			AppViewModelFactoryModule::class
		]
	)
	/**
	 * This subcomponent installs only the factory module, so the express view model bindings are
	 * not part of it.
	 */
	abstract fun bindingNoDeliveryBottomSheet(): NoDeliveryBottomSheet
	
	@ContributesAndroidInjector(
		modules = [
			AppViewModelFactoryModule::class,
			ExpressTimeSlotViewModelModule::class
		]
	)
	abstract fun bindingErrorWindowBottomSheet(): ErrorDeliveryBottomSheet
	
	@ContributesAndroidInjector(
		modules = [
			AppViewModelFactoryModule::class,
			ExpressTimeSlotViewModelModule::class
		]
	)
	abstract fun bindingExpressNoDeliveryFragment(): ExpressNoDeliveryFragment
}
