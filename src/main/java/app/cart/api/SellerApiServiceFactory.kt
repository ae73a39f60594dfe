/*
 * Dagger factory that supplies SellerApiServiceV2 by building Retrofit inline in get() from the
 * provider's builder, creating the service and null-checking it, so each call builds a fresh
 * Retrofit.
 */
package app.cart.api

import app.injection3.BasicRetrofitBuilderProvider
import dagger.internal.Preconditions
import com.solvelia.cartv2.data.api.SellerApiServiceV2
import dagger.internal.Factory
import retrofit2.Retrofit

class SellerApiServiceFactory(val builderProvider: BasicRetrofitBuilderProvider) : Factory<SellerApiServiceV2> {
    override fun get(): SellerApiServiceV2 =
        (builderProvider.get() as Retrofit.Builder).build().create(SellerApiServiceV2::class.java)
            .also { Preconditions.checkNotNull(it) }
}
