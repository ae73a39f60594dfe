/*
 * Binds a web-view screen to a WebViewModel. Setting the model, or a change in its observed
 * loading flag or event, marks dirty bits. executeBindings takes and clears those bits under the
 * lock, then refreshes only the views they touch: the progress bar, the web view's clients and the
 * page load.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.solvelia.R;
import com.solvelia.checkoutv2.presentation.quickpay.bindinghelper.BindingHelper;
import app.ui.webview.WebViewModel;

/**
 * Binding of fragment_live_widget_web_view (WebViewFragment2), as WebPageBinding2 binds its web page:
 * the view model's clients on the web view, the bar shown while loading, the event as load method.
 * Dirty bits: 0x1 loading flag, 0x2 event, 0x4 view model replaced, 0x8 full refresh.
 */
public final class ChatWebViewBinding extends WebPageBinding {

  /**
   * Maps the four tagged view ids to their slots in the array mapBindings returns; slot 0 is the
   * root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logoImage, 1);
    sViewsWithIds.put(R.id.retryButton, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.web_view, 4);
  }

  private long mDirtyFlags = -1;

  public ChatWebViewBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private ChatWebViewBinding(View root, Object[] bindings) {
    super(null, root, (ImageView) bindings[1], (AppCompatButton) bindings[2],
        (ProgressBar) bindings[3], (WebView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with the full-refresh bit, so the first pass runs every block.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id returns false, telling the caller this layout has no such variable.
    if (253 != variableId) {
      return false;
    }
    mWebViewModel = (WebViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(253);
    super.requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes (fieldId 0) of the two registered slots count: slot 0 is the
    // loading flag, slot 1 the event.
    if (fieldId != 0 || localFieldId > 1) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WebViewModel viewModel = mWebViewModel;
    // 0xd covers loading, model and full refresh, so a loading toggle alone (0x1) updates just the
    // bar, while a new model also re-registers the observer.
    if ((dirtyFlags & 0xdL) != 0) {
      ObservableBoolean loading = viewModel != null ? viewModel.isLoading() : null;
      updateRegistration(0, loading);
      loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
    }
    // 0xc: the clients are reinstalled only on a new model or a full refresh, and skipped while
    // the model is null.
    if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
      BindingHelper.setWebViewClientInWebView(contentWebView, viewModel.webClient);
      contentWebView.setWebChromeClient(viewModel.chromeClient);
    }
    // 0xe: an event change (0x2) or a new model reloads the page; with a null model the load
    // helper gets two nulls.
    if ((dirtyFlags & 0xeL) != 0) {
      ObservableField event = viewModel != null ? viewModel.eventState : null;
      updateRegistration(1, event);
      Object type = event != null ? event.get() : null;
      // The event is the last field the fragment sets from its arguments: the job's page is then named whole.
      BindingHelper.loadUrlInWebView(contentWebView, viewModel != null ? viewModel.getJobPageUrl() : null, type != null ? type.toString() : null);
    }
  }
}
