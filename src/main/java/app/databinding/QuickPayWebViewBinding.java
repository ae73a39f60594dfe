/*
 * Binds a web payment screen to a QuickPayWebViewFragViewModel. A load-URL field decides what the
 * WebView loads, a status string fills the status text, two ObservableBooleans control whether the
 * status container and the progress bar are visible, and the model's WebViewClient is installed in
 * the WebView. Dirty bits are 1 for the load URL, 2 for the payment status, 4 for the status
 * visibility, 8 for loading, 16 for a new view model and 32 for a full invalidation.
 * executeBindings clears the bits under the lock, recomputes only the values whose masks match,
 * then applies them in a fixed order that ends with the URL load.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.checkoutv2.presentation.quickpay.bindinghelper.BindingHelper;
import com.solvelia.checkoutv2.presentation.quickpay.webviewfragment.QuickPayWebViewFragViewModel;

public final class QuickPayWebViewBinding extends ViewDataBinding {

    public QuickPayWebViewFragViewModel viewModel;
    public long mDirtyFlags;
    public final ProgressBar progressBar;
    public final ConstraintLayout container;
    public final TextView statusText;
    public final WebView webView;

    public QuickPayWebViewBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout container, @NonNull TextView statusText, @NonNull WebView webView) {
        // Four observed slots, one for each observable read in executeBindings: 0 for the load
        // URL, 1 for the status text, 2 for the status visibility and 3 for loading.
        super(dataBindingComponent, view, 4);
        this.progressBar = progressBar;
        this.container = container;
        this.statusText = statusText;
        this.webView = webView;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String value;
        int i;
        WebViewClient webViewClient;
        String loadUrl;
        int i2;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QuickPayWebViewFragViewModel quickPayWebViewFragViewModel = this.viewModel;
        // Each inner mask is 32 plus 16 plus one source bit, for example 52 = 32 + 16 + 4 for the
        // status visibility. A value is therefore reread when its own observable fires, when the
        // view model is replaced, or on invalidateAll.
        if ((63 & flags) != 0) {
            if ((flags & 49) != 0) {
                ObservableField<String> loadUrlField = null;
                if (quickPayWebViewFragViewModel != null) {
                    loadUrlField = quickPayWebViewFragViewModel.getLoadUrl();
                }
                // With a null view model the null field unregisters slot 0, and loadUrl stays
                // null, which is still passed to the load helper.
                updateRegistration(0, loadUrlField);
                if (loadUrlField != null) {
                    loadUrl = (String) loadUrlField.get();
                } else {
                    loadUrl = null;
                }
            } else {
                loadUrl = null;
            }
            if ((flags & 50) != 0) {
                ObservableField<String> paymentStatusField = null;
                if (quickPayWebViewFragViewModel != null) {
                    paymentStatusField = quickPayWebViewFragViewModel.getQuickPayPaymentStatus();
                }
                updateRegistration(1, paymentStatusField);
                if (paymentStatusField != null) {
                    value = (String) paymentStatusField.get();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            if ((flags & 52) != 0) {
                ObservableBoolean statusVisibility = null;
                if (quickPayWebViewFragViewModel != null) {
                    statusVisibility = quickPayWebViewFragViewModel.getQuickPayPaymentStatusViewVisibility();
                }
                updateRegistration(2, statusVisibility);
                // A missing boolean counts as false, which hides the container.
                boolean value2 = statusVisibility != null ? statusVisibility.get() : false;
                if ((flags & 52) != 0) {
                    if (value2) {
                        flags |= 512;
                    } else {
                        flags |= 256;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE: true shows the status container and
                // false removes it from the layout.
                if (value2) {
                    i = 0;
                } else {
                    i = 8;
                }
            } else {
                i = 0;
            }
            if ((flags & 56) != 0) {
                ObservableBoolean loading = null;
                if (quickPayWebViewFragViewModel != null) {
                    loading = quickPayWebViewFragViewModel.isLoading();
                }
                updateRegistration(3, loading);
                boolean value3 = loading != null ? loading.get() : false;
                if ((flags & 56) != 0) {
                    if (value3) {
                        flags |= 128;
                    } else {
                        flags |= 64;
                    }
                }
                // Loading uses the same mapping: true shows the progress bar and false gives GONE.
                if (value3) {
                    i2 = 0;
                } else {
                    i2 = 8;
                }
            } else {
                i2 = 0;
            }
            // The client comes straight from the view model and is not observed, so it is
            // refreshed only when mask 48 matches, meaning a new model or a full invalidation.
            if ((flags & 48) == 0 || quickPayWebViewFragViewModel == null) {
                webViewClient = null;
            } else {
                webViewClient = quickPayWebViewFragViewModel.getWebViewClient();
            }
        } else {
            webViewClient = null;
            value = null;
            loadUrl = null;
            i2 = 0;
            i = 0;
        }
        // Example: when isLoading flips to true, slot 3 raises bit 8, only mask 56 matches, and
        // the progress bar alone becomes visible.
        if ((flags & 56) != 0) {
            this.progressBar.setVisibility(i2);
        }
        if ((flags & 52) != 0) {
            this.container.setVisibility(i);
        }
        if ((flags & 50) != 0) {
            TextViewBindingAdapter.setText(this.statusText, value);
        }
        // When the view model changes, masks 48 and 49 both match, and the client is set before
        // the URL load in the same pass.
        if ((flags & 48) != 0) {
            BindingHelper.setWebViewClientInWebView(this.webView, webViewClient);
        }
        if ((flags & 49) != 0) {
            BindingHelper.loadUrlInWebView(this.webView, loadUrl, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Receives the fieldId; only id 0 raises bit 1, and any other id is reported as unhandled.
     */
    public final boolean onLoadUrlChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onPaymentStatusChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onPaymentStatusVisibilityChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadUrlChanged(fieldId);
            case 1:
                return onPaymentStatusChanged(fieldId);
            case 2:
                return onPaymentStatusVisibilityChanged(fieldId);
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 219 is accepted. Setting it raises bit 16, which every mask includes, so the
        // next pass rereads every value and passes the URL to the load helper again.
        if (219 != variableId) {
            return false;
        }
        this.viewModel = (QuickPayWebViewFragViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
        return true;
    }
}
