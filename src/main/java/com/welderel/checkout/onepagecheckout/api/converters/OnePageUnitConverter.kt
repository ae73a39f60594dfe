/*
 * Turns a Unit result into ResponseState.Success(Unit), and never produces any other state.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import com.welderel.base.utils.corounties.Converter

import core.mobile.common.ResponseState

class OnePageUnitConverter : Converter<Unit, ResponseState<Unit>> {
    override fun apply(input: Unit): ResponseState<Unit> = ResponseState.Success(Unit)
}
