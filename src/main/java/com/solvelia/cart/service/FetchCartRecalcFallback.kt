package com.solvelia.cart.service

import com.solvelia.cart.model.CartStatus
import io.reactivex.q_2
import io.reactivex.v_2
import config.ConfigType

internal class FetchCartRecalcFallback(
    private val status: CartStatus,
    private val cartViewModel: CartViewModel,
    private val config: ConfigType
) : ((CartStatus) -> v_2<out CartStatus>) {
    /**
     * configType comes from the status given at construction, while status and errorCode come from
     * the recalculated result s.
     */
    override fun invoke(s: CartStatus): v_2<out CartStatus> =
        if (status.configType == null && !s.status && s.errorCode == 1011) q_2.just(s)
        else cartViewModel.getAllCartsByCustomerIdAndConfig(config)
}
