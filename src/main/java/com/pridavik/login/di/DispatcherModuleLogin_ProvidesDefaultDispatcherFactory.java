package com.pridavik.login.di;

import Nl.b;

import app.repo.w_2;

import app.ui5.g6_2;

/**
 * The factory is stateless, so every create() call returns the single instance in InstanceHolder.
 * The holder is only loaded on first use.
 */
public final class DispatcherModuleLogin_ProvidesDefaultDispatcherFactory implements b {
    public static final class InstanceHolder {
        static final DispatcherModuleLogin_ProvidesDefaultDispatcherFactory INSTANCE;
        static {
            INSTANCE = new DispatcherModuleLogin_ProvidesDefaultDispatcherFactory();
        }

        private InstanceHolder() {
            super();
        }
    }
    public DispatcherModuleLogin_ProvidesDefaultDispatcherFactory() {
        super();
    }
    public static DispatcherModuleLogin_ProvidesDefaultDispatcherFactory create() {
        return DispatcherModuleLogin_ProvidesDefaultDispatcherFactory.InstanceHolder.INSTANCE;
    }
    @Override
    public w_2 get() {
        return DispatcherModuleLogin_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher();
    }

    /**
     * Static, so the dispatcher can be obtained without a factory instance. Each call asks
     * DispatcherModuleLogin.INSTANCE again.
     */
    public static w_2 providesDefaultDispatcher() {
        w_2 providesDefaultDispatcher = DispatcherModuleLogin.INSTANCE.providesDefaultDispatcher();
        g6_2.c(providesDefaultDispatcher);
        return providesDefaultDispatcher;
    }
}
