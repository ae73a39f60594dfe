/*
 * A Provider whose every get call returns a new BaseFATextViewFactory built on the held app
 * component.
 */
package app.injection3;

import javax.inject.Provider;

public final class SecondaryStoreProvider implements Provider {
    public final AppComponent component;

    public SecondaryStoreProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new BaseFATextViewFactory(this.component);
    }
}
