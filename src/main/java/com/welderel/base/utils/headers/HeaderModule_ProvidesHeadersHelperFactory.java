/*
 * Supplies HeadersHelper through HeaderModule. get pulls a BaseTenantsHelper and a
 * BaseHeaderConfigHelper from their providers and passes them, with the module fixed at
 * construction, to providesHeadersHelper, which delegates to the module method of the same name.
 */
package com.welderel.base.utils.headers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class HeaderModule_ProvidesHeadersHelperFactory implements Factory<HeadersHelper> {
    private final HeaderModule module;
    private final Provider<BaseTenantsHelper> baseTenantsHelperProvider;
    /**
     * Both helper providers are read only inside get, so nothing is resolved when this factory is
     * created through create or the constructor.
     */
    private final Provider<BaseHeaderConfigHelper> baseHeaderConfigHelperProvider;

    public HeaderModule_ProvidesHeadersHelperFactory(HeaderModule module, Provider<BaseTenantsHelper> baseTenantsHelperProvider, Provider<BaseHeaderConfigHelper> baseHeaderConfigHelperProvider) {
        this.module = module;
        this.baseTenantsHelperProvider = baseTenantsHelperProvider;
        this.baseHeaderConfigHelperProvider = baseHeaderConfigHelperProvider;
    }

    public static HeaderModule_ProvidesHeadersHelperFactory create(HeaderModule module, Provider<BaseTenantsHelper> baseTenantsHelperProvider, Provider<BaseHeaderConfigHelper> baseHeaderConfigHelperProvider) {
        return new HeaderModule_ProvidesHeadersHelperFactory(module, baseTenantsHelperProvider, baseHeaderConfigHelperProvider);
    }

    public static HeadersHelper providesHeadersHelper(HeaderModule instance, BaseTenantsHelper baseTenantsHelper, BaseHeaderConfigHelper baseHeaderConfigHelper) {
        HeadersHelper providesHeadersHelper = instance.providesHeadersHelper(baseTenantsHelper, baseHeaderConfigHelper);
        // The created helper is passed to Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(providesHeadersHelper);
        return providesHeadersHelper;
    }

    @Override
    public HeadersHelper get() {
        // The tenants helper is fetched before the header config helper, matching the parameter
        // order of providesHeadersHelper, and each get repeats both lookups.
        return providesHeadersHelper(this.module, this.baseTenantsHelperProvider.get(), this.baseHeaderConfigHelperProvider.get());
    }
}
