/*
 * Supplies the IO coroutine dispatcher from DispatcherModuleLogin. The factory holds no state, so
 * every create call hands out the single instance made when InstanceHolder is first loaded; get
 * and the static providesIODispatcher both end in the module call followed by a null check.
 */
package com.pridavik.login.di;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class DispatcherModuleLogin_ProvidesIODispatcherFactory implements Factory {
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
    public CoroutineDispatcher get() {
        return DispatcherModuleLogin_ProvidesIODispatcherFactory.providesIODispatcher();
    }

    public static CoroutineDispatcher providesIODispatcher() {
        CoroutineDispatcher providesIODispatcher = DispatcherModuleLogin.INSTANCE.providesIODispatcher();
        // Throws if the module returned null, so callers of get never receive null.
        Preconditions.checkNotNullFromProvides(providesIODispatcher);
        return providesIODispatcher;
    }
}
