/*
 * Abstract binding for the home_brand_categories layout, holding a ConstraintLayout root, an icon,
 * an auto-fit categories recycler view and a title text. It also supplies the static entry points
 * that create or attach a binding. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent, and bind attaches to a
 * view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.utils.AutofitCategoriesRecyclerView;

public abstract class CategoriesBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AutofitCategoriesRecyclerView categoriesList;

  @NonNull
  public final TextView titleText;

  public CategoriesBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout,
                           ImageView iconView, AutofitCategoriesRecyclerView categoriesList, TextView titleText) {
    // Zero local field slots, so this base registers no observables.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.categoriesList = categoriesList;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static CategoriesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root, so root must be non-null
    // in that case.
    return androidx.databinding.ViewDataBinding.<CategoriesBinding>inflateInternal(inflater, com.solvelia.R.layout.home_brand_categories, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CategoriesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment, so the caller must
    // add the returned root view itself.
    return androidx.databinding.ViewDataBinding.<CategoriesBinding>inflateInternal(inflater, com.solvelia.R.layout.home_brand_categories, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static CategoriesBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Passes this layout's id so the library can build the matching binding for the view; the
    // result is then cast to this type.
    return (CategoriesBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.home_brand_categories);
  }
}
