/*
 * Dagger module that makes any request for OnePageDataSource receive an OnePageDataSourceImpl.
 */
package com.welderel.checkout.onepagecheckout.di

import com.welderel.checkout.onepagecheckout.api.OnePageDataSource
import com.welderel.checkout.onepagecheckout.api.OnePageDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class OnePageDataSourceModule {
    /**
     * Dagger creates the implementation argument itself, so the abstract method needs no body.
     */
    @Binds
    abstract fun providesOnePageDataSource(onePageDataSourceImpl: OnePageDataSourceImpl): OnePageDataSource
}
