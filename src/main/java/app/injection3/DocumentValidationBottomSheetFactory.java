/*
 * Creates the DocumentValidationBottomSheet's injector. create confirms the instance type,
 * throwing on a mismatch or null, and returns a new DocumentValidationBottomSheetSubcomponentImpl.
 * That injector receives both the AppComponent and the PaymentActivitySubcomponentImpl held here,
 * so the sheet can draw on the payment subcomponent's bindings as well as app-wide ones.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindDocumentValidationBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.DocumentValidationBottomSheet;

public final class DocumentValidationBottomSheetFactory implements PaymentFragmentModule_BindDocumentValidationBottomSheet.DocumentValidationBottomSheetSubcomponent.Factory {
  public final AppComponent appComponent;

  public final PaymentActivitySubcomponentImpl dataProvider;

  public DocumentValidationBottomSheetFactory(AppComponent AppComponent, PaymentActivitySubcomponentImpl dependencyHolder) {

    this.appComponent = AppComponent;
    this.dataProvider = dependencyHolder;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((DocumentValidationBottomSheet) instance).getClass();
    return new DocumentValidationBottomSheetSubcomponentImpl(appComponent, dataProvider);
  }

}
