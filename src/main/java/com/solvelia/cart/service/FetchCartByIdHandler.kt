package com.solvelia.cart.service

import com.solvelia.cart.model.CartStatus
import io.reactivex.q_2
import io.reactivex.v_2
import config.ConfigType

internal class FetchCartByIdHandler(
    private val cartViewModel: CartViewModel,
    private val config: ConfigType
) : ((CartStatus) -> v_2<out CartStatus>) {
    override fun invoke(status: CartStatus): v_2<out CartStatus> =
        if (status.configType != null && (status.status || status.errorCode != 1011)) {
            cartViewModel.getCartByCartIdAndConfig(config)
        } else {
            q_2.just(status)
        }
}
