/*
 * Dagger module that gives the base layer its helpers. It creates ZalbetiaHelper and
 * RecoApiVersioningNetworkUtil as singletons. It also exposes one injected BaseModuleHelper under
 * four interface types, so those four lookups share that object's behaviour.
 */
package com.welderel.base.di

import android.content.Context
import com.welderel.base.common.RecoApiVersioningNetworkUtil
import com.welderel.base.imageLoader.BaseRemoteConfigHelper
import com.welderel.base.recommendation.util.RecoConfigHelper
import com.welderel.base.utils.ZalbetiaHelper
import com.welderel.base.utils.headers.BaseHeaderConfigHelper
import com.welderel.base.utils.headers.BaseTenantsHelper
import com.welderel.base.utils.helper.BaseModuleHelper
import com.welderel.base.views.reco.BaseRecoModuleHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BaseModule {

    /**
     * Needs a Context binding elsewhere in the graph, and builds the helper only once within its
     * singleton-scoped component.
     */
    @Provides
    @Singleton
    fun provideZalbetiaHelper(appContext: Context): ZalbetiaHelper = ZalbetiaHelper(appContext)

    @Singleton
    @Provides
    fun providesRecoApiVersioning(baseRecoModuleHelper: BaseRecoModuleHelper): RecoApiVersioningNetworkUtil =
        RecoApiVersioningNetworkUtil(baseRecoModuleHelper)

    /**
     * This method and the three below have no scope. Each injection therefore asks the graph for
     * BaseModuleHelper again, and whether callers share one instance depends on how that helper is
     * scoped.
     */
    @Provides
    fun providesBaseHeaderConfigHelper(baseModuleHelper: BaseModuleHelper): BaseHeaderConfigHelper =
        baseModuleHelper

    @Provides
    fun providesBaseRemoteConfigHelper(baseModuleHelper: BaseModuleHelper): BaseRemoteConfigHelper = baseModuleHelper

    @Provides
    fun providesBaseTenantsHelper(baseModuleHelper: BaseModuleHelper): BaseTenantsHelper =
        baseModuleHelper

    @Provides
    fun providesRecoConfigHelper(baseModuleHelper: BaseModuleHelper): RecoConfigHelper =
        baseModuleHelper
}
