/*
 * WebView that catches a NullPointerException thrown from the platform's window-focus handling, so
 * the exception does not propagate out of a focus change.
 */
package app.consent;

import android.content.Context;
import android.webkit.WebView;

public final class SafeWebView extends WebView {
    public SafeWebView(Context context) {
        super(context);
    }

    @Override // android.webkit.WebView
    public final void onWindowFocusChanged(boolean z) {
        try {
            super.onWindowFocusChanged(z);
        } catch (NullPointerException unused) {
        }
    }
}
