/*
 * Produces the CmrPuntosSplitV2 fragment's injector. create checks the fragment type, then builds
 * a CmrPuntosSplitV2SubcomponentImpl from the stored AppComponent and
 * PaymentActivitySubcomponentImpl. The fragment is therefore injected from both app-wide bindings
 * and the enclosing payment subcomponent.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindCmrPuntosSplitV2;
import com.welderel.checkout.payment.ui.CmrPuntosSplitV2;

public final class CmrPuntosSplitV2Factory implements PaymentFragmentModule_BindCmrPuntosSplitV2.CmrPuntosSplitV2Subcomponent.Factory {
  public final AppComponent appComponent;

  public final PaymentActivitySubcomponentImpl dataProvider;

  public CmrPuntosSplitV2Factory(AppComponent AppComponent, PaymentActivitySubcomponentImpl dependencyHolder) {

    this.appComponent = AppComponent;
    this.dataProvider = dependencyHolder;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((CmrPuntosSplitV2) instance).getClass();
    return new CmrPuntosSplitV2SubcomponentImpl(appComponent, dataProvider);
  }

}
