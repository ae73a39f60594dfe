/*
 * Turns a merge response into a Success marker holding the merged cart id.
 */
package com.solvelia.cart.tottusbff.domain.usecase.converter

import com.solvelia.cart.tottusbff.data.model.ApiMergeCartResponse
import com.solvelia.cart.tottusbff.domain.model.MergeCartViewState
import com.welderel.base.utils.corounties.Converter
import app.address.util.Marker
import app.address.util.Success

class MergeCartViewStateConverter : Converter<ApiMergeCartResponse, Marker> {

    override fun apply(input: ApiMergeCartResponse): Marker {
        // A null data or cartId becomes an empty id, still wrapped in Success rather than reported
        // as an error.
        return Success(MergeCartViewState(cartId = input.data?.cartId ?: ""))
    }
}
