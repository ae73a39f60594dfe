package com.solvelia.cart.service

import com.solvelia.cart.model.CartStatus
import io.reactivex.q_2
import io.reactivex.v_2
import config.ConfigType

internal class FetchCartAllCartsHandler(
    private val cartViewModel: CartViewModel,
    private val config: ConfigType
) : ((CartStatus) -> v_2<out CartStatus>) {
    override fun invoke(s: CartStatus): v_2<out CartStatus> =
        if (s.configType != null && (s.status || s.errorCode != 1011)) {
            cartViewModel.getAllCartsByCustomerIdAndConfig(config)
        } else {
            q_2.just(s)
        }
}
