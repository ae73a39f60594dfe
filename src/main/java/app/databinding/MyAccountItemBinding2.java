/*
 * Binds one account menu row to a MyAccountItemViewModel. Five observables (title, subtitle, image
 * URL, hasSubtitle, showArrow) are registered in local slots 0 to 4, and each change sets its own
 * dirty bit from 0x1 to 0x10; setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings
 * snapshots and clears the flags, re-reads only the values whose own bit or the model/all bits are
 * set, and pushes them into the inherited text, icon and visibility views. A tap on the root
 * reaches _internalCallbackOnClick through the OnClickListener, which forwards the item's id,
 * title and url to the navigator.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.address.util.ViewUtilsKt;

import com.solvelia.ui.myaccount.model.MyAccountItem;

import myaccount.AccountItemClickListener;
import myaccount.MyAccountFragment;
import myaccount.MyAccountItemViewModel;

public final class MyAccountItemBinding2 extends DeliveryIconBinding implements OnClickListener.Listener {

  /**
   * Holds a single key, mapped to slot 6, the inner content layout; mapBindings fills the other
   * slots without this table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final ConstraintLayout rootLayout;
  public final View divider;
  public final OnClickListener clickListener;

  static {
    sViewsWithIds.put(2131429279, 6);
  }

  /**
   * -1 sets every bit until invalidateAll in the constructor replaces the value with 0x40.
   */
  public long mDirtyFlags = -1L;

  public MyAccountItemBinding2(View root) {
    // Seven slots: 0 is the root, 1 to 5 hold the icons, texts and divider, and 6 holds the
    // content layout.
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private MyAccountItemBinding2(View _root, Object[] bindings) {
    super(null, _root, (ImageView) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[6];
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider = (View) bindings[4];
    this.divider.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(_root);
    // Source id 1 comes back as sourceId in _internalCallbackOnClick.
    this.clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Every mask in executeBindings includes 0x40, so this bit alone refreshes all views and
      // attaches the click listener.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void setViewModel(MyAccountItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Every value mask includes 0x20, so replacing the model re-reads and re-registers all five
      // observables and the isLast field.
      mDirtyFlags |= 0x20L;
    }
    // 129 is the same id that setVariable accepts.
    notifyPropertyChanged(129);
    super.requestRebind();
  }

  public final boolean onChangeViewModelUrl(int fieldId) {
    // Field id 0 means the whole observable changed. Any other id returns false, so no rebind is
    // scheduled.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelHasSubtitle(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelSubtitle(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 title, 1
    // subtitle, 2 url, 3 hasSubtitle, 4 showArrow.
    switch (localFieldId) {
      case 0 : {
        ObservableField viewModelTitle = (ObservableField) object;
        return onChangeViewModelTitle(fieldId);
      }
      case 1 : {
        ObservableField viewModelSubtitle = (ObservableField) object;
        return onChangeViewModelSubtitle(fieldId);
      }
      case 2 : {
        ObservableField viewModelUrl = (ObservableField) object;
        return onChangeViewModelUrl(fieldId);
      }
      case 3 : {
        ObservableBoolean viewModelHasSubtitle = (ObservableBoolean) object;
        return onChangeViewModelHasSubtitle(fieldId);
      }
      case 4 : {
        ObservableBoolean viewModelShowArrow = (ObservableBoolean) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (129 == variableId) {
      setViewModel((MyAccountItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a change arriving mid-pass sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MyAccountItemViewModel viewModel = this.mViewModel;
    String viewModelTitleGet;
    boolean notViewModelIsLast;
    String viewModelUrlGet;
    boolean viewModelHasSubtitleGet;
    boolean viewModelShowArrowGet;
    String viewModelSubtitleGet;

    // 0x7f covers all seven bits; when none is set, every value keeps its null or false default.
    if ((dirtyFlags & 0x7fL) != 0L) {
      // Example: if only the subtitle changed (0x2), this 0x61 test fails and the title is neither
      // re-read nor re-registered, while the 0x62 block below runs.
      if ((dirtyFlags & 0x61L) != 0L) {
        ObservableField<String> viewModelTitle;
        if (viewModel != null) {
          viewModelTitle = viewModel.titleText;
        } else {
          viewModelTitle = null;
        }
        // Re-registering on each pass moves the listener onto whichever ObservableField the
        // current model holds, and drops it when that field is null.
        updateRegistration(0, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleGet = viewModelTitle.get();
        } else {
          viewModelTitleGet = null;
        }
      } else {
        viewModelTitleGet = null;
      }
      // The divider is shown unless the item is last, and hidden when there is no model. isLast is
      // a plain field, so only 0x20 or 0x40 refresh it.
      notViewModelIsLast = (dirtyFlags & 0x60L) != 0L ? !(viewModel != null ? viewModel.isLast : false) : false;
      if ((dirtyFlags & 0x62L) != 0L) {
        ObservableField<String> viewModelSubtitle;
        if (viewModel != null) {
          viewModelSubtitle = viewModel.subTitle;
        } else {
          viewModelSubtitle = null;
        }
        updateRegistration(1, viewModelSubtitle);
        if (viewModelSubtitle != null) {
          viewModelSubtitleGet = viewModelSubtitle.get();
        } else {
          viewModelSubtitleGet = null;
        }
      } else {
        viewModelSubtitleGet = null;
      }
      if ((dirtyFlags & 0x64L) != 0L) {
        ObservableField<String> viewModelUrl;
        if (viewModel != null) {
          viewModelUrl = viewModel.imageUrl;
        } else {
          viewModelUrl = null;
        }
        updateRegistration(2, viewModelUrl);
        if (viewModelUrl != null) {
          viewModelUrlGet = viewModelUrl.get();
        } else {
          viewModelUrlGet = null;
        }
      } else {
        viewModelUrlGet = null;
      }
      if ((dirtyFlags & 0x68L) != 0L) {
        ObservableBoolean viewModelHasSubtitle;
        if (viewModel != null) {
          viewModelHasSubtitle = viewModel.hasSubtitle;
        } else {
          viewModelHasSubtitle = null;
        }
        updateRegistration(3, viewModelHasSubtitle);
        if (viewModelHasSubtitle != null) {
          viewModelHasSubtitleGet = viewModelHasSubtitle.get();
        } else {
          // A missing model or observable counts as false, which hides the subtitle.
          viewModelHasSubtitleGet = false;
        }
      } else {
        viewModelHasSubtitleGet = false;
      }
      if ((dirtyFlags & 0x70L) != 0L) {
        ObservableBoolean viewModelShowArrow;
        if (viewModel != null) {
          viewModelShowArrow = viewModel.showArrow;
        } else {
          viewModelShowArrow = null;
        }
        updateRegistration(4, viewModelShowArrow);
        if (viewModelShowArrow != null) {
          viewModelShowArrowGet = viewModelShowArrow.get();
        } else {
          viewModelShowArrowGet = false;
        }
      } else {
        viewModelShowArrowGet = false;
      }
    } else {
      viewModelSubtitleGet = null;
      viewModelShowArrowGet = false;
      notViewModelIsLast = false;
      viewModelTitleGet = null;
      viewModelUrlGet = null;
      viewModelHasSubtitleGet = false;
    }

    if ((dirtyFlags & 0x70L) != 0L) {
      ViewUtilsKt.setViewVisibility(this.rightIcon, viewModelShowArrowGet);
    }
    if ((dirtyFlags & 0x64L) != 0L) {
      ViewUtilsKt.loadImage(this.leftIcon, viewModelUrlGet);
    }
    if ((dirtyFlags & 0x40L) != 0L) {
      // Only bit 0x40 attaches the listener, so it is set after invalidateAll rather than on every
      // model change.
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x60L) != 0L) {
      ViewUtilsKt.setViewVisibility(this.divider, notViewModelIsLast);
    }
    if ((dirtyFlags & 0x61L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x68L) != 0L) {
      // subtitleText gets its visibility under mask 0x68 and its text under 0x62, each updated
      // independently.
      ViewUtilsKt.setViewVisibility(this.subtitleText, viewModelHasSubtitleGet);
    }
    if ((dirtyFlags & 0x62L) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // With no model the tap is ignored.
    MyAccountItemViewModel viewModel = this.mViewModel;
    if (viewModel != null) {
      MyAccountItem viewModelItem = viewModel.item;
      AccountItemClickListener viewModelNavigator = viewModel.navigator;
      // The item's id, title and url are read only when a navigator is present; the navigator is
      // then cast to MyAccountFragment and onAccountItemClicked is called.
      if (viewModelNavigator != null) {
        String id = viewModelItem.getId();
        String title = viewModelItem.getTitle();
        String url = viewModelItem.getUrl();
        ((MyAccountFragment) viewModelNavigator).onAccountItemClicked(id, title, url);
      }
    }
  }
}
