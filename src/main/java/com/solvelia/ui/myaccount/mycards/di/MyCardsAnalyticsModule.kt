/*
 * Dagger module that supplies a MyCardsAnalyticsManager built around the injected Marker tracker,
 * creating a new instance per injection because no scope is set.
 */
package com.solvelia.ui.myaccount.mycards.di

import analytics2.Marker
import com.solvelia.ui.myaccount.mycards.analytics.MyCardsAnalyticsManager
import dagger.Module
import dagger.Provides

@Module
open class MyCardsAnalyticsModule {
    @Provides
    fun provideMyCardsAnalyticsModule(eventTracker: Marker): MyCardsAnalyticsManager = MyCardsAnalyticsManager(eventTracker)
}
