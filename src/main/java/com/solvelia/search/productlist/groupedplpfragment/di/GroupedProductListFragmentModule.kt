/*
 * Supplies Dagger bindings for the grouped product list fragment's adapter and view model, each
 * built by a direct constructor call from dependencies resolved elsewhere in the graph. Neither
 * provider has a scope annotation, so Dagger runs the method again on every injection request and
 * each request gets a new instance.
 */
package com.solvelia.search.productlist.groupedplpfragment.di

import analytics2.AnalyticsLogger
import app.config.ConfigRepository
import app.productlist.domain.ProductListRepository
import remoteconfig.RemoteConfigManager
import android.app.Application
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListAdapter
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragViewModel
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor
import dagger.Module
import dagger.Provides

@Module
class GroupedProductListFragmentModule {
    /**
     * Grouped Product List Adapter
     */
    @Provides
    fun providesGroupedProductListAdapter(
        iPrefrenceHelper: IPrefrenceHelper,
        solveliaConfiguration: ConfigRepository,
        solveliaRemoteConfig: RemoteConfigManager
    ): GroupedProductListAdapter {
        // Arguments are passed by position, so preferences, configuration and remote config must
        // stay in the adapter constructor's parameter order.
        return GroupedProductListAdapter(
            iPrefrenceHelper,
            solveliaConfiguration,
            solveliaRemoteConfig
        )

    }

    /*
     * GroupedProductListFrag View model
     */
    @Provides
    fun providesGroupedProductListFragViewModel(
        application: Application,
        iPrefrenceHelper: IPrefrenceHelper,
        productListRepository: ProductListRepository,
        productVariantProcessor: ProductVariantProcessor,
        appAnalyticsManager: AnalyticsLogger,
        solveliaRemoteConfig: RemoteConfigManager
    ): GroupedProductListFragViewModel {
        // The application comes first, then the repository, variant processor, analytics logger
        // and remote config, matching the view model constructor's parameter order.
        return GroupedProductListFragViewModel(
            application,
            iPrefrenceHelper,
            productListRepository,
            productVariantProcessor,
            appAnalyticsManager,
            solveliaRemoteConfig
        )
    }
}
