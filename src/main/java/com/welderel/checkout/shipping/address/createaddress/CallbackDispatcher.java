/*
 * Adapts one object to five callback shapes: the RxJava Consumer and Function, a Play services
 * Task completion listener, and the MarketingCloudSdk and SFMCSdk ready listeners. A call site can
 * then pass a static handler and its receiver without writing its own class. The pair of actionId
 * and target is fixed at construction. onComplete, accept and apply each switch on actionId, cast
 * target to the type that branch expects, and pass target plus the incoming value to a static
 * method. The two ready methods ignore actionId.
 */
package com.welderel.checkout.shipping.address.createaddress;

import android.content.Intent;

import callback.CallbackWrapper;

import com.welderel.checkout.cart.CartFragmentResultFunction;
import com.welderel.checkout.payment.ui.compose.coachmark.CoachmarkAction;
import com.welderel.checkout.shipping.address.AddressCallback;
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel;
import com.google.firebase.messaging.x_2;
import com.google.firebase.messaging.z_2;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.events.Event;
import com.salesforce.marketingcloud.events.i_2;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;
import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapViewModel;
import com.solvelia.cart.service.CartErrorStateConvertor;
import com.solvelia.cart.service.CartEventHandler;
import com.solvelia.cart.service.CartRepository;
import com.solvelia.cart.service.CartResponseHandler;
import com.solvelia.cart.service.CartStatusMapper;
import com.solvelia.cart.service.CartSuccessHandler;
import com.solvelia.cart.service.CartUpdateHandler;
import com.solvelia.cart.service.CartViewModel;

import java.util.concurrent.ScheduledFuture;

import mapstate.MapStateHandler;

import com.google.android.gms.tasks.Task;

// Shared implementation of several callback interfaces; actionId selects the call and target its receiver.
public final class CallbackDispatcher implements io.reactivex.functions.Consumer, com.google.android.gms.tasks.OnCompleteListener, MarketingCloudSdk.WhenReadyListener, SFMCSdkReadyListener, io.reactivex.functions.Function {
  /**
   * Picks the branch in onComplete, accept and apply. It must be paired with a target of the type
   * that branch casts to; otherwise the cast throws ClassCastException when the callback fires,
   * not at construction.
   */
  public final int actionId;
  /**
   * Receiver passed as the first argument to the selected static method. The two ready methods
   * hand it on without looking at actionId.
   */
  public final Object target;

  public CallbackDispatcher(Object obj, int actionId) {
    this.actionId = actionId;
    this.target = obj;
  }

  @Override
  public final void onComplete(Task lVar) {
    // The completed Task itself is never read; only target is used. Ids 4 and 5 have their own
    // branches, and every other id treats target as a ScheduledFuture to cancel.
    switch (this.actionId) {
      case 4:
        x_2.b((Intent) this.target);
        return;
      case 5:
        ((z_2) this.target).b.d(null);
        return;
      default:
        ((ScheduledFuture) this.target).cancel(false);
        return;
    }
  }

  @Override
  public final void ready(MarketingCloudSdk marketingCloudSdk) {
    // target must be an Event; it is passed together with the SDK instance that has just become
    // ready.
    i_2.c((Event) this.target, marketingCloudSdk);
  }

  @Override
  public void accept(Object obj) {
    // Ids 0–3 and 9 go to address, dispatch and map handlers, and ids 13–19, 25 and 26 go to cart
    // handlers. Any other id, including 10 or 20 from apply's range, reaches handleCartDetail with
    // target cast to CartResponseHandler.
    switch (this.actionId) {
      case 0:
        CreateAddressViewModel.deliverAddressResult((AddressCallback) this.target, obj);
        return;
      case 1:
        CreateAddressViewModel.deliverAddressError((CallbackWrapper) this.target, obj);
        return;
      case 2:
        DispatchDateAndTimeViewModel.deliverDispatchResult((AddressCallback) this.target, obj);
        return;
      case 3:
        DispatchDateAndTimeViewModel.deliverDispatchError((AddressCallback) this.target, obj);
        return;
      case 9:
        CreateAddressMapViewModel.deliverMapResult((MapStateHandler) this.target, obj);
        return;
      case 13:
        CartViewModel.handleCartResult((CoachmarkAction) this.target, obj);
        return;
      case 14:
        CartViewModel.handleCartSuccess((CartSuccessHandler) this.target, obj);
        return;
      case 15:
        CartViewModel.handleCartUpdate((CartUpdateHandler) this.target, obj);
        return;
      case 16:
        CartViewModel.handleCartEvent((CartEventHandler) this.target, obj);
        return;
      case 17:
        CartViewModel.handleCartError((CoachmarkAction) this.target, obj);
        return;
      case 18:
        CartViewModel.handleCartResponse((CartResponseHandler) this.target, obj);
        return;
      case 19:
        CartViewModel.handleCartResponseError((CartResponseHandler) this.target, obj);
        return;
      case 25:
        CartViewModel.handleCallbackResult((CallbackWrapper) this.target, obj);
        return;
      case 26:
        CartViewModel.handleCartUpdateError((CartUpdateHandler) this.target, obj);
        return;
      default:
        CartViewModel.handleCartDetail((CartResponseHandler) this.target, obj);
        return;
    }
  }

  @Override
  public Object apply(Object obj) {
    // The chosen mapper's return value becomes the Function's output. Case 10 is the only branch
    // that casts the input, to Throwable, so a non-Throwable input there throws
    // ClassCastException. Unlisted ids default to mapCartStatusOnLoad.
    switch (this.actionId) {
      case 10:
        return CartErrorStateConvertor.convertError((CartErrorStateConvertor) this.target, (Throwable) obj);
      case 11:
        return CartRepository.mapCartResult((CartFragmentResultFunction) this.target, obj);
      case 12:
        return CartRepository.parseCartDetail((CoachmarkAction) this.target, obj);
      case 20:
        return CartViewModel.mapCallbackResult((CallbackWrapper) this.target, obj);
      case 21:
        return CartViewModel.mapCartStatus((CartStatusMapper) this.target, obj);
      case 22:
        return CartViewModel.mapCartStatusOnUpdate((CartStatusMapper) this.target, obj);
      case 23:
        return CartViewModel.mapCartStatusOnAdd((CartStatusMapper) this.target, obj);
      case 24:
        return CartViewModel.mapCartSummary((CallbackWrapper) this.target, obj);
      case 27:
        return CartViewModel.mapCartStatusOnRemove((CartStatusMapper) this.target, obj);
      default:
        return CartViewModel.mapCartStatusOnLoad((CartStatusMapper) this.target, obj);
    }
  }

  @Override
  public final void ready(SFMCSdk sfmcSdk) {
    // actionId is ignored here as well. target must be an array of SDK events, which is forwarded
    // with the ready SFMCSdk.
    SFMCSdk.Companion.b((com.salesforce.marketingcloud.sfmcsdk.components.events.Event[]) this.target, sfmcSdk);
  }
}
