/*
 * A provider whose get returns a new AddToAListBottomSheetSubcomponentFactory bound to the stored
 * app component on every call, so nothing is cached between calls.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ReferenceProvider implements Provider {
    public final AppComponent component;

    public ReferenceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AddToAListBottomSheetSubcomponentFactory(component);
    }
}
