/*
 * Populates an existing MyCardsCustomBottomSheet with a child fragment injector, a view-model
 * factory, its bottom-sheet view model and a PaymentUtils helper. Providers are captured at
 * construction, directly or through create(), and each is read once per injectMembers call. The
 * two sheet-specific fields are written through static helpers that can also set a single field on
 * its own. The first two fields are assigned inline.
 */
package com.solvelia.ui.myaccount.mycards.presentation.view;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.MyCardsCustomBottomSheetVM;
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils;

public final class MyCardsCustomBottomSheet_MembersInjector implements MembersInjector {
   private final Provider mChildFragmentInjectorProvider;
   private final Provider viewModelFactoryProvider;
   private final Provider myCardsBottomSheetVMProvider;
   /**
    * Supplies the PaymentUtils instance stored on the sheet; whether it is shared between sheets
    * depends on the provider, not on this class.
    */
   private final Provider paymentUtilsProvider;

   public MyCardsCustomBottomSheet_MembersInjector(Provider mChildFragmentInjectorProvider,
                                                   Provider viewModelFactoryProvider,
                                                   Provider myCardsBottomSheetVMProvider,
                                                   Provider paymentUtilsProvider) {
      this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.myCardsBottomSheetVMProvider = myCardsBottomSheetVMProvider;
      this.paymentUtilsProvider = paymentUtilsProvider;
   }

   public static MembersInjector create(Provider mChildFragmentInjectorProvider,
                                        Provider viewModelFactoryProvider,
                                        Provider myCardsBottomSheetVMProvider,
                                        Provider paymentUtilsProvider) {
      return new MyCardsCustomBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, myCardsBottomSheetVMProvider, paymentUtilsProvider);
   }

   /**
    * The target field is named myCardsBottomSheetVM even though it holds a
    * MyCardsCustomBottomSheetVM, so code that reads it back must use that field name.
    */
   public static void injectMyCardsBottomSheetVM(MyCardsCustomBottomSheet myCardsCustomBottomSheet,
                                                 MyCardsCustomBottomSheetVM myCardsCustomBottomSheetVM) {
      myCardsCustomBottomSheet.myCardsBottomSheetVM = myCardsCustomBottomSheetVM;
   }

   public static void injectPaymentUtils(MyCardsCustomBottomSheet myCardsCustomBottomSheet,
                                         PaymentUtils paymentUtils) {
      myCardsCustomBottomSheet.paymentUtils = paymentUtils;
   }

   /**
    * An argument of any type other than MyCardsCustomBottomSheet throws ClassCastException at this
    * cast.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((MyCardsCustomBottomSheet)instance);
   }

   /**
    * Runs in a fixed order; an exception from any provider leaves every field after it unset.
    */
   public void injectMembers(MyCardsCustomBottomSheet myCardsCustomBottomSheet) {
      myCardsCustomBottomSheet.mChildFragmentInjector = (DispatchingAndroidInjector)this.mChildFragmentInjectorProvider.get();
      myCardsCustomBottomSheet.viewModelFactory = (ViewModelProvider.Factory)this.viewModelFactoryProvider.get();
      injectMyCardsBottomSheetVM(myCardsCustomBottomSheet, (MyCardsCustomBottomSheetVM)this.myCardsBottomSheetVMProvider.get());
      injectPaymentUtils(myCardsCustomBottomSheet, (PaymentUtils)this.paymentUtilsProvider.get());
   }
}
