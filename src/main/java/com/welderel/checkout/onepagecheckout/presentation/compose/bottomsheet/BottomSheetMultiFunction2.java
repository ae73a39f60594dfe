/*
 * Packs four different composable calls into one Function2 that takes a Composer and an Integer.
 * Each constructor overload sets the kind and stores its arguments in shared untyped slots, and
 * invoke casts those slots back to the types that kind expects. Kind 0 is the incompatible cart
 * sheet, kind 1 the consents sheet, kind 2 the payment sheet and kind 3 the payment screen. The
 * slot a value lands in differs per kind, so a constructor and its branch in invoke must be
 * changed together.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet;

import app.checkout.compose.ComposableLambda;

import app.base.viewmodel.Modifier;

import app.compose.lambdas.CheckoutEvents;

import com.welderel.base.datamodels.payment.BottomSheetAlertConfig;
import com.welderel.checkout.payment.ui.compose.consents.ConsentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sheets.PaymentState;
import sheets.PaymentSheetHelper;

import screens.PaymentScreenHelper;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import runtime.SnapshotStateKt;

public final class BottomSheetMultiFunction2 implements Function2 {
  public final int kind;

  /**
   * firstArg through fifthArg have no fixed type and their meaning depends on kind; for example,
   * thirdArg is a PaymentState for kind 2 but a CoroutineScope for kind 3.
   */
  public final Object firstArg;

  public final Object secondArg;

  public final Object thirdArg;

  public final Object fourthArg;

  public final boolean flag;

  public final Object fifthArg;

  public final int changed;

  /**
   * Kind 2 constructor, which keeps the second ComposableLambda in fifthArg as fallback content.
   */
  public BottomSheetMultiFunction2(CheckoutEvents eventListener, ComposableLambda composableLambda, PaymentState paymentState, Modifier modifier, boolean z, ComposableLambda composableLambda2, int i) {
    this.kind = 2;
    this.firstArg = eventListener;
    this.secondArg = composableLambda;
    this.thirdArg = paymentState;
    this.fourthArg = modifier;
    this.flag = z;
    this.fifthArg = composableLambda2;
    this.changed = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        // Kinds 0 and 1 pass the Integer straight through and return whatever the target returns.
        return PuntosIncompatibleCartListBottomSheetKt.recomposeIncompatibleCartSheet((List) this.firstArg, (List) this.secondArg, this.flag, (String) this.thirdArg, (Function0) this.fourthArg, (Function0) this.fifthArg, this.changed, (Composer) obj, (Integer) obj2);
      case 1:
        // For kind 1 the alert config sits in fifthArg and the Function0 in fourthArg, matching
        // how that constructor fills them.
        return ConsentsKt.recomposeConsentsSheet((List) this.firstArg, (Function1) this.secondArg, (Function2) this.thirdArg, (BottomSheetAlertConfig) this.fifthArg, this.flag, (Function0) this.fourthArg, this.changed, (Composer) obj, (Integer) obj2);
      case 2:
        {
          CheckoutEvents eventListener = (CheckoutEvents) this.firstArg;
          ComposableLambda content = (ComposableLambda) this.secondArg;
          PaymentState state = (PaymentState) this.thirdArg;
          Modifier modifier = (Modifier) this.fourthArg;
          ComposableLambda fallbackContent = (ComposableLambda) this.fifthArg;
          Composer composer = (Composer) obj;
          // Sets bit 0 of the captured changed value before updateChangedFlags, so 6 becomes 7,
          // and ignores the Integer argument entirely.
          int updatedChanged = SnapshotStateKt.updateChangedFlags(this.changed | 1);
          PaymentSheetHelper.showPaymentSheet(eventListener, content, state, modifier, this.flag, fallbackContent, composer, updatedChanged);
          // Unlike kinds 0 and 1, this branch returns Unit itself after the call.
          return Unit.INSTANCE;
        }
      default:
        {
          CheckoutEvents eventListener = (CheckoutEvents) this.firstArg;
          PaymentState state = (PaymentState) this.secondArg;
          CoroutineScope coroutineScope = (CoroutineScope) this.thirdArg;
          MutableState mutableState = (MutableState) this.fourthArg;
          ComposableLambda fallbackContent = (ComposableLambda) this.fifthArg;
          Composer composer = (Composer) obj;
          // Uses the same flag handling as kind 2: the captured changed value gets bit 0 set and
          // goes through updateChangedFlags, and the Integer argument is unused.
          int updatedChanged = SnapshotStateKt.updateChangedFlags(this.changed | 1);
          PaymentScreenHelper.showPaymentScreen(eventListener, state, coroutineScope, this.flag, mutableState, fallbackContent, composer, updatedChanged);
          return Unit.INSTANCE;
        }
    }
  }

  /**
   * Kind 0 stores the String in thirdArg and the second Function0 in fifthArg, which is where
   * invoke reads them.
   */
  public BottomSheetMultiFunction2(List firstList, List secondList, boolean z, String text, Function0 function0, Function0 function02, int i) {
    this.kind = 0;
    this.firstArg = firstList;
    this.secondArg = secondList;
    this.flag = z;
    this.thirdArg = text;
    this.fourthArg = function0;
    this.fifthArg = function02;
    this.changed = i;
  }

  public BottomSheetMultiFunction2(List list, Function1 function1, Function2 function2, BottomSheetAlertConfig alertConfig, boolean z, Function0 function0, int i) {
    this.kind = 1;
    this.firstArg = list;
    this.secondArg = function1;
    this.thirdArg = function2;
    // The alert config goes into fifthArg and the Function0 into fourthArg, out of parameter
    // order.
    this.fifthArg = alertConfig;
    this.flag = z;
    this.fourthArg = function0;
    this.changed = i;
  }

  /**
   * Kind 3 reorders the slots, moving the PaymentState to secondArg and the CoroutineScope to
   * thirdArg.
   */
  public BottomSheetMultiFunction2(CheckoutEvents eventListener, PaymentState paymentState, CoroutineScope coroutineScope, boolean z, MutableState mutableState, ComposableLambda fallbackContent, int i) {
    this.kind = 3;
    this.firstArg = eventListener;
    this.secondArg = paymentState;
    this.thirdArg = coroutineScope;
    this.flag = z;
    this.fourthArg = mutableState;
    this.fifthArg = fallbackContent;
    this.changed = i;
  }
}
