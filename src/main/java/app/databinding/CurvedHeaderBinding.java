/*
 * Abstract binding for a header with start and end icons, a CurvedConstraintLayout and a title
 * text view. It reserves no observable slots. The static inflate builds the layout from a fixed
 * resource id with no parent and no binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.solvelia.customviews.CurvedConstraintLayout;

public abstract class CurvedHeaderBinding extends ViewDataBinding {
  public final ImageView iconEnd;

  public final ImageView iconStart;

  public final CurvedConstraintLayout layout;

  public final AppCompatTextView titleText;

  public CurvedHeaderBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ImageView iconEnd, ImageView iconStart, CurvedConstraintLayout layout,
      AppCompatTextView titleText) {
    // Zero local fields: nothing in this header can be observed.
    super(_bindingComponent, _root, 0);
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.layout = layout;
    this.titleText = titleText;
  }

  /**
   * Passes a literal layout id and a null component, then casts the result, so the layout behind
   * that id must produce a CurvedHeaderBinding or the cast throws.
   */
  public static CurvedHeaderBinding inflate(LayoutInflater inflater) {
    return (CurvedHeaderBinding) ViewDataBinding.inflateInternal(inflater, 2131624465, null, false, null);
  }
}
