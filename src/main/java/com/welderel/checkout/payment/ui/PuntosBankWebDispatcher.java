/*
 * Adapts a PuntosBankValidationFragmentV2 into a Function1 that plays one of two roles, chosen by
 * id. With id 0 it takes a Context and passes it to createWebView. With any other id it takes a
 * WebView and passes it to loadValidationUrl. The argument must match the id or the cast throws
 * ClassCastException.
 */
package com.welderel.checkout.payment.ui;

import android.content.Context;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class PuntosBankWebDispatcher implements Function1 {
    public final int id;
    public final PuntosBankValidationFragmentV2 fragment;

    public PuntosBankWebDispatcher(PuntosBankValidationFragmentV2 puntosBankValidationFragmentV2, int id) {
        this.id = id;
        this.fragment = puntosBankValidationFragmentV2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return PuntosBankValidationFragmentV2.createWebView((PuntosBankValidationFragmentV2) this.fragment, (Context) obj);
            default:
                return PuntosBankValidationFragmentV2.loadValidationUrl((PuntosBankValidationFragmentV2) this.fragment, (WebView) obj);
        }
    }
}
