/*
 * Creates a WebViewFragmentInjector that shares this factory's app component. The fragment given
 * here is cast but not kept, because inject receives it again.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.cart.CartModuleCC_BindWebViewFragment;
import com.welderel.checkout.cart.WebViewFragment;

public final class WebViewFragmentSubcomponentFactory
        implements CartModuleCC_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
    public final AppComponent component;

    public WebViewFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // rejects a null instance
        ((WebViewFragment) instance).getClass();
        // Each call returns a new injector bound to the same app component.
        return new WebViewFragmentInjector(component);
    }
}
