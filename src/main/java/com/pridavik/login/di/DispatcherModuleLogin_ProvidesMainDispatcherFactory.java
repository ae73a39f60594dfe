package com.pridavik.login.di;

import Nl.b;

import app.repo.w_2;

import app.ui5.g6_2;

/**
 * Stateless, so one shared instance from InstanceHolder serves all create() calls. It is created
 * lazily when the holder loads.
 */
public final class DispatcherModuleLogin_ProvidesMainDispatcherFactory implements b {
    public static final class InstanceHolder {
        static final DispatcherModuleLogin_ProvidesMainDispatcherFactory INSTANCE;
        static {
            INSTANCE = new DispatcherModuleLogin_ProvidesMainDispatcherFactory();
        }

        private InstanceHolder() {
            super();
        }
    }
    public DispatcherModuleLogin_ProvidesMainDispatcherFactory() {
        super();
    }
    public static DispatcherModuleLogin_ProvidesMainDispatcherFactory create() {
        return DispatcherModuleLogin_ProvidesMainDispatcherFactory.InstanceHolder.INSTANCE;
    }
    @Override
    public w_2 get() {
        return DispatcherModuleLogin_ProvidesMainDispatcherFactory.providesMainDispatcher();
    }

    /**
     * Static so callers need no factory. The main dispatcher is fetched from
     * DispatcherModuleLogin.INSTANCE on each call.
     */
    public static w_2 providesMainDispatcher() {
        w_2 providesMainDispatcher = DispatcherModuleLogin.INSTANCE.providesMainDispatcher();
        g6_2.c(providesMainDispatcher);
        return providesMainDispatcher;
    }
}
