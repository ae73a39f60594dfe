/*
 * Sets four fields on MyCardsFragmentV2: the view-model factory, a MyCardFragAdapter and two
 * TyCheckoutPaymentOptionsAdapter instances. Providers are stored at construction and read once
 * each on every injectMembers call. Because two fields share one type, only the provider each one
 * is paired with keeps them apart. Swapping newCardAdapterWelderelProvider and
 * newCardAdapterProvider in create() or the constructor would still compile and would silently
 * cross the adapters.
 */
package com.solvelia.ui.myaccount.mycards.presentation.view;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solvelia.checkoutv2.presentation.adapter.TyCheckoutPaymentOptionsAdapter;
import com.solvelia.ui.myaccount.mycards.presentation.adapter.MyCardFragAdapter;

public final class MyCardsFragmentV2_MembersInjector implements MembersInjector {
   private final Provider viewModelFactoryProvider;
   private final Provider myCardsFragAdapterProvider;
   /**
    * Both this provider and the next one yield TyCheckoutPaymentOptionsAdapter; whether they
    * return the same instance depends on the providers, not on this class.
    */
   private final Provider newCardAdapterWelderelProvider;
   private final Provider newCardAdapterProvider;

   public MyCardsFragmentV2_MembersInjector(Provider viewModelFactoryProvider,
                                            Provider myCardsFragAdapterProvider,
                                            Provider newCardAdapterWelderelProvider,
                                            Provider newCardAdapterProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.myCardsFragAdapterProvider = myCardsFragAdapterProvider;
      this.newCardAdapterWelderelProvider = newCardAdapterWelderelProvider;
      this.newCardAdapterProvider = newCardAdapterProvider;
   }

   public static MembersInjector create(Provider viewModelFactoryProvider,
                                        Provider myCardsFragAdapterProvider,
                                        Provider newCardAdapterWelderelProvider,
                                        Provider newCardAdapterProvider) {
      return new MyCardsFragmentV2_MembersInjector(viewModelFactoryProvider, myCardsFragAdapterProvider, newCardAdapterWelderelProvider, newCardAdapterProvider);
   }

   public static void injectMyCardsFragAdapter(MyCardsFragmentV2 myCardsFragmentV2,
                                               MyCardFragAdapter myCardFragAdapter) {
      myCardsFragmentV2.myCardsFragAdapter = myCardFragAdapter;
   }

   /**
    * This helper and injectNewCardAdapterWelderel take identical parameter types, so only the
    * method chosen decides which field receives the adapter.
    */
   public static void injectNewCardAdapter(MyCardsFragmentV2 myCardsFragmentV2,
                                           TyCheckoutPaymentOptionsAdapter tyCheckoutPaymentOptionsAdapter) {
      myCardsFragmentV2.newCardAdapter = tyCheckoutPaymentOptionsAdapter;
   }

   public static void injectNewCardAdapterWelderel(MyCardsFragmentV2 myCardsFragmentV2,
                                                    TyCheckoutPaymentOptionsAdapter tyCheckoutPaymentOptionsAdapter) {
      myCardsFragmentV2.newCardAdapterWelderel = tyCheckoutPaymentOptionsAdapter;
   }

   /**
    * An argument that is not a MyCardsFragmentV2 throws ClassCastException at this cast, before
    * any field is written.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((MyCardsFragmentV2)instance);
   }

   /**
    * Unlike the bottom sheets, this fragment gets no child fragment injector. The Welderel
    * adapter is set before the plain new-card adapter, the same order the constructor takes them.
    */
   public void injectMembers(MyCardsFragmentV2 myCardsFragmentV2) {
      myCardsFragmentV2.viewModelFactory = (ViewModelProvider.Factory)this.viewModelFactoryProvider.get();
      injectMyCardsFragAdapter(myCardsFragmentV2, (MyCardFragAdapter)this.myCardsFragAdapterProvider.get());
      injectNewCardAdapterWelderel(myCardsFragmentV2, (TyCheckoutPaymentOptionsAdapter)this.newCardAdapterWelderelProvider.get());
      injectNewCardAdapter(myCardsFragmentV2, (TyCheckoutPaymentOptionsAdapter)this.newCardAdapterProvider.get());
   }
}
