/*
 * Packs two no-argument lambdas into one Function0. One saves delivery info through the fragment
 * and observes the outcome; the other builds a CoroutineFunction from a scope and a one-argument
 * callback. Each constructor fixes kind, and both kinds share the same fields, so what fragment
 * and request hold depends on which constructor ran.
 */
package com.welderel.checkout.shipping.ui;

import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import coroutine.CoroutineFunction;
import coroutine.CoroutineScope;

// Two unrelated lambdas in one class; kind is fixed by the constructor used.
public final class SaveDeliveryInfoLambda implements Function0 {
    public final int kind;

    /**
     * Holds the fragment for kind 0 and the CoroutineScope for kind 1, hence the Object type.
     */
    public final Object fragment;

    /**
     * Holds the save request for kind 0 and the Function1 for kind 1.
     */
    public final Object request;

    public final Function0 onSuccess;

    public final Function0 onFailure;

    public final boolean flag;

    public SaveDeliveryInfoLambda(BaseDeliveryOptionFragment baseDeliveryOptionFragment, ApiSaveDeliveryInfoRequest apiSaveDeliveryInfoRequest, Function0 function0, boolean z, Function0 function02) {
        this.kind = 0;
        this.fragment = baseDeliveryOptionFragment;
        this.request = apiSaveDeliveryInfoRequest;
        this.onSuccess = function0;
        this.flag = z;
        this.onFailure = function02;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The arguments go back out in the same order the first constructor took them,
                // flag between the two callbacks.
                return BaseDeliveryOptionFragment.saveDeliveryInfoAndObserve((BaseDeliveryOptionFragment) this.fragment, (ApiSaveDeliveryInfoRequest) this.request, (Function0) this.onSuccess, this.flag, (Function0) this.onFailure);
            default:
                CoroutineScope scope = (CoroutineScope) this.fragment;
                Function1 yield = (Function1) this.request;
                // Each call makes a new CoroutineFunction, so two calls never return the same
                // object.
                return new CoroutineFunction(this.flag, this.onSuccess, this.onFailure, (CoroutineScope) scope, (Function1) yield);
        }
    }

    /**
     * Sets kind 1, which is what makes invoke cast the shared fields to a scope and a Function1.
     */
    public SaveDeliveryInfoLambda(boolean z, Function0 function0, Function0 function02, CoroutineScope scope, Function1 yield) {
        this.kind = 1;
        this.flag = z;
        this.onSuccess = function0;
        this.onFailure = function02;
        this.fragment = scope;
        this.request = yield;
    }
}
