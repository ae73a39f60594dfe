/*
 * Sets the single injectable member of an InformationWhoReceivesLayout view. It uses only the app
 * component and needs no activity-level parent, unlike the fragment injectors.
 */
package app.injection3;

import com.welderel.checkout.base.daggermodule.CheckoutCustomUiModule_BindInformationWhoReceivesLayout;
import com.welderel.checkout.shipping.address.customviews.InformationWhoReceivesLayout;
import com.welderel.checkout.shipping.address.customviews.InformationWhoReceivesLayout_MembersInjector;

public final class InformationWhoReceivesLayoutInjector implements CheckoutCustomUiModule_BindInformationWhoReceivesLayout.InformationWhoReceivesLayoutSubcomponent {
    public final AppComponent component;

    public InformationWhoReceivesLayoutInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // A null passes this cast, but a view of any other class throws ClassCastException.
        this.injectInformationWhoReceivesLayout(((InformationWhoReceivesLayout)instance));
    }

    private void injectInformationWhoReceivesLayout(InformationWhoReceivesLayout informationWhoReceivesLayout) {
        // The value comes from the app component's createCheckoutSharedPrefsHelper on each inject
        // call.
        InformationWhoReceivesLayout_MembersInjector.injectCoreUserProfileHelper(informationWhoReceivesLayout, this.component.createCheckoutSharedPrefsHelper());
    }
}
