/*
 * Dagger factory that builds an OnePageDataSourceImpl around an OnePageService. get() resolves the
 * service provider, casts the value to OnePageService and passes it, with the module, to the
 * static method. That method delegates to OnePageModule.providesOnePageDataSourceImpl and rejects
 * a null result through Preconditions.checkNotNullFromProvides.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.onepagecheckout.api.OnePageDataSourceImpl;
import com.welderel.checkout.onepagecheckout.api.OnePageService;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePageDataSourceImplFactory implements Factory {
    private final OnePageModule module;
    /**
     * Raw provider: its value must be an OnePageService, or the cast in get() throws
     * ClassCastException.
     */
    private final Provider onePageServiceProvider;

    public OnePageModule_ProvidesOnePageDataSourceImplFactory(OnePageModule onePageModule, Provider onePageServiceProvider) {
        this.module = onePageModule;
        this.onePageServiceProvider = onePageServiceProvider;
    }

    public static OnePageModule_ProvidesOnePageDataSourceImplFactory create(OnePageModule onePageModule, Provider onePageServiceProvider) {
        return new OnePageModule_ProvidesOnePageDataSourceImplFactory(onePageModule, onePageServiceProvider);
    }

    /**
     * Callable directly with an already-resolved service; a null from the module throws
     * NullPointerException rather than being returned.
     */
    public static OnePageDataSourceImpl providesOnePageDataSourceImpl(OnePageModule onePageModule, OnePageService onePageService) {
        OnePageDataSourceImpl impl = onePageModule.providesOnePageDataSourceImpl(onePageService);
        Preconditions.checkNotNullFromProvides(impl);
        return impl;
    }

    /**
     * The service is resolved again on every call, so whether calls share one service depends on
     * how OnePageService is bound.
     */
    @Override
    public OnePageDataSourceImpl get() {
        return providesOnePageDataSourceImpl(this.module, (OnePageService) this.onePageServiceProvider.get());
    }
}
