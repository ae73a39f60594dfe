package app.injection3;

import app.di2.Provider;

public final class LoginBottomSheetFactoryProvider implements Provider {
    public final WebViewActivitySubcomponent parent;

    public LoginBottomSheetFactoryProvider(WebViewActivitySubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        // Each call creates a new LoginBottomSheetSubcomponentFactory2 wired to the web view
        // activity's components.
        return new LoginBottomSheetSubcomponentFactory2(this.parent.appComponent, this.parent.self);
    }
}
