/*
 * Wraps already built page UI data, unchanged, in a success state, so this converter never yields
 * an error state.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import core.mobile.common.ResponseState

class ResponseStateConverter : Converter<OnePageUIData, ResponseState<OnePageUIData>> {
    override fun apply(input: OnePageUIData): ResponseState<OnePageUIData> {
        return ResponseState.Success(input)
    }
}
