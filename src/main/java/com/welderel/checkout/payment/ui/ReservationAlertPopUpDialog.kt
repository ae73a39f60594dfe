/*
 * Builds a transparent, untitled dialog whose content is an inflated layout with a title,
 * description, icon, close image, a list and a column of buttons added at runtime. The constructor
 * injects, inflates the binding, sets up the window and close action, then writes the title, so
 * every later setter works on an existing binding. Callers fill the list with setRecyclerView and
 * append buttons with addButtons, which chains each button below the list or the previous button
 * through a ConstraintSet, with a divider sharing its top edge. Button text color comes from the
 * injected theme resolver.
 */
package com.welderel.checkout.payment.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.dialpad.HtmlHelper
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import com.welderel.base.utils.convertDpToPixel
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.cart.util.RecyclerItemDecorator
import com.welderel.checkout.databinding.LayoutReservationPopupDialogCcBinding

class ReservationAlertPopUpDialog(
    context: Context, @StringRes title: Int
) : Dialog(context, CheckoutResourceIds.style.CustomDialogStyle), ComponentDI by ComponentDIImpl(
    context
) {

    /**
     * Inflated without a parent and then set as the dialog's content view in initView.
     */
    private val binding: LayoutReservationPopupDialogCcBinding
    /**
     * getButton reads this, and reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var faThemeFactory: StoreThemeResolver

    init {
        inject(this)
        binding = LayoutReservationPopupDialogCcBinding.inflate(LayoutInflater.from(context))
        initView()
        setTitle(title)
    }

    private fun initView() {
        // Must be requested before setContentView below; Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Color value 0 is fully transparent, so only the inflated layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
        setContentView(binding.root)
        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Overrides Dialog.setTitle(Int) to fill the layout's own title view, since the window title
     * bar is removed in initView.
     */
    override fun setTitle(@StringRes titleRes: Int) {
        binding.txtTitle.text = context.getString(titleRes)
    }

    fun setCloseClickListener(action: () -> Unit) {
        // Replaces the dismiss-only listener set in initView; the callback runs first and the
        // dialog is dismissed after it returns.
        binding.imgClose.setOnClickListener { action.invoke(); dismiss() }
    }

    fun setDescription(description: String, isHtml: Boolean = false) {
        binding.txtDescription.text = if (isHtml) {
            // A null result from HtmlHelper.fromHtml throws NullPointerException here.
            HtmlHelper.fromHtml(0, description)!!
        } else {
            description
        }
    }

    fun setIconRes(@DrawableRes iconRes: Int) {
        binding.imgDialog.setImageResource(iconRes)
    }

    /**
     * True selects the unavailable-dates string, false (the default) the products-not-available
     * string.
     */
    fun setProductAvailableTitle(isDeliveryGroupGreaterOne: Boolean = false) {
        binding.txtProductsNotAvailable.apply {
            text =
                if (isDeliveryGroupGreaterOne) context.getString(CheckoutResourceIds.string.unavailable_dates_reservation_dialog) else
                context.getString(CheckoutResourceIds.string.date_products_not_available_reservation_dialog)
        }
    }

    private fun getButton(button: Pair<String, View.OnClickListener>): AppCompatButton =
        AppCompatButton(context).apply {
            // A generated id is required because addButtons connects views through ConstraintSet
            // by id.
            id = View.generateViewId()
            gravity = Gravity.CENTER
            text = button.first
            textSize = BUTTON_TEXT_SIZE
            typeface = ResourcesCompat.getFont(context, CheckoutResourceIds.font.lato_regular)
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0
            )
            setSupportAllCaps(false)
            setTextColor(
                    ContextCompat.getColor(
                            context,
                            faThemeFactory.createStoreHelper(FaThemeMode.NONE).getColorRes())
            )
            setBackgroundColor(Color.TRANSPARENT)
            // The caller's listener is set as given; the button does not dismiss the dialog unless
            // that listener does.
            setOnClickListener(button.second)
        }

    private fun getDividerView(): View {
        return View(context).apply {
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    convertDpToPixel(DIVIDER_HEIGHT, context).toInt()
            )
            setBackgroundColor(
                    ContextCompat.getColor(context, CheckoutResourceIds.color.gray94)
            )
        }
    }

    fun addButtons(vararg buttonList: Pair<String, View.OnClickListener>) {
        // The first button is anchored below the list, every further one below the previous button
        var viewId: View? = null
        buttonList.forEachIndexed { i, button ->
            getButton(button).let {
                getDividerView().also { divider ->
                    ConstraintSet().apply {
                        // The button is inserted at child index i, while the divider is appended
                        // after all existing children.
                        binding.reservationAlertConstraintLayout.addView(it, i)
                        binding.reservationAlertConstraintLayout.addView(divider)
                        // For the first pair the anchor is the list; afterwards it keeps the
                        // previous button, so the let below always runs.
                        viewId = if (i == 0) binding.recyclerViewReservationDialog else viewId
                        viewId?.let { base ->
                            clone(binding.reservationAlertConstraintLayout)
                            // Button and divider both hang from the anchor's bottom and the
                            // button's sides follow the divider; e.g. with two buttons, button 1
                            // and divider 1 sit below the list, button 2 and divider 2 below
                            // button 1.
                            connect(it.id, ConstraintSet.TOP, base.id, ConstraintSet.BOTTOM)
                            connect(divider.id, ConstraintSet.TOP, base.id, ConstraintSet.BOTTOM)
                            connect(it.id, ConstraintSet.START, divider.id, ConstraintSet.START)
                            connect(it.id, ConstraintSet.END, divider.id, ConstraintSet.END)
                            applyTo(binding.reservationAlertConstraintLayout)
                            // The next pair is anchored below this button.
                            viewId = it
                        }
                    }
                }
            }
        }
    }

    fun <E> setRecyclerView(
        items: ArrayList<E>,
        recyclerviewAdapter: BaseRecyclerViewAdapter<E>,
        orientation: Int = LinearLayoutManager.VERTICAL
    ) {
        val bottomSpace = convertDpToPixel(RECYCLERVIEW_BOTTOM_SPACE, context)
        // Items reach the adapter before it is attached to the list.
        recyclerviewAdapter.addItems(items)
        binding.recyclerViewReservationDialog.apply {
            this.layoutManager = LinearLayoutManager(context, orientation, false)
            // Adds an 8 dp bottom margin per item through RecyclerItemDecorator.
            addItemDecoration(
                RecyclerItemDecorator(
                    bottomMargin = bottomSpace.toInt()
                )
            )
            adapter = recyclerviewAdapter
        }
        // An empty list sets the view GONE; buttons still anchor to it, and ConstraintLayout
        // collapses a gone view to zero size.
        binding.recyclerViewReservationDialog.isVisible = items.isNotEmpty()
    }

    companion object {
        private const val DIVIDER_HEIGHT = 1f
        private const val BUTTON_TEXT_SIZE = 16f
        private const val RECYCLERVIEW_BOTTOM_SPACE = 8f
    }

}
