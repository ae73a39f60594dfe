/*
 * Creates the payment activity's injector: each create call returns a new
 * PaymentActivitySubcomponentImpl built only from the held app component.
 */
package app.injection3;

import com.welderel.checkout.base.daggermodule.CartCheckoutModule_BindPaymentActivity;
import com.welderel.checkout.payment.ui.PaymentActivity;
import dagger.android.AndroidInjector;

public final class PaymentActivitySubcomponentFactory implements CartCheckoutModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory {
    public final AppComponent component;
    public PaymentActivitySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
    @Override
    public final AndroidInjector create(Object builder) {
        PaymentActivity paymentActivity = (PaymentActivity)builder;
        return new PaymentActivitySubcomponentImpl(this.component);
    }
}
