package com.welderel.checkout.onepagecheckout.di;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.onepagecheckout.api.OnePageDataSourceImpl;
import com.welderel.checkout.onepagecheckout.api.OnePageService;

import app.ui5.g6_2;

/**
 * The data source needs only an OnePageService, obtained through its provider when get() runs
 * rather than at construction.
 */
public final class OnePageModule_ProvidesOnePageDataSourceImplFactory implements b {
    private final OnePageModule module;
    private final c_2 onePageServiceProvider;

    public OnePageModule_ProvidesOnePageDataSourceImplFactory(OnePageModule onePageModule, c_2 onePageServiceProvider) {
        this.module = onePageModule;
        this.onePageServiceProvider = onePageServiceProvider;
    }

    public static OnePageModule_ProvidesOnePageDataSourceImplFactory create(OnePageModule onePageModule, c_2 onePageServiceProvider) {
        return new OnePageModule_ProvidesOnePageDataSourceImplFactory(onePageModule, onePageServiceProvider);
    }

    public static OnePageDataSourceImpl providesOnePageDataSourceImpl(OnePageModule onePageModule, OnePageService onePageService) {
        OnePageDataSourceImpl impl = onePageModule.providesOnePageDataSourceImpl(onePageService);
        g6_2.c(impl);
        return impl;
    }

    @Override
    public OnePageDataSourceImpl get() {
        // The service is fetched on every get() and must be an OnePageService, or the cast throws
        // ClassCastException.
        return providesOnePageDataSourceImpl(this.module, (OnePageService) this.onePageServiceProvider.get());
    }
}
