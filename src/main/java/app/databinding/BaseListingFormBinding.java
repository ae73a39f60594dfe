/*
 * Holds typed handles to a form layout with an edit field, a list, two images, two containers and
 * four texts. The constructor stores each view in a final field of matching name and type, and
 * nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of ListingFormBinding: the views it binds. */
public abstract class BaseListingFormBinding extends ViewDataBinding {
  public final TextView textView;
  public final ConstraintLayout constraintLayout;
  public final ConstraintLayout constraintLayout2;
  public final EditText editText;
  public final ImageView imageView;
  public final ImageView imageView2;
  public final RecyclerView recyclerView;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;

  /**
   * The numbered names tell same-typed views apart only by argument position; textView, textView2,
   * textView3 and textView4 are all TextView.
   */
  protected BaseListingFormBinding(DataBindingComponent bindingComponent, View root, TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EditText editText, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4) {
    // Zero observable slots: this binding registers nothing.
    super(bindingComponent, root, 0);
    this.textView = textView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.editText = editText;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
