/*
 * Adapts the static handler methods of MyCardsFragmentV2 to one-argument Kotlin callbacks, so that
 * one class can stand in for sixteen different observers. Each instance binds one fragment and one
 * kind number, both fixed at construction. invoke casts its argument to the type that kind's
 * handler expects and returns whatever that handler returns.
 */
package com.solvelia.ui.myaccount.mycards.presentation.view;

import app.address.util.PlaceOrderState;

import app.checkout.support.OneShotValue;

import com.solvelia.savedcards.model.CardsItem;

import java.util.ArrayList;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class MyCardsFragmentCallback implements Function1 {
   /**
    * Kinds 0 to 14 each pick one specific handler; any other value, negatives included, falls
    * through to onMissingPersonalDataChanged.
    */
   public final int kind;
   public final MyCardsFragmentV2 fragment;

   public MyCardsFragmentCallback(MyCardsFragmentV2 fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   // Forwards the value to the fragment handler selected by kind.
   @Override
   public final Object invoke(Object p0) {
      // Example: kind 10 casts p0 to ArrayList and calls onMyCardsListChanged. An argument of the
      // wrong type throws ClassCastException before any handler runs. Kinds 0, 5 and 6 all expect
      // a PlaceOrderState, so mixing them up fails silently rather than at the cast.
      switch(this.kind) {
         case 0:
            return MyCardsFragmentV2.onSavePaidCardDetailsChanged(this.fragment, (PlaceOrderState)p0);
         case 1:
            return MyCardsFragmentV2.onCodEligibleChanged(this.fragment, (Boolean)p0);
         case 2:
            return MyCardsFragmentV2.onQuickPayDataChanged(this.fragment, (Triple)p0);
         case 3:
            return MyCardsFragmentV2.onExistingCardSelected(this.fragment, (CardsItem)p0);
         case 4:
            return MyCardsFragmentV2.handleDeleteCardState(this.fragment, (OneShotValue)p0);
         case 5:
            return MyCardsFragmentV2.onIframeRequestUrlChanged(this.fragment, (PlaceOrderState)p0);
         case 6:
            return MyCardsFragmentV2.onSavedCardsResponse(this.fragment, (PlaceOrderState)p0);
         case 7:
            return MyCardsFragmentV2.onParseBundleRequested(this.fragment, (Boolean)p0);
         case 8:
            return MyCardsFragmentV2.onNewCardProceed(this.fragment, (Boolean)p0);
         case 9:
            return MyCardsFragmentV2.onCardSavedFeedback(this.fragment, (OneShotValue)p0);
         case 10:
            return MyCardsFragmentV2.onMyCardsListChanged(this.fragment, (ArrayList)p0);
         case 11:
            return MyCardsFragmentV2.onStoreCardPaymentOptionsChanged(this.fragment, (ArrayList)p0);
         case 12:
            return MyCardsFragmentV2.onOtherPaymentOptionsChanged(this.fragment, (ArrayList)p0);
         case 13:
            return MyCardsFragmentV2.onErrorSnackBarChanged(this.fragment, (OneShotValue)p0);
         case 14:
            return MyCardsFragmentV2.onLimitCardsSheetRequested(this.fragment, (OneShotValue)p0);
         default:
            return MyCardsFragmentV2.onMissingPersonalDataChanged(this.fragment, (Boolean)p0);
      }
   }
}
