/*
 * Abstract binding for a section with a header, a footer and a RecyclerView, holding a
 * PersonalDataViewModel in items; it tracks one observable field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView header;
    @NonNull
    public final android.widget.TextView footer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @Nullable
    public personaldata.PersonalDataViewModel items;

    public RecyclerSectionBinding(DataBindingComponent _bindingComponent, View _root, androidx.appcompat.widget.AppCompatTextView header
, android.widget.TextView footer
, androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent,_root, 1 );
        this.header = header;
        this.footer = footer;
        this.list = list;
    }

  /** The view model the subclass binds, kept in items. */
  public personaldata.PersonalDataViewModel getViewModel() {
    return items;
  }

  /**
   * Only stores the reference. It sets no dirty bit and requests no rebind, so the views change
   * only when a rebind is triggered some other way.
   */
  public void setViewModel(personaldata.PersonalDataViewModel viewModel) {
    this.items = viewModel;
  }
}
