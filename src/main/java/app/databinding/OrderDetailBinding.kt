/*
 * Binds an order detail screen's views to an OrderDetailViewModel through Android data binding.
 * The secondary constructor maps the inflated layout into a 19-slot view array. The primary
 * constructor passes most slots to the ToolbarLayoutBinding base and keeps the rest as fields, and
 * init clears tags, creates three click listeners and schedules a full rebind. Each observable in
 * the view model owns one bit of _dirtyFlags: onFieldChange and setVariable set bits, and
 * executeBindings takes and clears them, re-reads only the dirty observables and then pushes the
 * results to the views. Clicks come back through _internalCallbackOnClick, which forwards them to
 * the view model's navigator.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.solvelia.R
import com.solvelia.customviews.CustomToolbar
import com.solvelia.customviews.ErrorView
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity
import app.address.util.loadImage
import app.address.util.setVisible
import app.bindingadapters.click.setOnRetryClick
import app.bindingadapters.click.setTitle
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import app.orderdetail.viewmodel.OrderDetailViewModel
import app.ui5.ResourceImage
import androidx.databinding.adapters.TextViewBindingAdapter
/**
 * os is the view array built by mapBindings, and every index must hold a view of the type it is
 * cast to or construction throws ClassCastException. Twelve slots go to the base class in its
 * parameter order. Slots 0, 2, 10, 12, 16, 17 and 18 are handled in init, so all 19 slots are
 * used.
 */
class OrderDetailBinding private constructor(
  view: View,
  os: Array<Any?>
) : ToolbarLayoutBinding(
  null,
  view,
  os[11] as CardView,
  os[14] as FrameLayout,
  os[13] as FrameLayout,
  os[9] as ImageView,
  os[8] as CardView,
  os[5] as TextView,
  os[6] as TextView,
  os[3] as ImageView,
  os[4] as TextView,
  os[7] as ConstraintLayout,
  os[1] as CustomToolbar,
  os[15] as FrameLayout
), ClickCallback {

  companion object {
    // Views without bindings, mapped to their index in the bindings array.
    @JvmField
    val viewIdIndexes: SparseIntArray = SparseIntArray()

    /**
     * Slots 17 and 18 come after the slots that mapBindings fills by tag, so the array size passed
     * in the secondary constructor must stay at least 19.
     */
    init {
      viewIdIndexes.put(R.id.orderStatusIcon, 17)
      viewIdIndexes.put(R.id.headerContent, 18)
    }
  }

  /**
   * mapBindings walks the view tree from view and returns a 19-element array, indexed by binding
   * tag plus the two ids registered in viewIdIndexes.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 19, null, viewIdIndexes))

  /**
   * Bits 0 to 14 mark a changed observable at the matching local field id, 0x8000 marks a new view
   * model and 0x10000 marks a full invalidate. The initial value of -1 has every bit set, but
   * init's call to invalidateAll overwrites it with 0x10000. The field is only read or written
   * under synchronized(this).
   */
  var _dirtyFlags: Long = -1L
  val statusText: TextView
  val totalText: TextView
  val errorLayout: ErrorView
  val contentLayout: ConstraintLayout
  /**
   * The ids 1, 2 and 3 given to these listeners are the sourceId values that
   * _internalCallbackOnClick switches on.
   */
  val firstClickListener: ClickListener
  val secondClickListener: ClickListener
  val thirdClickListener: ClickListener

  init {
    // Slots 18 and 17 are cast only to check their types, and the results are not kept.
    os[18] as ImageView
    os[17] as Guideline
    // Tags are cleared so the layout tags that mapBindings used to find these views do not stay on
    // them.
    headerCard.setTag(null)
    creditCardLayout.setTag(null)
    orderDetailLayout.setTag(null)
    detailChevronIcon.setTag(null)
    orderDetailCard.setTag(null)
    (os[0] as ConstraintLayout).setTag(null)
    statusText = os[10] as TextView
    statusText.setTag(null)
    totalText = os[12] as TextView
    totalText.setTag(null)
    errorLayout = os[16] as ErrorView
    errorLayout.setTag(null)
    contentLayout = os[2] as ConstraintLayout
    contentLayout.setTag(null)
    orderNumberText.setTag(null)
    orderTitleText.setTag(null)
    statusImage.setTag(null)
    toolbarTotalText.setTag(null)
    bottomBar.setTag(null)
    toolbar.setTag(null)
    orderMovedBottomBar.setTag(null)
    // The root view stores this binding so that the binding can later be looked up from the view.
    setRootTag(view)
    firstClickListener = ClickListener(this, 1)
    secondClickListener = ClickListener(this, 2)
    thirdClickListener = ClickListener(this, 3)
    // This must run after the listeners are created, because the first executeBindings attaches
    // them.
    invalidateAll()
  }

  /**
   * Dispatches on the listener id. Id 1 (orderDetailCard) calls onHelpClick, and ids 2
   * (headerCard) and 3 (the error view's retry) both call onBackPressed. If the view model or its
   * navigator is null, nothing happens. A navigator that is not an OrderDetailActivity makes the
   * cast throw ClassCastException.
   */
  override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
    if (sourceId != 1) {
      if (sourceId != 2) {
        if (sourceId == 3) {
          val viewModel = this.orderDetailViewModel
          if (viewModel != null) {
            val navigator = viewModel.getNavigator()
            if (navigator != null) {
              (navigator as OrderDetailActivity).onBackPressed()
              return
            }
          }
        }
      } else {
        val viewModel = this.orderDetailViewModel
        if (viewModel != null) {
          val navigator = viewModel.getNavigator()
          if (navigator != null) {
            (navigator as OrderDetailActivity).onBackPressed()
            return
          }
        }
      }
    } else {
      val viewModel = this.orderDetailViewModel
      if (viewModel != null) {
        val navigator = viewModel.getNavigator()
        if (navigator != null) {
          // The chat card opens the help chat, which logs the detail click itself.
          (navigator as OrderDetailActivity).onHelpClick()
        }
      }
    }
  }

  /**
   * Only the 0x10000 bit is set, yet every block in executeBindings runs because each of its masks
   * includes 0x10000. For example, 0x18001 = 0x10000 | 0x8000 | 0x1.
   */
  override fun invalidateAll() {
    synchronized(this) {
          _dirtyFlags = 0x10000L
    }
    requestRebind()
  }

  /**
   * Returns true while any dirty bit is still set, including from construction until the first
   * executeBindings clears them.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (_dirtyFlags != 0L) {
          return true
      }
    }
    return false
  }

  /**
   * Called when a registered observable changes. localFieldId is the index that executeBindings
   * passed to updateRegistration, and each case ORs in bit 1 shl localFieldId, so id 6 sets 0x40.
   * Only fieldId 0, the change of the whole object, marks a bit. Any other fieldId or an unknown
   * localFieldId returns false.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        `object` as ObservableField<*>?
        return onChangeTitleText(fieldId)
      }
      1 -> {
        `object` as ObservableBoolean?
        return onChangeIsLoading(fieldId)
      }
      2 -> {
        `object` as ObservableBoolean?
        return onChangeHasError(fieldId)
      }
      3 -> {
        `object` as ObservableBoolean?
        return onChangeIsEmpty(fieldId)
      }
      4 -> {
        `object` as ObservableBoolean?
        return onChangeSolveliaCreditCard(fieldId)
      }
      5 -> {
        `object` as ObservableField<*>?
        return onChangeSubtitleText(fieldId)
      }
      6 -> {
        `object` as ObservableField<*>?
        return onChangeOrderNumberText(fieldId)
      }
      7 -> {
        `object` as ObservableBoolean?
        return onChangeIsSelected(fieldId)
      }
      8 -> {
        `object` as ObservableField<*>?
        return onChangeLabelCommentsText(fieldId)
      }
      9 -> {
        `object` as ObservableBoolean?
        return onChangeIsEnabled(fieldId)
      }
      10 -> {
        `object` as ObservableBoolean?
        return onChangeIsCvv(fieldId)
      }
      11 -> {
        `object` as ObservableField<*>?
        return onChangeErrorTitle(fieldId)
      }
      12 -> {
        `object` as ObservableField<*>?
        return onChangeToolbarTotal(fieldId)
      }
      13 -> {
        `object` as ObservableField<*>?
        return onChangeOrderDate(fieldId)
      }
      // Index 14 is handled inline and sets 0x4000, which is the bit that the bottom bar mask
      // 0x1c000 tests.
      14 -> {
        `object` as ObservableBoolean?
        if (fieldId == 0) {
          synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x4000L
          }
          return true
        }
      }
    }
    return false
  }

  /**
   * Each onChange helper follows the same pattern: it sets its own bit and returns true only when
   * fieldId is 0.
   */
  fun onChangeTitleText(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1L
        }
        return true
    }
    return false
  }

  fun onChangeIsLoading(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2L
        }
        return true
    }
    return false
  }

  fun onChangeHasError(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x4L
        }
        return true
    }
    return false
  }

  fun onChangeIsEmpty(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x8L
        }
        return true
    }
    return false
  }

  fun onChangeSolveliaCreditCard(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x10L
        }
        return true
    }
    return false
  }

  fun onChangeSubtitleText(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x20L
        }
        return true
    }
    return false
  }

  fun onChangeOrderNumberText(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x40L
        }
        return true
    }
    return false
  }

  fun onChangeIsSelected(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x80L
        }
        return true
    }
    return false
  }

  fun onChangeLabelCommentsText(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x100L
        }
        return true
    }
    return false
  }

  fun onChangeIsEnabled(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x200L
        }
        return true
    }
    return false
  }

  fun onChangeIsCvv(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x400L
        }
        return true
    }
    return false
  }

  fun onChangeErrorTitle(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x800L
        }
        return true
    }
    return false
  }

  fun onChangeToolbarTotal(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1000L
        }
        return true
    }
    return false
  }

  fun onChangeOrderDate(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2000L
        }
        return true
    }
    return false
  }

  /**
   * Only variable id 133 is accepted. The view model is stored and bit 0x8000 is set, so every
   * value is re-read from the new model; then observers of this binding are notified and a rebind
   * is scheduled. Any other id returns false and changes nothing.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    if (133 == variableId) {
      this.orderDetailViewModel = variable as OrderDetailViewModel?
      synchronized(this) {
        _dirtyFlags = _dirtyFlags or 0x8000L
      }
      notifyPropertyChanged(133)
      super.requestRebind()
      return true
    }
    return false
  }

  /**
   * Works in two phases: first it reads each observable whose bits are dirty and re-registers it,
   * then it writes only the views whose masks match. Because the flags are copied and cleared
   * under the lock, a change that arrives during the run sets fresh bits for the next pass.
   */
  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
          dirtyFlags = _dirtyFlags
        _dirtyFlags = 0L
    }
    val orderDetailViewModel = this.orderDetailViewModel
    var bottomBarVisible = false
    var subtitleText: String? = null
    var totalAmountTextColor = 0
    var isEmpty = false
    var errorTitle: String? = null
    var isSelected = false
    var statusTextColor = 0
    var orderNumber: String? = null
    var movedBottomBarVisible = 0
    var toolbarStatusIcon: Drawable? = null
    var isEnabled = false
    var isCreditCard = false
    var titleText: String? = null
    var titleVisibility = 0
    var totalAmount: String? = null
    var labelCommentsText: String? = null
    var toolbarTotal: String? = null
    var orderDate: String? = null
    // 0x1ffff covers all 17 input bits. Bits from 0x20000 upward are derived inside this method
    // from the values it has just read.
    if ((dirtyFlags and 0x1ffffL) != 0L) {
      if ((dirtyFlags and 0x18001L) != 0L) {
        // Each block registers its observable at a fixed index so that later changes reach
        // onFieldChange. With a null view model the observable is null, and the local keeps its
        // default.
        val orderDetailViewModelTitleText = orderDetailViewModel?.statusText
        updateRegistration(0, orderDetailViewModelTitleText)
        if (orderDetailViewModelTitleText != null) {
          titleText = orderDetailViewModelTitleText.get()
        }
      }
      if ((dirtyFlags and 0x18002L) != 0L) {
        val orderDetailViewModelIsLoading = orderDetailViewModel?.isLoading
        updateRegistration(1, orderDetailViewModelIsLoading)
        var isLoading = false
        if (orderDetailViewModelIsLoading != null) {
          isLoading = orderDetailViewModelIsLoading.get()
        }
        if ((dirtyFlags and 0x18002L) != 0L) {
          if (isLoading) {
            dirtyFlags = dirtyFlags or 0x40000000L
          } else {
            dirtyFlags = dirtyFlags or 0x20000000L
          }
        }
        // Not loading gives GONE and loading gives VISIBLE, and both order text views below use
        // this value.
        titleVisibility = if (!isLoading) View.GONE else View.VISIBLE
      }
      if ((dirtyFlags and 0x18008L) != 0L) {
        val orderDetailViewModelIsEmpty = orderDetailViewModel?.isEmpty
        updateRegistration(3, orderDetailViewModelIsEmpty)
        if (orderDetailViewModelIsEmpty != null) {
          isEmpty = orderDetailViewModelIsEmpty.get()
        }
      }
      if ((dirtyFlags and 0x18010L) != 0L) {
        val orderDetailViewModelMSolveliaCreditCard = orderDetailViewModel?.isProductViewEnabled
        updateRegistration(4, orderDetailViewModelMSolveliaCreditCard)
        if (orderDetailViewModelMSolveliaCreditCard != null) {
          isCreditCard = orderDetailViewModelMSolveliaCreditCard.get()
        }
        if ((dirtyFlags and 0x18010L) != 0L) {
          if (isCreditCard) {
            dirtyFlags = dirtyFlags or 0x4000000L
          } else {
            dirtyFlags = dirtyFlags or 0x2000000L
          }
        }
        // Picks one of two color resources by the flag, and getColorFromResource resolves the
        // color with totalText's context.
        val textColorRes = if (isCreditCard) 2131099820 else 2131100352
        totalAmountTextColor = ViewDataBinding.getColorFromResource(this.totalText, textColorRes)
      }
      if ((dirtyFlags and 0x18020L) != 0L) {
        val orderDetailViewModelSubtitleText = orderDetailViewModel?.subtitle
        updateRegistration(5, orderDetailViewModelSubtitleText)
        if (orderDetailViewModelSubtitleText != null) {
          subtitleText = orderDetailViewModelSubtitleText.get()
        }
      }
      if ((dirtyFlags and 0x18040L) != 0L) {
        val orderDetailViewModelOrderNumberText = orderDetailViewModel?.dateText
        updateRegistration(6, orderDetailViewModelOrderNumberText)
        if (orderDetailViewModelOrderNumberText != null) {
          orderNumber = orderDetailViewModelOrderNumberText.get()
        }
      }
      // This mask also contains 0x4, so a hasError change re-reads showChat as well. That keeps
      // isSelected current for the content layout rule further down.
      if ((dirtyFlags and 0x18084L) != 0L) {
        val orderDetailViewModelIsSelected = orderDetailViewModel?.showChat
        updateRegistration(7, orderDetailViewModelIsSelected)
        if (orderDetailViewModelIsSelected != null) {
          isSelected = orderDetailViewModelIsSelected.get()
        }
        if ((dirtyFlags and 0x18084L) != 0L) {
          if (isSelected) {
            // 0x40000 tells the code below to read hasError. When isSelected is false, the bit
            // stays clear and hasError is neither read nor registered.
            dirtyFlags = dirtyFlags or 0x40000L
          } else {
            dirtyFlags = dirtyFlags or 0x20000L
          }
        }
        if ((dirtyFlags and 0x18080L) != 0L) {
          if (isSelected) {
            dirtyFlags = dirtyFlags or 0x1000000L
          } else {
            dirtyFlags = dirtyFlags or 0x800000L
          }
        }
        // The view is GONE only when showChat is true. A null view model leaves isSelected false,
        // so the bar is VISIBLE.
        movedBottomBarVisible = if ((dirtyFlags and 0x18080L) != 0L && isSelected) View.GONE else View.VISIBLE
      }
      if ((dirtyFlags and 0x18100L) != 0L) {
        val orderDetailViewModelLabelCommentsText = orderDetailViewModel?.title
        updateRegistration(8, orderDetailViewModelLabelCommentsText)
        if (orderDetailViewModelLabelCommentsText != null) {
          labelCommentsText = orderDetailViewModelLabelCommentsText.get()
        }
      }
      if ((dirtyFlags and 0x18200L) != 0L) {
        val orderDetailViewModelIsEnabled = orderDetailViewModel?.showDeliveries
        updateRegistration(9, orderDetailViewModelIsEnabled)
        if (orderDetailViewModelIsEnabled != null) {
          isEnabled = orderDetailViewModelIsEnabled.get()
        }
        if ((dirtyFlags and 0x18200L) != 0L) {
          if (isEnabled) {
            dirtyFlags = dirtyFlags or 0x10400000L
          } else {
            dirtyFlags = dirtyFlags or 0x8200000L
          }
        }
        // Both the chevron drawable and the status text color follow showDeliveries, and each
        // picks one of two fixed resources.
        toolbarStatusIcon = ResourceImage.getDrawable(
          this.detailChevronIcon.getContext(),
          if (isEnabled) 2131231776 else 2131231777
        )
        val textColorRes = if (isEnabled) 2131099820 else 2131100352
        statusTextColor = ViewDataBinding.getColorFromResource(this.statusText, textColorRes)
      }
      if ((dirtyFlags and 0x18400L) != 0L) {
        val orderDetailViewModelMIsCvv = orderDetailViewModel?.hasCmrDiscount
        updateRegistration(10, orderDetailViewModelMIsCvv)
        var isCvv = false
        if (orderDetailViewModelMIsCvv != null) {
          isCvv = orderDetailViewModelMIsCvv.get()
        }
        if ((dirtyFlags and 0x18400L) != 0L) {
          if (!isCvv) {
            dirtyFlags = dirtyFlags or 0x100000L
          } else {
            dirtyFlags = dirtyFlags or 0x80000L
          }
        }

        // The first string resource is used when hasCmrDiscount is false or its observable is
        // null, and the second when it is true.
        totalAmount = if (!isCvv) {
          this.totalText.getResources().getString(2132083120)
        }
        else {
          this.totalText.getResources().getString(2132083919)
        }
      }
      if ((dirtyFlags and 0x18800L) != 0L) {
        val orderDetailViewModelErrorTitle = orderDetailViewModel?.message
        updateRegistration(11, orderDetailViewModelErrorTitle)
        if (orderDetailViewModelErrorTitle != null) {
          errorTitle = orderDetailViewModelErrorTitle.get()
        }
      }
      if ((dirtyFlags and 0x19000L) != 0L) {
        val orderDetailViewModelToolbarTotal = orderDetailViewModel?.sellerName
        updateRegistration(12, orderDetailViewModelToolbarTotal)
        if (orderDetailViewModelToolbarTotal != null) {
          toolbarTotal = orderDetailViewModelToolbarTotal.get()
        }
      }
      if ((dirtyFlags and 0x1a000L) != 0L) {
        val orderDetailViewModelOrderDate = orderDetailViewModel?.sellerImageUrl
        updateRegistration(13, orderDetailViewModelOrderDate)
        if (orderDetailViewModelOrderDate != null) {
          orderDate = orderDetailViewModelOrderDate.get()
        }
      }
      if ((dirtyFlags and 0x1c000L) != 0L) {
        val orderDetailViewModelMIsOrderDetail = orderDetailViewModel?.isHeaderHidden
        updateRegistration(14, orderDetailViewModelMIsOrderDetail)
        // A null view model or observable counts as not hidden, so the bottom bar is shown.
        bottomBarVisible = !(orderDetailViewModelMIsOrderDetail?.get() ?: false)
      }
    }
    var hasError = false
    // This block runs only when showChat was read as true in this pass.
    if ((dirtyFlags and 0x40000L) != 0L) {
      val orderDetailViewModelHasError = orderDetailViewModel?.hasError
      updateRegistration(2, orderDetailViewModelHasError)
      if (orderDetailViewModelHasError != null) {
        hasError = orderDetailViewModelHasError.get()
      }
    }
    // The content layout is only shown while both isSelected and hasError are set.
    val contentChanged = (dirtyFlags and 0x18084L) != 0L
    // Worked case: if showChat is false and hasError is true, no 0x40000 bit is set, hasError
    // stays false and contentLayout is hidden. If both are true, contentLayout is shown.
    if (!contentChanged || !isSelected) {
      hasError = false
    }
    // The listeners never change, so they are attached only on a full invalidate (bit 0x10000),
    // which init triggers once.
    if ((dirtyFlags and 0x10000L) != 0L) {
      with(this.headerCard) {setOnClickListener(secondClickListener)}
      with(this.orderDetailCard) {setOnClickListener(firstClickListener)}
      setOnRetryClick(this.errorLayout, thirdClickListener)
    }
    if ((dirtyFlags and 0x18010L) != 0L) {
      setVisible(this.creditCardLayout, isCreditCard)
       with(this.totalText) {setTextColor(totalAmountTextColor) }
    }
    if ((dirtyFlags and 0x18200L) != 0L) {
      setVisible(this.orderDetailLayout, isEnabled)
       with(this.detailChevronIcon) {setImageDrawable(toolbarStatusIcon)}
      this.statusText.setTextColor(statusTextColor)
    }
    if ((dirtyFlags and 0x18400L) != 0L) {
      TextViewBindingAdapter.setText(this.totalText, totalAmount)
    }
    if ((dirtyFlags and 0x18800L) != 0L) {
      // A null message is shown as an empty title, and the button text below treats null the same
      // way.
      this.errorLayout.setErrorTitle(errorTitle ?: "")
    }
    if ((dirtyFlags and 0x18020L) != 0L) {
      this.errorLayout.setButtonText(subtitleText ?: "")
    }
    if ((dirtyFlags and 0x18008L) != 0L) {
      // The error view's visibility is driven by the isEmpty observable.
      setVisible(this.errorLayout, isEmpty)
    }
    if (contentChanged) {
      setVisible(this.contentLayout, hasError)
    }
    if ((dirtyFlags and 0x18002L) != 0L) {
      this.orderNumberText.setVisibility(titleVisibility)
      this.orderTitleText.setVisibility(titleVisibility)
    }
    if ((dirtyFlags and 0x18040L) != 0L) {
      TextViewBindingAdapter.setText(this.orderNumberText, orderNumber)
    }
    if ((dirtyFlags and 0x18001L) != 0L) {
      TextViewBindingAdapter.setText(this.orderTitleText, titleText)
    }
    // The image is loaded from the sellerImageUrl value, which is held in the local orderDate.
    if ((dirtyFlags and 0x1a000L) != 0L) {
      loadImage(this.statusImage, orderDate)
    }
    if ((dirtyFlags and 0x19000L) != 0L) {
      // toolbarTotalText shows the sellerName value.
      TextViewBindingAdapter.setText(this.toolbarTotalText, toolbarTotal)
    }
    if ((dirtyFlags and 0x1c000L) != 0L) {
      setVisible(this.bottomBar, bottomBarVisible)
    }
    if ((dirtyFlags and 0x18100L) != 0L) {
      // The toolbar title comes from the view model's title observable.
      setTitle(this.toolbar, labelCommentsText)
    }
    // The moved-order bar gets the visibility computed from showChat, so it hides whenever
    // showChat is true.
    if ((dirtyFlags and 0x18080L) != 0L) {
      this.orderMovedBottomBar.setVisibility(movedBottomBarVisible)
    }
  }

}
