/*
 * Connects a web page screen to WebViewViewModel2. Setting the model marks it dirty;
 * executeBindings then installs the model's web view and chrome clients, shows the progress bar
 * while isLoading is true, and passes the typeEvent value to the URL-loading helper. isLoading and
 * typeEvent are registered as observables in slots 0 and 1. Their changes return through
 * onFieldChange with separate dirty bits, so each change redoes only the matching part of the
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.appbar.AppBarLayout;
import com.solvelia.checkoutv2.presentation.quickpay.bindinghelper.BindingHelper;
import com.solvelia.designsystem.components.SolveliaBrandLogo;
import app.consent.WebViewClientAdapter;
import app.ui.webview.WebChromeHandler;
import order.webview.WebViewViewModel2;
import com.solvelia.R;
import com.solvelia.BR;

public final class WebPageBinding2 extends WebPageLayoutBinding {

  /**
   * Maps these view ids to slots 3 to 10 of the binding's view array.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.appbar, 3);
    VIEW_ID_MAP.put(R.id.ask_me_toolbar, 4);
    VIEW_ID_MAP.put(R.id.brandLogo, 5);
    VIEW_ID_MAP.put(R.id.btnClose, 6);
    VIEW_ID_MAP.put(R.id.ivNotificationMcount, 7);
    VIEW_ID_MAP.put(R.id.llNotification, 8);
    VIEW_ID_MAP.put(R.id.progress_bar, 9);
    VIEW_ID_MAP.put(R.id.web_view, 10);
  }

  /**
   * Bits: 0x1 isLoading changed, 0x2 typeEvent changed, 0x4 model set, 0x8 full refresh.
   */
  public long dirtyFlags;

  public WebPageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      AppBarLayout appBar, ComposeView composeView, SolveliaBrandLogo brandLogo,
      LoginPanelBinding notificationView, ProgressBar progressBar, WebView webView) {
    super(bindingComponent, root, appBar, composeView, brandLogo, notificationView, progressBar,
        webView);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (219 == variableId) {
      setViewModel((WebViewViewModel2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable WebViewViewModel2 viewModel) {
    this.setViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(219);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    WebViewViewModel2 viewModel = this.setViewModel;
    WebChromeHandler webViewWebChromeClientVm = null;
    WebViewClientAdapter webViewWebViewClientVm = null;
    String webViewVmTypeEventValue = null;
    int progressBarAndroidVisibilityViewModelIsLoadingViewVisibleGone = 0;
    ObservableBoolean viewModelIsLoading = null;
    ObservableField<String> viewModelTypeEvent = null;
    boolean viewModelIsLoadingGet = false;

    // 0xf covers all four bits; each block below uses a narrower mask so that unrelated parts are
    // skipped.
    if ((dirtyFlags & 0xfL) != 0) {


      // Mask 0xc means the model changed or a full refresh was asked for; the handlers depend on
      // neither observable.
      if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
        // read viewModel.webChromeClientVm
        webViewWebChromeClientVm = viewModel.getNavigationHandler();
        // read viewModel.webViewClientVm
        webViewWebViewClientVm = viewModel.getEventHandler();
      }
      // Mask 0xd means isLoading, the model or a full refresh. For example, when isLoading turns
      // true the dirty value is 0x1, and 0x1 & 0xd is 1, so this block runs and the progress bar
      // becomes VISIBLE. Both 0x1 & 0xc and 0x1 & 0xe are 0, so the clients and the URL are left
      // alone.
      if ((dirtyFlags & 0xdL) != 0) {


        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading();
        }
        // Registering null when there is no model drops the listener on an earlier observable.
        updateRegistration(0, viewModelIsLoading);


        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.get()
          viewModelIsLoadingGet = viewModelIsLoading.get();
        }
        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModelIsLoadingGet) {
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          }
        }


        // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        progressBarAndroidVisibilityViewModelIsLoadingViewVisibleGone = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
      }
      // Mask 0xe means typeEvent, the model or a full refresh; a null model leaves the value null.
      if ((dirtyFlags & 0xeL) != 0) {


        if (viewModel != null) {
          // read viewModel.typeEvent
          viewModelTypeEvent = viewModel.getTypeEvent();
        }
        updateRegistration(1, viewModelTypeEvent);


        if (viewModelTypeEvent != null) {
          // read viewModel.typeEvent.get()
          webViewVmTypeEventValue = viewModelTypeEvent.get();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.progressBar.setVisibility(progressBarAndroidVisibilityViewModelIsLoadingViewVisibleGone);
    }
    // The WebChromeClient is set only when the model supplies one, but the web view client is
    // handed to the helper either way.
    if ((dirtyFlags & 0xcL) != 0) {

      BindingHelper.setWebViewClientInWebView(this.webView, webViewWebViewClientVm);
      WebView webView = this.webView;
      if (webViewWebChromeClientVm != null && webView != null) {
        webView.setWebChromeClient(webViewWebChromeClientVm);
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Each new typeEvent value, including null, is passed to loadUrlInWebView along with a null
      // second argument.
      BindingHelper.loadUrlInWebView(this.webView, null, webViewVmTypeEventValue);
    }
  }

  public final boolean onChangeViewModelIsLoading(int fieldId) {
    // ObservableBoolean signals each change with BR._all; other ids mark nothing dirty.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 1 is typeEvent and slot 0 is isLoading; any other slot returns false.
    if (localFieldId != 0) {
      if (localFieldId == 1) {
        ObservableField<String> viewModelTypeEvent = (ObservableField<String>) object;
        if (fieldId == BR._all) {
          synchronized (this) {
            dirtyFlags |= 0x2L;
            return true;
          }
        }
      }
      return false;
    }
    ObservableBoolean viewModelIsLoading = (ObservableBoolean) object;
    return onChangeViewModelIsLoading(fieldId);
  }
}
