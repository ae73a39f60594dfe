/*
 * Always returns a Success Marker that wraps an UpdateShippingViewState built from the response
 * id, so a null id becomes an empty string and never a failure.
 */
package com.solvelia.addressv2.addressmap.domain.usecase.converter

import com.solvelia.addressv2.addressmap.data.model.UpdateShippingResponse
import com.solvelia.addressv2.addressmap.domain.model.UpdateShippingViewState
import com.welderel.base.utils.corounties.Converter
import app.address.util.Marker
import app.address.util.Success

class UpdateShippingConverter : Converter<UpdateShippingResponse, Marker> {
    override fun apply(input: UpdateShippingResponse): Marker {
        return Success(
            UpdateShippingViewState(input.id.orEmpty())
        )
    }
}
