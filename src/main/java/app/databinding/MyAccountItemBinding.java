/*
 * Binds one account row. The categoryType variable supplies the icon URL, balance and button text,
 * and the MyAccountItemViewModel supplies title and subtitle as ObservableFields watched in slots
 * 1 and 0. Setters and observable changes set dirty bits, and executeBindings turns those bits
 * into masks so that it rewrites only the views whose inputs changed. A tap on actionView goes
 * through the generated OnClickListener to _internalCallbackOnClick, which forwards the item's id
 * and category URL to the view model's navigator.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.myaccount.model.CategoryType;
import com.solvelia.ui.myaccount.model.MyAccountItem;

import myaccount.AccountItemClickListener;
import myaccount.MyAccountFragment;
import myaccount.MyAccountItemViewModel;

public final class MyAccountItemBinding extends CategoryBinding implements OnClickListener.Listener {

    /**
     * Lets mapBindings find one view by its id and place it at index 6.
     */
    public static final SparseIntArray viewIndexMap;
    public final OnClickListener clickListener;
    public long mDirtyFlags;

    public MyAccountItemBinding(View view) {
        // Seven slots: the root at 0, five tagged views at 1 to 5 that go to the base constructor,
        // and the id-mapped view at 6.
        this(view, mapBindings(null, view, 7, null, viewIndexMap));
    }

    private MyAccountItemBinding(View view, Object[] objArr) {
        super(view,
                (ImageView) objArr[1],
                (TextView) objArr[2],
                (TextView) objArr[3],
                (TextView) objArr[4],
                (TextView) objArr[5],
                null);
        ImageView imageView = (ImageView) objArr[6];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(view);
        // Source id 1 comes back as sourceId when actionView is tapped; this class has only one
        // listener, so the callback does not check it.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131428911, 6);
    }

    @Override // app.databinding.callbacks.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MyAccountItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            MyAccountItem item = viewModel.item;
            AccountItemClickListener accountItemClickListener = viewModel.navigator;
            if (accountItemClickListener != null) {
                // The id and category come from the view model's item, not from the categoryType
                // variable that is bound to the views.
                String id = item.getId();
                CategoryType categoryType = item.getCategoryType();
                String url;
                if (categoryType != null) {
                    url = categoryType.getUrl();
                } else {
                    url = null;
                }
                // A missing category or URL becomes an empty string, so the fragment never
                // receives a null URL; the second argument is always empty.
                String categoryUrl = url == null ? "" : url;
                ((MyAccountFragment) accountItemClickListener).onAccountItemClicked(id, "", categoryUrl);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategoryType categoryType = this.categoryType;
        MyAccountItemViewModel viewModel = this.viewModel;
        // Bits: 1 subtitle changed, 2 title changed, 4 categoryType set, 8 viewModel set, 16
        // invalidateAll. Mask 20 covers the category views, 25 the subtitle, 26 the title and 27
        // either text.
        long j2 = j & 20;
        String title = null;
        String balance;
        String buttonText;
        String imgUrl;
        // For example, after only setCategoryType the flags are 4: mask 20 matches, so icon, count
        // and action are rewritten, while masks 25 and 26 miss and both texts keep their values.
        if (j2 != 0 && categoryType != null) {
            balance = categoryType.getBalance();
            buttonText = categoryType.getButtonText();
            imgUrl = categoryType.getImgUrl();
        } else {
            imgUrl = null;
            balance = null;
            buttonText = null;
        }
        String subtitle;
        if ((j & 27) != 0) {
            if ((j & 25) != 0) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.subTitle;
                } else {
                    subtitleField = null;
                }
                // Registering slot 0 follows the current view model's subTitle field, or
                // unregisters the slot when there is none.
                updateRegistration(0, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String) subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((j & 26) != 0) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.titleText;
                } else {
                    titleField = null;
                }
                updateRegistration(1, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                }
            }
        } else {
            subtitle = null;
        }
        if (j2 != 0) {
            ViewUtilsKt.loadImage(this.icon, imgUrl);
            TextViewBindingAdapter.setText(this.countView, balance);
            TextViewBindingAdapter.setText(this.actionView, buttonText);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // The click listener is attached only on full invalidation, which the constructor
        // triggers, because the listener reads the view model only when tapped.
        if ((j & 16) != 0) {
            ViewUtils.setDebouncedClickListener(this.actionView, this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeViewModelTitle((ObservableField) obj, i2);
        }
        // Slot 0 is the subtitle; its handler needs only the change id, and id 0 marks bit 1.
        return onChangeViewModelSubtitle(i2);
    }

    public final boolean onChangeViewModelSubtitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 43 is categoryType and 130 is the view model; any other id is rejected with false.
        if (43 == i) {
            setCategoryType((CategoryType) obj);
        } else {
            if (130 != i) {
                return false;
            }
            setViewModel((MyAccountItemViewModel) obj);
        }
        return true;
    }

    @Override // app.databinding.CategoryBinding
    public final void setCategoryType(CategoryType categoryType) {
        this.categoryType = categoryType;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(43);
        // Both setters notify the property id and request a rebind instead of updating views
        // directly; the work happens in executeBindings.
        super.requestRebind();
    }

    @Override // app.databinding.CategoryBinding
    public final void setViewModel(MyAccountItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
}
