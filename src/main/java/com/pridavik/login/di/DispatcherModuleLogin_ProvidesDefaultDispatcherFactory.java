/*
 * Supplies the default coroutine dispatcher from DispatcherModuleLogin through one shared factory
 * instance. create returns the holder's INSTANCE, which is built once when InstanceHolder is first
 * loaded; get delegates to the static providesDefaultDispatcher, which asks the module on every
 * call and rejects a null result before returning it.
 */
package com.pridavik.login.di;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class DispatcherModuleLogin_ProvidesDefaultDispatcherFactory implements Factory {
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
    public CoroutineDispatcher get() {
        return DispatcherModuleLogin_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher();
    }

    public static CoroutineDispatcher providesDefaultDispatcher() {
        CoroutineDispatcher providesDefaultDispatcher = DispatcherModuleLogin.INSTANCE.providesDefaultDispatcher();
        // A null from the module stops here with an exception instead of reaching whoever asked
        // for the dispatcher.
        Preconditions.checkNotNullFromProvides(providesDefaultDispatcher);
        return providesDefaultDispatcher;
    }
}
