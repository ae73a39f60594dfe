/*
 * Supplies the main coroutine dispatcher from DispatcherModuleLogin. create hands back one lazily
 * built shared instance, while get and the static providesMainDispatcher consult the module on
 * every call, so this factory caches nothing beyond its own instance.
 */
package com.pridavik.login.di;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class DispatcherModuleLogin_ProvidesMainDispatcherFactory implements Factory {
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
    public CoroutineDispatcher get() {
        return DispatcherModuleLogin_ProvidesMainDispatcherFactory.providesMainDispatcher();
    }

    public static CoroutineDispatcher providesMainDispatcher() {
        CoroutineDispatcher providesMainDispatcher = DispatcherModuleLogin.INSTANCE.providesMainDispatcher();
        // Null is rejected with an exception here, which makes the non-null return hold for every
        // caller of get.
        Preconditions.checkNotNullFromProvides(providesMainDispatcher);
        return providesMainDispatcher;
    }
}
