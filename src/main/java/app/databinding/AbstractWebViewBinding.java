/*
 * Abstract binding that holds a web view and the constraint layout containing it, both set once in
 * the constructor, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout containerLayout;

  public final WebView webView;

  static {
    DEFAULT_VALUE = 0;
  }

  public AbstractWebViewBinding(DataBindingComponent _bindingComponent, View _root, WebView webView, ConstraintLayout containerLayout) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
    this.containerLayout = containerLayout;
  }
}
