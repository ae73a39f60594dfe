/*
 * Base binding for a web page layout with a logo, a retry button, a loading bar and a WebView,
 * plus a WebViewModel variable. Subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.webview.WebViewModel;

public abstract class WebPageBinding extends ViewDataBinding {
  public WebViewModel mWebViewModel;
  
  public final ImageView logoImage;
  
  public final AppCompatButton retryButton;
  
  public final ProgressBar loadingBar;
  
  public final WebView contentWebView;
  
  /** The layout variable webViewModel (BR 253). */
  public WebViewModel getWebViewModel() {
    // Returns the field as is; it stays null until something assigns it.
    return mWebViewModel;
  }

  public WebPageBinding(DataBindingComponent _bindingComponent, View _root, ImageView logoImage,
      AppCompatButton retryButton, ProgressBar loadingBar, WebView contentWebView) {
    // 10 observed-field slots are reserved for subclasses.
    super(_bindingComponent, _root, 10);
    this.logoImage = logoImage;
    this.retryButton = retryButton;
    this.loadingBar = loadingBar;
    this.contentWebView = contentWebView;
  }
}
