/*
 * Base for the web page screen. It holds the app bar, the compose view, the brand logo, the nested
 * login panel binding, the progress bar and the web view, plus the bindable WebViewViewModel2, and
 * declares setViewModel for the concrete class. Static helpers inflate the
 * fragment_myorder_web_view layout or bind an existing view to it through the default component.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvelia.designsystem.components.SolveliaBrandLogo;
import order.webview.WebViewViewModel2;

public abstract class WebPageLayoutBinding extends ViewDataBinding {

  public static final int BINDING_INDEX = 0;

  /**
   * WebPageBinding2 writes this in setViewModel, which also sets the model's dirty bit.
   */
  @Bindable
  public WebViewViewModel2 setViewModel;

  public WebPageLayoutBinding(DataBindingComponent bindingComponent, View root,
      AppBarLayout appBar, ComposeView composeView,
      SolveliaBrandLogo brandLogo, LoginPanelBinding notificationView, ProgressBar progressBar,
      WebView webView) {
    // Two observable slots are reserved, for the model's isLoading and typeEvent.
    super(bindingComponent, root, 2);
      this.appBar = appBar;
      this.composeView = composeView;
      this.brandLogo = brandLogo;
      // The notificationView argument is stored as loginPanel.
      this.loginPanel = notificationView;
      this.progressBar = progressBar;
      this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebViewViewModel2 viewModel);

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final SolveliaBrandLogo brandLogo;

  @NonNull
  public final LoginPanelBinding loginPanel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * attachToRoot decides whether the inflated view is added to root.
   */
  @androidx.annotation.NonNull
  public static WebPageLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<WebPageLayoutBinding>inflateInternal(inflater, com.solvelia.R.layout.fragment_myorder_web_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller must add the root view.
   */
  @androidx.annotation.NonNull
  public static WebPageLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<WebPageLayoutBinding>inflateInternal(inflater, com.solvelia.R.layout.fragment_myorder_web_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library choose the concrete binding class before the cast.
   */
  public static WebPageLayoutBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (WebPageLayoutBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.fragment_myorder_web_view);
  }
}
