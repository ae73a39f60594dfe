package com.pridavik.login.di;

import Nl.b;

import app.repo.w_2;

import app.ui5.g6_2;

/**
 * No state is held, so create() always hands back the one InstanceHolder instance, built when the
 * holder is first touched.
 */
public final class DispatcherModuleLogin_ProvidesIODispatcherFactory implements b {
    public static final class InstanceHolder {
        static final DispatcherModuleLogin_ProvidesIODispatcherFactory INSTANCE;
        static {
            INSTANCE = new DispatcherModuleLogin_ProvidesIODispatcherFactory();
        }

        private InstanceHolder() {
            super();
        }
    }
    public DispatcherModuleLogin_ProvidesIODispatcherFactory() {
        super();
    }
    public static DispatcherModuleLogin_ProvidesIODispatcherFactory create() {
        return DispatcherModuleLogin_ProvidesIODispatcherFactory.InstanceHolder.INSTANCE;
    }
    @Override
    public w_2 get() {
        return DispatcherModuleLogin_ProvidesIODispatcherFactory.providesIODispatcher();
    }

    /**
     * Static form used without a factory. Every call goes back to DispatcherModuleLogin.INSTANCE
     * for the IO dispatcher.
     */
    public static w_2 providesIODispatcher() {
        w_2 providesIODispatcher = DispatcherModuleLogin.INSTANCE.providesIODispatcher();
        g6_2.c(providesIODispatcher);
        return providesIODispatcher;
    }
}
