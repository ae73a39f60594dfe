package app.injection3;

import com.solvelia.checkoutv2.presentation.adapter.TyCheckoutPaymentOptionsAdapter_Factory;
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragProvider_BindsMyCardsFragmentV2;
import com.solvelia.ui.myaccount.mycards.presentation.adapter.MyCardFragAdapter_Factory;
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsFragmentV2;

/**
 * Injects the account's saved-cards screen (MyCardsSubcomponentFactory): the shared view-model
 * factory, which its activity-scoped view model comes from, and new instances of its three adapters.
 */
public final class MyCardsSubcomponentImpl implements MyCardsFragProvider_BindsMyCardsFragmentV2.MyCardsFragmentV2Subcomponent {
  public final AppComponent component;

  public MyCardsSubcomponentImpl(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object arg0) {
    MyCardsFragmentV2 instance = (MyCardsFragmentV2) arg0;
    instance.viewModelFactory = component.mainViewModelFactoryProvider.get();
    instance.myCardsFragAdapter = MyCardFragAdapter_Factory.newInstance();
    instance.newCardAdapter = TyCheckoutPaymentOptionsAdapter_Factory.newInstance();
    instance.newCardAdapterWelderel = TyCheckoutPaymentOptionsAdapter_Factory.newInstance();
  }
}
