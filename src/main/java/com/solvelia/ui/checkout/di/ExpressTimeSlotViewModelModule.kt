/*
 * Provides both express view models through no-argument constructors; neither method is scoped, so
 * each injection request builds a new instance.
 */
package com.solvelia.ui.checkout.di

import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressNoDeliveryViewModel
import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressTimeSlotViewModel
import dagger.Module
import dagger.Provides

@Module
class ExpressTimeSlotViewModelModule {
	@Provides
	fun providesExpressTimeSlotViewModel(): ExpressTimeSlotViewModel {
		return ExpressTimeSlotViewModel()
	}
	
	@Provides
	fun providesExpressNoDeliveryViewModel(): ExpressNoDeliveryViewModel {
		return ExpressNoDeliveryViewModel()
	}
	
}
