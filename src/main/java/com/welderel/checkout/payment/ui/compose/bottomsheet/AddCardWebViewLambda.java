/*
 * Binds an enabled flag, a callback and a URL into a Function1 that takes a WebView and forwards
 * all four to the add-card sheet's updateWebView.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddCardWebViewLambda implements Function1 {
    public final boolean enabled;
    public final Function0 callback;
    public final String url;

    public AddCardWebViewLambda(String str, boolean z, Function0 function0) {
        this.enabled = z;
        this.callback = function0;
        this.url = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a WebView; anything else fails the cast before updateWebView runs.
        return AddCardBottomSheetKt$AddCardBottomSheet$3$1.updateWebView(this.enabled, this.callback, this.url, (WebView) obj);
    }
}
