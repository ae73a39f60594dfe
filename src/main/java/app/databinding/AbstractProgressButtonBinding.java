/*
 * Abstract binding holding a progress bar, a message view and an action button, plus a mutable
 * viewModel field that the constructor leaves null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.deleteaccount.ui.DeleteAccountStatusBaseFragment;

public abstract class AbstractProgressButtonBinding extends ViewDataBinding {

  public final AppCompatButton actionButton;

  public DeleteAccountStatusBaseFragment viewModel;

  public final ContentLoadingProgressBar progressBar;

  public final AppCompatTextView messageView;

  public AbstractProgressButtonBinding(DataBindingComponent _bindingComponent, View _root, ContentLoadingProgressBar progressBar, AppCompatTextView messageView, AppCompatButton actionButton) {
    // Reserves one observable-field slot, so a subclass can register a single observable through
    // updateRegistration at index 0.
    super(_bindingComponent, _root, 1);
    this.progressBar = progressBar;
    this.messageView = messageView;
    this.actionButton = actionButton;
  }
}
