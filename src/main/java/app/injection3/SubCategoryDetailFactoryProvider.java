/*
 * Returns a new SubCategoryDetailSubcomponentFactory on every get call, built from the
 * DashBoardComponent's parentComponent and self fields.
 */
package app.injection3;

import dagger.internal.Provider;

public final class SubCategoryDetailFactoryProvider implements Provider {
    public final DashBoardComponent source;

    public SubCategoryDetailFactoryProvider(DashBoardComponent source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return new SubCategoryDetailSubcomponentFactory(source.parentComponent, source.self);
    }
}
