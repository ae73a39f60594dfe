/*
 * Drives a WebView and its ProgressBar from a FileChooserViewModel. The progress bar follows
 * isLoading, the WebView gets the view model's page-load and chrome handlers, and loadingState
 * with errorState go to BindingHelper.loadUrlInWebView. setVariable and three observable slots OR
 * bits into dirtyFlags and request a rebind. executeBindings takes the bits under the lock and
 * refreshes only the views whose inputs changed. Bits: 1 loadingState, 2 isLoading, 4 errorState,
 * 8 view model replaced, 16 full invalidation.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.quickpay.bindinghelper.BindingHelper;

import app.ui.webview.PageLoadClient;
import app.ui.webview.WebChromeHandler;
import app.webview.FileChooserViewModel;

public final class WebViewBinding2 extends ViewDataBinding {
    public long dirtyFlags;
    public final ProgressBar progressBar;

    public FileChooserViewModel viewModel;
    public final WebView webView;

    public WebViewBinding2(DataBindingComponent _bindingComponent, View _root, ProgressBar progressBar, WebView webView) {
        // Three observable slots: 0 loadingState, 1 isLoading, 2 errorState.
        super(_bindingComponent, _root, 3);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 16 alone makes every mask in executeBindings non-zero, so a full pass refreshes
            // everything.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; a fieldId of 0 means
        // the observable's value changed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState(fieldId);
            case 1:
                return onChangeViewModelIsLoading(fieldId);
            case 2:
                return onChangeViewModelErrorState((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorState(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (219 == i) {
            // A wrong type throws before any flag is set; null is accepted, and the next pass then
            // reads no values.
            this.viewModel = (FileChooserViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(219);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FileChooserViewModel viewModel = this.viewModel;
        int progressVisibility = 0;
        ObservableBoolean isLoading = null;
        PageLoadClient pageLoadClient = null;
        String loadingStateValue;
        String errorStateValue;
        WebChromeHandler webChromeHandler;
        // 0x1f is all five bits. When none is set, nothing is read and every update below is
        // skipped.
        if ((0x1fL & flags) != 0L) {
            // 0x1d is bits 1, 4, 8 and 16. A change to either string, or to the view model,
            // re-reads both strings, because loadUrlInWebView takes them as a pair.
            if ((flags & 0x1dL) != 0L) {
                ObservableField loadingState;
                ObservableField errorState;
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                    errorState = viewModel.errorState;
                } else {
                    loadingState = null;
                    errorState = null;
                }
                // Registers both fields of the current view model; with no view model both slots
                // are registered with null.
                updateRegistration(0, loadingState);
                updateRegistration(2, errorState);
                loadingStateValue = loadingState != null ? (String) loadingState.get() : null;
                errorStateValue = errorState != null ? (String) errorState.get() : null;
            } else {
                loadingStateValue = null;
                errorStateValue = null;
            }
            // 0x18 is bits 8 and 16. The handlers are plain fields, not observables, so they are
            // read only when the view model changes or everything is invalidated.
            if ((flags & 0x18L) != 0L && viewModel != null) {
                webChromeHandler = viewModel.webChromeHandler;
                pageLoadClient = viewModel.fileChooserHandler;
            } else {
                webChromeHandler = null;
                pageLoadClient = null;
            }
            // 0x1a is bits 2, 8 and 16. Example: an isLoading change alone gives flags 2, so only
            // the progress bar is updated; 0x1d and 0x18 give 0 and the WebView is left alone.
            long loadingFlags = flags & 0x1aL;
            if (loadingFlags != 0L) {
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                }
                updateRegistration(1, isLoading);
                boolean loading;
                if (isLoading != null) {
                    loading = isLoading.get();
                } else {
                    loading = false;
                }
                if (loadingFlags != 0L) {
                    flags |= loading ? 64L : 32L;
                }
                if (!loading) {
                    // 8 is View.GONE. With no view model, or no isLoading field, or a false value,
                    // the bar is hidden; otherwise 0 shows it.
                    progressVisibility = 8;
                }
            }
        } else {
            loadingStateValue = null;
            errorStateValue = null;
            webChromeHandler = null;
        }
        if ((0x1aL & flags) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((flags & 0x18L) != 0L) {
            // The page-load client is passed even when null. The chrome client is only replaced
            // when non-null, so a null handler keeps the WebView's current one.
            BindingHelper.setWebViewClientInWebView(this.webView, pageLoadClient);
            WebView webView = this.webView;
            if (webChromeHandler != null && webView != null) {
                webView.setWebChromeClient(webChromeHandler);
            }
        }
        if ((flags & 0x1dL) != 0L) {
            // Runs whenever either string or the view model changes, with the values read above,
            // nulls included.
            BindingHelper.loadUrlInWebView(this.webView, loadingStateValue, errorStateValue);
        }
    }
}
