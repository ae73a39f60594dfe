/*
 * Binds a CountrySelectionViewModel held in itemModel to a country-selection layout with a
 * continue button, two selectable country cards and two images. Observable fields and one LiveData
 * of the model are registered in slots 0 to 5, and each slot owns one bit of mDirtyFlags. A change
 * sets its bit, and executeBindings later refreshes only the views whose masks include that bit.
 * Every click returns through _internalCallbackOnClick, which reads the current itemModel at click
 * time. A card click goes to the model, while the button stores the country, logs analytics and
 * launches the next screen.
 */
package app.databinding

import com.solvelia.BR
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import analytics2.AnalyticsEventType
import app.address.util.SdkConfigurator
import app.address.util.setCardHighlight
import app.address.util.setImageResourceId
import app.bindingadapters.click.setCardClickListener
import app.bindingadapters.click.setDebouncedClickListener
import app.ui.base.CartMode
import app.ui.location.CountrySelectionViewModel
import app.ui5.SessionNavigator
import com.solvelia.ui.countryselection.CountrySelectionActivity
import com.welderel.checkout.generated.callback.OnClickListener as ClickListener
import com.welderel.checkout.generated.callback.OnClickListener.Listener as ClickCallback

class CountrySelectionBinding2 private constructor(
    rootView: View,
    bindings: Array<Any?>
) : CardButtonBinding2(null, rootView, bindings[1] as AppCompatButton, bindings[2] as CardView, bindings[4] as CardView, bindings[3] as ImageView, bindings[5] as ImageView), ClickCallback {
  /**
   * The five click listeners are built once in init and attached only when bit 0x80 is set. They
   * stay valid when the model changes because each one looks up itemModel only when clicked.
   */
  private val clickCallback4: ClickListener

  private val clickCallback2: ClickListener

  private val clickCallback3: ClickListener

  private val clickCallback1: ClickListener

  private val clickCallback5: ClickListener

  /**
   * Bits 0x1 to 0x20 follow registration slots 0 to 5: cardElevation, buttonEnabled,
   * selectedCountryLiveData, thumbResId, iconResId and secondaryCardElevation. Bit 0x40 marks a
   * new itemModel and 0x80 a full invalidate. The starting value of -1 is replaced by 0x80 when
   * init calls invalidateAll.
   */
  private var mDirtyFlags: Long = -1

  init {
    // Each mapped view has its tag reset to null once it has been placed in the bindings array.
    button.setTag(null)
    buttonCardView.setTag(null)
    cardView.setTag(null)
    imgIcon.setTag(null)
    imgRemove.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    // The second argument is the source id passed back to _internalCallbackOnClick.
    // executeBindings attaches 1 to button, 2 to buttonCardView, 3 to imgIcon, 4 to
    // cardView and 5 to imgRemove.
    this.clickCallback4 = ClickListener(this, 4)
    this.clickCallback2 = ClickListener(this, 2)
    this.clickCallback3 = ClickListener(this, 3)
    this.clickCallback1 = ClickListener(this, 1)
    this.clickCallback5 = ClickListener(this, 5)
    // setRootTag links the root view to this binding. invalidateAll then sets bit 0x80 and
    // requests the first pass of executeBindings.
    setRootTag(rootView)
    invalidateAll()
  }

  /**
   * mapBindings walks rootView into a 14-slot array: slot 0 is the root, slots 1 to 5 are the
   * bound views and slots 6 to 13 are the ids in sViewsWithIds.
   */
  constructor(rootView: View) : this(rootView,
      ViewDataBinding.mapBindings(null, rootView, 14, null, sViewsWithIds))

  /**
   * sourceId is the id each ClickListener was built with, and any id outside 1 to 5 matches no
   * branch and does nothing. The clicked view, callbackArg_0, is not read.
   */
  override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
    when(sourceId) {
      // The continue action runs only when itemModel, its selectedCountry and its navigator are
      // all non-null; if any of them is null, the click ends silently.
      1 -> {
        // localize variables for thread safety
        // itemModel
        val itemModel = itemModel
        // itemModel != null
        if (itemModel != null) {
          // itemModel.preferenceHelper
          val itemModelPreferenceHelper = itemModel.preferenceHelper
          // itemModel.selectedCountry
          val itemModelSelectedCountry = itemModel.selectedCountry
          // itemModel.selectedCountry != null
          if (itemModelSelectedCountry != null) {
            // itemModel.preferenceHelper.setCountryName(selectedCountry)
            itemModelPreferenceHelper.setCountryName(itemModelSelectedCountry)
            // itemModel.navigator
            val itemModelNavigator = itemModel.navigator
            // itemModel.navigator != null
            if (itemModelNavigator != null) {
              // The onboarding flag is read before any screen is launched, so the route chosen
              // below reflects the state at click time.
              val preferenceHelperIsOnBoardingisSeen = itemModelPreferenceHelper.getIsOnBoardingisSeen()
              // The navigator must be a CountrySelectionActivity, because any other implementation
              // makes this cast throw ClassCastException.
              val CountrySelectionActivity = itemModelNavigator as CountrySelectionActivity
              CountrySelectionActivity.tagsAnalyticsManager.logUserInteraction("click", "agregar direccion", "continuar")
              // Only "cl" and "pe" log a country event. Any other code still navigates but logs
              // only the interaction above.
              if (itemModelSelectedCountry.equals("cl")) {
                val analytics2AnalyticsEventType = AnalyticsEventType.APP_UPDATE
                CountrySelectionActivity.appAnalyticsManager.logNamedEvent("countryselection_chile", "select", Bundle())
              } else if (itemModelSelectedCountry.equals("pe")) {
                val analytics2AnalyticsEventType = AnalyticsEventType.APP_UPDATE
                CountrySelectionActivity.appAnalyticsManager.logNamedEvent("countryselection_peru", "select", Bundle())
              }
              // Onboarding opens only when the remote flag is true and onboarding has not been
              // seen; for example, flag true with seen true goes to HOME. The flag value must be a
              // non-null Boolean for the cast to succeed.
              if ((CountrySelectionActivity.solveliaRemoteConfig.cmrCardNamesConfig.value as Boolean) && !preferenceHelperIsOnBoardingisSeen) {
                SessionNavigator.launchActivity(CountrySelectionActivity, CartMode.ONBOARDING, true, Bundle())
              } else {
                SessionNavigator.launchActivity(CountrySelectionActivity, CartMode.HOME, true, Bundle())
              }
              val CountrySelectionActivityPreference = CountrySelectionActivity.preference
              val CountrySelectionActivityContext = CountrySelectionActivity.applicationContext
              // SdkConfigurator is constructed only when the stored country name is non-empty. The
              // instance is not kept, so any effect comes from its constructor.
              if (CountrySelectionActivityPreference.preferences.getCountryName().isNotEmpty()) {
                SdkConfigurator(CountrySelectionActivityPreference, CountrySelectionActivityContext)
              }
            }
          }
        }
      }
      // The buttonCardView and imgIcon clicks share one action.
      2, 3 -> {
        // localize variables for thread safety
        // itemModel
        val itemModel = itemModel
        // itemModel != null
        if (itemModel != null) {
          // A click that arrives before a model is bound is ignored.
          itemModel.onCountryClicked()
        }
      }
      // The cardView and imgRemove clicks share one action.
      4, 5 -> {
        // localize variables for thread safety
        // itemModel
        val itemModel = itemModel
        // itemModel != null
        if (itemModel != null) {
          itemModel.onCloseClicked()
        }
      }
    }
  }

  protected override fun executeBindings() {
    // Flags are copied and cleared under the lock. Bits set by a change arriving mid-pass
    // therefore survive and cause another pass instead of being lost.
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    // localize variables for thread safety
    // itemModel.cardElevation
    var itemModelSecondaryCardElevated = 0
    // itemModel
    val itemModel = itemModel
    // itemModel.selectedCountryLiveData is "pe"
    var itemModelSelectedCountryEqualsPe = false
    // itemModel.selectedCountryLiveData is "cl"
    var itemModelSelectedCountryEqualsCl = false
    // itemModel.buttonEnabled
    var itemModelButtonEnabled: Boolean = false
    // text color of the action button, depending on itemModel.buttonEnabled
    var actionButtonTextColor = 0
    // itemModel.secondaryCardElevation
    var itemModelSecondaryCardElevationInt = 0
    // itemModel.thumbResId
    var itemModelThumbResIdInt = 0
    // itemModel.iconResId
    var itemModelIconResIdInt = 0

    // 0xff covers every slot bit plus 0x40 and 0x80, and each inner mask is 0xc0 plus one slot
    // bit. A new itemModel or invalidateAll therefore re-reads every field; for example, after
    // invalidateAll the flags are 0x80, and 0x80 and 0xc1 is nonzero, so cardElevation is read.
    if ((dirtyFlags and 0xffL) != 0L) {
      if ((dirtyFlags and 0xc1L) != 0L) {
        // read itemModel.cardElevation
        val itemModelCardElevation = if (itemModel != null) itemModel.cardElevation else null
        // updateRegistration moves slot 0 to the new field, or clears it when the field is null.
        // Later changes to that field then reach onFieldChange with localFieldId 0.
        updateRegistration(0, itemModelCardElevation)
        // safeUnbox turns a null value, including the one from a missing model, into 0, so
        // cardView then gets elevation 0.
        itemModelSecondaryCardElevated = ViewDataBinding.safeUnbox(
            if (itemModelCardElevation != null) itemModelCardElevation.get() else null)
      }
      if ((dirtyFlags and 0xc2L) != 0L) {
        // read itemModel.buttonEnabled
        val itemModelButtonEnabledField = if (itemModel != null) itemModel.buttonEnabled else null
        updateRegistration(1, itemModelButtonEnabledField)
        if (itemModelButtonEnabledField != null) {
          itemModelButtonEnabled = itemModelButtonEnabledField.get()
        }
        if (itemModelButtonEnabled) {
          dirtyFlags = dirtyFlags or 0x200L
        } else {
          dirtyFlags = dirtyFlags or 0x100L
        }
        // The text color comes from one of two color resources, chosen by buttonEnabled. With no
        // model, buttonEnabled stays false and the second resource is used.
        actionButtonTextColor = if (itemModelButtonEnabled)
          ViewDataBinding.getColorFromResource(button, 2131101829)
        else
          ViewDataBinding.getColorFromResource(button, 2131101830)
      }
      if ((dirtyFlags and 0xc4L) != 0L) {
        // read itemModel.selectedCountryLiveData
        val itemModelSelectedCountryLiveData = if (itemModel != null) itemModel.selectedCountryLiveData else null
        // updateLiveDataRegistration observes the LiveData through slot 2, so its changes set bit
        // 0x4.
        updateLiveDataRegistration(2, itemModelSelectedCountryLiveData)
        val itemModelSelectedCountry: String? = if (itemModelSelectedCountryLiveData != null) itemModelSelectedCountryLiveData.value else null
        // Comparing with the literal on the left handles null: a null country gives false for both
        // checks, so neither card is highlighted.
        itemModelSelectedCountryEqualsPe = "pe" == itemModelSelectedCountry
        itemModelSelectedCountryEqualsCl = "cl" == itemModelSelectedCountry
      }
      if ((dirtyFlags and 0xc8L) != 0L) {
        // read itemModel.thumbResId
        val itemModelThumbResId = if (itemModel != null) itemModel.thumbResId else null
        updateRegistration(3, itemModelThumbResId)
        if (itemModelThumbResId != null) {
          itemModelThumbResIdInt = itemModelThumbResId.get()
        }
      }
      if ((dirtyFlags and 0xd0L) != 0L) {
        // read itemModel.iconResId
        val itemModelIconResId = if (itemModel != null) itemModel.iconResId else null
        updateRegistration(4, itemModelIconResId)
        if (itemModelIconResId != null) {
          itemModelIconResIdInt = itemModelIconResId.get()
        }
      }
      if ((dirtyFlags and 0xe0L) != 0L) {
        // read itemModel.secondaryCardElevation
        val itemModelSecondaryCardElevation = if (itemModel != null) itemModel.secondaryCardElevation else null
        updateRegistration(5, itemModelSecondaryCardElevation)
        itemModelSecondaryCardElevationInt = ViewDataBinding.safeUnbox(
            if (itemModelSecondaryCardElevation != null) itemModelSecondaryCardElevation.get() else null)
      }
    }
    if ((dirtyFlags and 0xc2L) != 0L) {
      button.setEnabled(itemModelButtonEnabled)

      button.setTextColor(actionButtonTextColor)
    }
    // Only a full invalidate (0x80) attaches listeners. A new itemModel (0x40) does not need them
    // reattached, since each listener defers to itemModel when clicked.
    if ((dirtyFlags and 0x80L) != 0L) {
      // The button, imgIcon and imgRemove use the debounced adapter, while the two cards use
      // setCardClickListener.
      setDebouncedClickListener(button, clickCallback1)
      setCardClickListener(buttonCardView, clickCallback2)
      setCardClickListener(cardView, clickCallback4)
      setDebouncedClickListener(imgIcon, clickCallback3)
      setDebouncedClickListener(imgRemove, clickCallback5)
    }
    if ((dirtyFlags and 0xe0L) != 0L) {
      // buttonCardView takes secondaryCardElevation and cardView takes cardElevation, matching
      // the masks 0xe0 and 0xc1.
      buttonCardView.setCardElevation(itemModelSecondaryCardElevationInt.toFloat())
    }
    if ((dirtyFlags and 0xc4L) != 0L) {
      // buttonCardView is highlighted for "cl" and cardView for "pe", so at most one of them is
      // highlighted at a time.
      buttonCardView.setCardHighlight(itemModelSelectedCountryEqualsCl)
      cardView.setCardHighlight(itemModelSelectedCountryEqualsPe)
    }
    if ((dirtyFlags and 0xc1L) != 0L) {
      cardView.setCardElevation(itemModelSecondaryCardElevated.toFloat())
    }
    if ((dirtyFlags and 0xd0L) != 0L) {
      // With no model, or a null field, the resource id stays 0 and is passed as is to
      // setImageResourceId.
      imgIcon.setImageResourceId(itemModelIconResIdInt)
    }

    if ((dirtyFlags and 0xc8L) != 0L) {
      imgRemove.setImageResourceId(itemModelThumbResIdInt)
    }
  }

  public override fun invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so pending bits are replaced by 0x80. That bit alone
        // already satisfies every mask in executeBindings.
        mDirtyFlags = 128
    }
    requestRebind()
  }

  /**
   * Any set bit counts as pending, including one set by onFieldChange.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * 219 is the variable id for itemModel. Any other id returns false and changes nothing.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (219 == variableId) {
      itemModel = variable as CountrySelectionViewModel?
      synchronized(this) {
        // 0x40 is part of every mask from 0xc1 to 0xe0, so all fields are re-read and
        // re-registered against the new model on the next pass.
        mDirtyFlags = mDirtyFlags or 0x40L
      }
      notifyPropertyChanged(219)
      super.requestRebind()
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * This and the next four helpers each mark their slot's bit only for BR._all, a whole-object
   * change notice. Any other property id returns false and leaves the views as they are.
   */
  fun onFieldZeroChanged(fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  fun onFieldOneChanged(fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  fun onFieldTwoChanged(fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  fun onFieldThreeChanged(fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }

  fun onFieldFourChanged(fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
      }
    }
    return false
  }

  /**
   * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Slots 0 to
   * 4 delegate to the helpers above, and slot 5 sets bit 0x20 inline. A true result tells
   * ViewDataBinding that a rebind is needed.
   */
  protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        `object` as ObservableField<*>?
        return onFieldZeroChanged(fieldId)
      }
      1 -> {
        `object` as ObservableBoolean?
        return onFieldOneChanged(fieldId)
      }
      2 -> {
        `object` as LiveData<*>?
        return onFieldTwoChanged(fieldId)
      }
      3 -> {
        `object` as ObservableInt?
        return onFieldThreeChanged(fieldId)
      }
      4 -> {
        `object` as ObservableInt?
        return onFieldFourChanged(fieldId)
      }
      5 -> {
        `object` as ObservableField<*>?
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
          }
          return true
        }
      }
    }
    return false
  }

  companion object {
    /**
     * Maps the resource ids of views that have no binding expressions to array slots 6 to 13, so
     * that mapBindings places them.
     */
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
        sViewsWithIds.put(2131431111, 6)
        sViewsWithIds.put(2131428619, 7)
        sViewsWithIds.put(2131428620, 8)
        sViewsWithIds.put(2131428621, 9)
        sViewsWithIds.put(2131428716, 10)
        sViewsWithIds.put(2131430377, 11)
        sViewsWithIds.put(2131430381, 12)
        sViewsWithIds.put(2131430382, 13)
    }
  }


}
