/*
 * Resolves three zone helper interfaces to the CheckoutLibraryHelper from the graph in two steps.
 * CheckoutLibraryHelper is first exposed as CheckoutZoneHelper, and that binding is then exposed
 * as the selection-repository and manager helpers.
 */
package com.welderel.checkout.base.daggermodule

import com.welderel.checkout.base.helper.CheckoutLibraryHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneSelectionRepositoryHelper
import dagger.Module
import dagger.Provides

@Module
class CheckoutZoneHelperModule {

    @Provides
    fun providesCheckoutZoneHelper(
        checkoutLibraryHelper: CheckoutLibraryHelper
    ): CheckoutZoneHelper = checkoutLibraryHelper

    /**
     * Depends on the CheckoutZoneHelper binding above rather than on CheckoutLibraryHelper
     * directly. Rebinding CheckoutZoneHelper therefore redirects both later helpers.
     */
    @Provides
    fun providesCheckoutZoneSelectionRepositoryHelper(
        checkoutZoneHelper: CheckoutZoneHelper
    ): CheckoutZoneSelectionRepositoryHelper = checkoutZoneHelper

    @Provides
    fun providesCheckoutZoneManagerHelper(
        checkoutZoneHelper: CheckoutZoneHelper
    ): CheckoutZoneManagerHelper = checkoutZoneHelper
}
