/*
 * Drives a WebView and a progress bar from an ImageUploadViewModel: the loading flag controls the
 * bar's visibility, the URL field is loaded into the WebView, and the model's chrome handler and
 * page load client are installed on it. Observable changes and a new model set bits in
 * mDirtyFlags; executeBindings clears them and touches only the parts whose bits are set. Bits are
 * 1 loading, 2 URL, 4 view model, 8 full invalidate.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.webview.PageLoadClient;
import app.ui.webview.WebChromeHandler;
import app.imageupload.ImageUploadViewModel;

import com.solvelia.checkoutv2.presentation.quickpay.bindinghelper.BindingHelper;

public final class WebViewPageBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    public ImageUploadViewModel viewModel;

    /**
     * Bits: 1 loading changed, 2 URL changed, 4 view model set, 8 full invalidate.
     */
    public long mDirtyFlags;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    public WebViewPageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull
            ProgressBar progressBar, @NonNull WebView webView) {
        // Two slots: 0 for the loading flag, 1 for the URL field.
        super(dataBindingComponent, view, 2);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                ObservableBoolean loadingField = (ObservableBoolean) observable;
                return this.onLoadingChanged(fieldId);
            case 1:
                ObservableField urlField = (ObservableField) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long mFlags;
        String boundArg_0_1 = null;
        WebChromeHandler boundArg_0_2 = null;
        PageLoadClient boundArg_0_3 = null;
        synchronized (this) {
            mFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean boundArg_0_0_0 = false;
        ImageUploadViewModel viewModel = this.viewModel;
        int progressBarVisibility = 0;
        // 15 = 1 + 2 + 4 + 8, all bits, so values are read whenever anything is dirty.
        if ((15L & mFlags) != 0L) {
            // 13 = 1 + 4 + 8; for example a loading change alone (1) reads the flag and sets only
            // the bar's visibility, since 14 & 1 and 12 & 1 are 0.
            if ((13L & mFlags) != 0L) {
                ObservableBoolean loadingField = null;
                if (viewModel != null) {
                    loadingField = viewModel.isLoading();
                }

                // Re-registering on each model change moves the observer to the current model's
                // loading flag.
                this.updateRegistration(0, loadingField);
                if (loadingField != null) {
                    boundArg_0_0_0 = loadingField.get();
                }

                if ((13L & mFlags) != 0L) {
                    if (boundArg_0_0_0) {
                        mFlags |= 32L;
                    } else {
                        mFlags |= 16L;
                    }
                }

                // GONE rather than INVISIBLE, so the bar takes no space while nothing loads; with
                // no model the flag stays false and the bar is hidden.
                progressBarVisibility = boundArg_0_0_0 ? View.VISIBLE : View.GONE;
            }

            // 14 = 2 + 4 + 8: URL change, new model or full invalidate.
            if ((14L & mFlags) != 0L) {
                ObservableField urlField = null;
                if (viewModel != null) {
                    urlField = viewModel.webViewUrl;
                }

                this.updateRegistration(1, urlField);
                if (urlField != null) {
                    boundArg_0_1 = (String) urlField.get();
                }
            }

            // 12 = 4 + 8: handler and client are plain fields, not observables, so they refresh
            // only on a new model or full invalidate.
            if ((12L & mFlags) != 0L) {
                if (viewModel != null) {
                    boundArg_0_2 = viewModel.chromeHandler;
                    boundArg_0_3 = viewModel.pageLoadClient;
                }
            }
        }

        if ((mFlags & 13L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }

        if ((12L & mFlags) != 0L) {
            // In the same pass the clients are applied before the URL is handed to the WebView
            // below.
            BindingHelper.setWebViewClientInWebView(this.webView, boundArg_0_3);
            WebView webView = this.webView;
            // With a null handler the previously set chrome client is left in place.
            if (boundArg_0_2 != null && webView != null) {
                webView.setWebChromeClient(boundArg_0_2);
            }
        }

        if ((14L & mFlags) != 0L) {
            // The URL is passed even when null; the helper decides what that means.
            BindingHelper.loadUrlInWebView(this.webView, boundArg_0_1, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask, so a full invalidate rebinds visibility, clients and URL.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 52 is the view model variable
        if (52 == variableId) {
            this.viewModel = (ImageUploadViewModel) value;
            synchronized (this) {
                // Bit 4 makes the next pass re-read all model values and re-register both
                // observables.
                this.mDirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(52);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
