/*
 * Checks that its argument is a non-null BaseFAEditText, then returns a new BaseFAEditTextInjector
 * bound to the shared AppComponent; the view itself is not passed to the injector.
 */
package app.injection3;

import com.welderel.base.di.uicomponent.CustomUIComponentModule_BindFAEdittextComponentView;
import com.welderel.base.views.base.BaseFAEditText;

public final class BaseFAEditTextSubcomponentFactory implements CustomUIComponentModule_BindFAEdittextComponentView.BaseFAEditTextSubcomponent.Factory {
    public final AppComponent component;

    public BaseFAEditTextSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((BaseFAEditText) obj).getClass();
        return new BaseFAEditTextInjector(this.component);
    }
}
