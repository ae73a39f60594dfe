/*
 * Abstract data-binding holder for an action card layout: it keeps final references to a loading
 * bar, title, icon, button and subtitle view handed in by a concrete subclass, plus a mutable
 * view-model slot.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.deleteaccount.ui.CustomerViewModel;

public abstract class ActionCardBinding extends ViewDataBinding {
  public final ContentLoadingProgressBar loadingBar;

  public final AppCompatTextView titleView;

  public final AppCompatImageView iconView;

  public final AppCompatButton actionButton;

  public final AppCompatTextView subtitleView;

  public CustomerViewModel viewModel;

  public ActionCardBinding(DataBindingComponent bindingComponent, View root,
      ContentLoadingProgressBar loadingBar, AppCompatTextView titleView,
      AppCompatImageView iconView, AppCompatButton actionButton, AppCompatTextView subtitleView) {
    // The count 1 tells ViewDataBinding to keep one local observable slot for change tracking,
    // where the other holders in this package pass 0.
    super(bindingComponent, root, 1);
    this.loadingBar = loadingBar;
    this.titleView = titleView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
  }

}
