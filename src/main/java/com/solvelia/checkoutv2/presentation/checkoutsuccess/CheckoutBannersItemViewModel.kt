/*
 * Mutable checkout-success banner item whose type is always BANNERS_CHECKOUTSUCCESS and whose
 * bannerType and description back the interface methods.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

import com.solvelia.model.DashBoardModel

class CheckoutBannersItemViewModel : CheckoutBannersItemModel {
    var title: String = ""
    var description: String = ""
    /**
     * Reading list before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var list: List<DashBoardModel>
    var imageUrl: String = ""
    var url: String = ""
    var bannerType: String = ""

    override fun type(): CheckoutBannersItemModel.Type {
        return CheckoutBannersItemModel.Type.BANNERS_CHECKOUTSUCCESS
    }

    override fun bannerType(): String {
        return bannerType
    }

    override fun description(): String {
        return description
    }


}
