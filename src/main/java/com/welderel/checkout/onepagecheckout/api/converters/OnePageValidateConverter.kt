/*
 * Turns a validation response into a success state holding its hasErrors flag; when the flag is
 * null, the state reports true, as if errors existed.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.onepagecheckout.api.model.ApiValidateResponse
import core.mobile.common.ResponseState

class OnePageValidateConverter : Converter<ApiValidateResponse, ResponseState<Boolean>> {
    override fun apply(input: ApiValidateResponse): ResponseState<Boolean> {
        return ResponseState.Success(
            response = input.hasErrors ?: true
        )
    }
}
