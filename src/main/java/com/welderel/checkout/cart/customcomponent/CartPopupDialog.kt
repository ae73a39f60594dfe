/*
 * Builds a cart popup dialog from a fixed inflated layout: callers fill in the title,
 * descriptions, icon, header and item list, then add action buttons that are created in code and
 * stacked with ConstraintSet. The constructor's init block runs injection, inflates and caches the
 * view references, and sets the title, so every public setter works on views that already exist.
 * Buttons come in two forms: transparent text buttons with dividers placed directly in the root
 * layout by addButtons, or styled FATextView buttons placed in buttonView by addButtonsToDialog,
 * chosen by an action-type string. Each path can put a caption with the cart id and date under the
 * buttons.
 */
package com.welderel.checkout.cart.customcomponent

import androidx.core.text.HtmlCompat

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import app.ui2.DesignColors

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import com.welderel.base.utils.convertDpToPixel
import com.welderel.base.utils.bindingExtensions.toBold
import com.welderel.base.utils.bindingExtensions.toHtmlSpanned
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.cart.util.RecyclerItemDecorator
import com.welderel.checkout.databinding.LayoutCartPopupDialogCcBinding
import com.welderel.uidesignsystem.components.FATextView

/**
 * title is a string resource id that init applies through setTitle(Int). cartId and
 * currentDateAndTime are used only for the caption built by getTextView, and a null or empty
 * cartId turns the caption off in every button path. ComponentDI is delegated to
 * ComponentDIImpl(context), which provides the inject call used in init.
 */
class CartPopupDialog(
    context: Context,
    title: Int,
    private val cartId: String? = null,
    private val currentDateAndTime: String? = null
) : Dialog(context, CheckoutResourceIds.style.CustomDialogStyle), ComponentDI by ComponentDIImpl(context) {

    /**
     * The dp values are converted to pixels with convertDpToPixel before being used as margins or
     * spacing. The text sizes go through the TextView textSize setter, which treats them as sp.
     * DIVIDER_HEIGHT is passed as a raw height, so dividers are 1 pixel tall.
     */
    companion object {
        private const val START_END_MARGIN = 16F
        private const val TEXTVIEW_TEXT_SIZE = 10F
        private const val BUTTON_TEXT_SIZE = 16F
        private const val DIVIDER_HEIGHT = 1
        private const val RECYCLERVIEW_BOTTOM_SPACE = 14F
        private const val FLOAT_FOUR = 4F
    }

    /**
     * These fields are filled once by bindViews from the inflated binding and are then read by the
     * setters through safe calls.
     */
    private var rootLayout: ConstraintLayout? = null
    private var recyclerView: RecyclerView? = null
    private var txtHeader: TextView? = null
    private var buttonView: ConstraintLayout? = null
    private var txtTitle: AppCompatTextView? = null
    private var txtDescription: AppCompatTextView? = null
    private var textSecondaryDescription: AppCompatTextView? = null
    private var imgIcon: AppCompatImageView? = null
    private var binding: LayoutCartPopupDialogCcBinding? = null
    /**
     * inject(this) in init sets this value. getButton(Pair) reads it for the button text colour,
     * so reading it before injection would throw UninitializedPropertyAccessException.
     */
    lateinit var faThemeFactory: StoreThemeResolver

    /**
     * The order matters here. inject must run first because button creation needs faThemeFactory.
     * initView must run before setTitle, because txtTitle stays null until bindViews runs and the
     * safe call would skip the title without any error.
     */
    init {
        inject(this)

        initView()
        setTitle(title)
    }

    /**
     * This must run after the binding is inflated in initView; before that, every field here would
     * be assigned null.
     */
    private fun bindViews() {
        rootLayout = binding?.constraintLayout
        imgIcon = binding?.popUpIcon
        txtTitle = binding?.tvPopUpTitle
        txtDescription = binding?.tvPopUpDescription
        recyclerView = binding?.recyclerView
        txtHeader = binding?.txtHeader
        buttonView = binding?.buttonView
        textSecondaryDescription = binding?.textSecondaryDescription
    }

    /**
     * Runs [action] and then dismisses the dialog when the close icon is clicked
     */
    fun setCloseClickListener(action: () -> Unit) {
        // A view holds one click listener, so this replaces the dismiss-only listener set in
        // initView. The caller's action always runs before the dialog closes.
        binding?.imgClose?.setOnClickListener {
            action.invoke()
            dismiss()
        }
    }

    /**
     * Use to show/hide close button
     */
    fun setCloseIconVisibility(isVisible: Boolean) {
        // INVISIBLE keeps the icon's space in the layout, so hiding it does not shift the
        // neighbouring views the way GONE could.
        if(isVisible) binding?.imgClose?.visibility = View.VISIBLE else binding?.imgClose?.visibility = View.INVISIBLE
    }

    /**
     * Creates a transparent text button for addButtons, with text from the pair's first value and
     * the click handler from its second. Its text colour comes from the store theme's secondary
     * text colour with FaThemeMode.NONE. generateViewId gives the button an id that ConstraintSet
     * can connect; the MATCH_CONSTRAINT height is 0, so its size depends on the constraints.
     */
    private fun getButton(button: Pair<String, View.OnClickListener>): AppCompatButton {
        val textButton = AppCompatButton(context, null)
        textButton.id = View.generateViewId()
        textButton.gravity = (Gravity.CENTER)
        textButton.text = button.first
        textButton.textSize = BUTTON_TEXT_SIZE
        textButton.typeface =
            ResourcesCompat.getFont(
                textButton.context,
                CheckoutResourceIds.font.lato_regular
            )
        textButton.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        textButton.setSupportAllCaps(false)
        textButton.setTextColor(
            ContextCompat.getColor(
                textButton.context,
                faThemeFactory.createStoreHelper(FaThemeMode.NONE).getSecondaryTextColorRes()
            )
        )
        textButton.setBackgroundColor(Color.TRANSPARENT)
        textButton.setOnClickListener(button.second)
        return textButton
    }

    /**
     * Creates a full-width, 1-pixel line in the gray divider colour. addButtons later gives it
     * 16dp start and end margins and ties the button's edges to it.
     */
    private fun getDividerView(): View {
        val dividerView = View(context)
        dividerView.id = View.generateViewId()
        dividerView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DIVIDER_HEIGHT)
        dividerView.setBackgroundColor(
            ContextCompat.getColor(
                dividerView.context,
                CheckoutResourceIds.color.gray_divider_color
            )
        )
        return dividerView
    }

    /**
     * Builds the caption text as cartId, then " - ", then the date, with a null part replaced by
     * empty text. For example, cartId "A1" with a null date gives "A1 - ". The last layoutParams
     * assignment wins, so the view ends up with wrap-content LinearLayout params. The 20 margin
     * and padding values are raw pixels, not dp.
     */
    private fun getTextView(): TextView {
        val txtCartId = TextView(context)
        txtCartId.id = View.generateViewId()
        txtCartId.gravity = (Gravity.START)
        txtCartId.text = StringBuilder().append((cartId?:"")).append(" - ").append((currentDateAndTime?:"")).toString()
        txtCartId.textSize = TEXTVIEW_TEXT_SIZE
        txtCartId.typeface =
            ResourcesCompat.getFont(
                txtCartId.context,
                CheckoutResourceIds.font.lato_semibold
            )
        txtCartId.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(20, 0, 0, 0)
        txtCartId.layoutParams = params
        txtCartId.setPadding(0, 0, 0, 20)
        txtCartId.setTextColor(
            ContextCompat.getColor(
                txtCartId.context,
                CheckoutResourceIds.color.medium_grey
            )
        )
        txtCartId.setBackgroundColor(Color.TRANSPARENT)

        return txtCartId
    }

    /**
     * requestWindowFeature has to be called before setContentView, or Android throws. The
     * transparent window background lets the layout's own background show at its edges. The close
     * icon only dismisses the dialog until setCloseClickListener replaces this listener.
     */
    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = LayoutCartPopupDialogCcBinding.inflate(layoutInflater)
        binding?.let {
            setContentView(it.root)
        }
        bindViews()
        binding?.imgClose?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * For each pair, adds a button and a divider to rootLayout and chains them vertically. The
     * first pair is placed under recyclerView, and each later pair goes under the previous button.
     * For example, with three pairs: button0 is under recyclerView, button1 under button0, and
     * button2 under button1. Each divider shares its button's top anchor. With several buttons,
     * the caption placement depends on isMultipleButtonVisible, which the existing note below
     * explains.
     */
    fun addButtons(isToShowCartId: Boolean = true, vararg buttonList: Pair<String, View.OnClickListener>) {
        var isMultipleButtonVisible = false
        var view: View? = null
        buttonList.onEachIndexed { index, button ->
            val btnAction = getButton(button)

            val dividerView = getDividerView()

            val constrainSet = ConstraintSet()

            val txtCartId = getTextView()

            // index sets the child order slot inside rootLayout, which affects drawing order only.
            // The position on screen comes from the constraints applied further down.
            rootLayout?.addView(btnAction, index)
            rootLayout?.addView(dividerView)
            // With several buttons the first button never gets the cart-id line, since
            // isMultipleButtonVisible only turns true after the first button is anchored. Either
            // way the line also needs a non-empty cartId.
            if(buttonList.size > 1) {
                if (isMultipleButtonVisible && isToShowCartId && !cartId.isNullOrEmpty()) {
                    rootLayout?.addView(txtCartId)
                }
            }else {
                if (isToShowCartId && !cartId.isNullOrEmpty()) {
                    rootLayout?.addView(txtCartId)
                }
            }
            // The 16dp value converted to pixels is the same on every pass; it sets the divider's
            // start and end inset, which the button inherits through its start and end
            // connections.
            val margin = convertDpToPixel(START_END_MARGIN, context).toInt()

            // If recyclerView is null on the first pass, the let block is skipped. view then stays
            // null, so no later button gets any constraints either.
            val anchorView =
                if (index == 0) recyclerView
                else view

            anchorView?.let {
                // The set is cloned after the new views are added, so it reflects every current
                // child. applyTo then rewrites the layout parameters of all of them at once.
                constrainSet.clone(rootLayout)

                //Top Margin
                constrainSet.connect(btnAction.id, ConstraintSet.TOP, anchorView.id, ConstraintSet.BOTTOM)
                constrainSet.connect(dividerView.id, ConstraintSet.TOP, anchorView.id, ConstraintSet.BOTTOM)

                // Start, End Margin
                constrainSet.setMargin(dividerView.id, ConstraintSet.START, margin)
                constrainSet.setMargin(dividerView.id, ConstraintSet.END, margin)

                constrainSet.connect(btnAction.id, ConstraintSet.START, dividerView.id, ConstraintSet.START)
                constrainSet.connect(btnAction.id, ConstraintSet.END, dividerView.id, ConstraintSet.END)

                // With one button, the caption is centred by connecting it to both of the button's
                // edges. With several buttons, it is only start-aligned to the divider's inset.
                if (isToShowCartId && !cartId.isNullOrEmpty()) {
                    if(buttonList.size > 1) {
                        constrainSet.connect(txtCartId.id, ConstraintSet.TOP, btnAction.id, ConstraintSet.BOTTOM)
                        constrainSet.connect(txtCartId.id, ConstraintSet.START, dividerView.id, ConstraintSet.START)
                    } else {
                        constrainSet.connect(txtCartId.id, ConstraintSet.TOP, btnAction.id, ConstraintSet.BOTTOM)
                        constrainSet.connect(txtCartId.id, ConstraintSet.START, btnAction.id, ConstraintSet.START)
                        constrainSet.connect(txtCartId.id, ConstraintSet.END, btnAction.id, ConstraintSet.END)
                    }
                }
                constrainSet.applyTo(rootLayout)
                // These two values advance only when anchoring succeeded, so the next pass is
                // placed under this button and its caption becomes eligible.
                view = btnAction
                isMultipleButtonVisible = true
            }
        }
    }

    /**
     * This List overload follows the same anchoring and caption rules as the vararg version, but
     * isToShowCartId has no default here. Creating the caption after the addView calls does not
     * change the outcome, because the caption is added later.
     */
    fun addButtons(isToShowCartId: Boolean, buttonList: List<Pair<String, View.OnClickListener>>) {
        var isMultipleButtonVisible = false
        var view: View? = null
        buttonList.forEachIndexed { index, button ->
            val btnAction = getButton(button)

            val dividerView = getDividerView()

            val constrainSet = ConstraintSet()

            rootLayout?.addView(btnAction, index)
            rootLayout?.addView(dividerView)

            val txtCartId = getTextView()

            if(buttonList.size > 1) {
                if (isMultipleButtonVisible && isToShowCartId && !cartId.isNullOrEmpty()) {
                    rootLayout?.addView(txtCartId)
                }
            }else {
                if (isToShowCartId && !cartId.isNullOrEmpty()) {
                    rootLayout?.addView(txtCartId)
                }
            }
            val margin = convertDpToPixel(START_END_MARGIN, context).toInt()

            val anchorView =
                if (index == 0) recyclerView
                else view

            anchorView?.let {
                constrainSet.clone(rootLayout)

                //Top Margin
                constrainSet.connect(btnAction.id, ConstraintSet.TOP, anchorView.id, ConstraintSet.BOTTOM)
                constrainSet.connect(dividerView.id, ConstraintSet.TOP, anchorView.id, ConstraintSet.BOTTOM)

                // Start, End Margin
                constrainSet.setMargin(dividerView.id, ConstraintSet.START, margin)
                constrainSet.setMargin(dividerView.id, ConstraintSet.END, margin)

                constrainSet.connect(btnAction.id, ConstraintSet.START, dividerView.id, ConstraintSet.START)
                constrainSet.connect(btnAction.id, ConstraintSet.END, dividerView.id, ConstraintSet.END)

                if (isToShowCartId && !cartId.isNullOrEmpty()) {
                    if(buttonList.size > 1) {
                        constrainSet.connect(txtCartId.id, ConstraintSet.TOP, btnAction.id, ConstraintSet.BOTTOM)
                        constrainSet.connect(txtCartId.id, ConstraintSet.START, dividerView.id, ConstraintSet.START)
                    } else {
                        constrainSet.connect(txtCartId.id, ConstraintSet.TOP, btnAction.id, ConstraintSet.BOTTOM)
                        constrainSet.connect(txtCartId.id, ConstraintSet.START, btnAction.id, ConstraintSet.START)
                        constrainSet.connect(txtCartId.id, ConstraintSet.END, btnAction.id, ConstraintSet.END)
                    }
                }
                constrainSet.applyTo(rootLayout)
                view = btnAction
                isMultipleButtonVisible = true
            }
        }
    }

    /**
     * The header view is only made visible through this call.
     */
    fun setHeaderText(textRes: Int) {
        txtHeader?.setText(textRes)
        txtHeader?.visibility = View.VISIBLE
    }

    /**
     * This overrides Dialog.setTitle so the text goes into the layout's title view in bold,
     * because the window title bar was removed in initView. init calls it with the constructor's
     * title resource.
     */
    override fun setTitle(titleRes: Int) {
        txtTitle?.run {
            val title: String = this@CartPopupDialog.context.getString(titleRes)
            text = title.toBold()
        }
    }

    /**
     * This String overload applies the same bold styling without a resource lookup.
     */
    fun setTitle(title: String) {
        txtTitle?.text = title.toBold()
    }

    /**
     * The size is in sp, because it goes through the textSize setter.
     */
    fun setTitleSize(size: Float) {
        txtTitle?.textSize = size
    }

    fun setIconRes(iconRes: Int) {
        imgIcon?.setImageResource(iconRes)
    }

    /**
     * This is the only setter that makes the secondary description visible. getText keeps any
     * styled spans from the resource. With isHtml set, the text is flattened to a String, dropping
     * those spans, and parsed through toHtmlSpanned. textColor is a colour resource id that is
     * resolved with ContextCompat, not a colour int.
     */
    fun setSecondaryDescription(descriptionRes: Int,
                                isHtml: Boolean = false,
                                textSize: Float = 14f,
                                textColor : Int = CheckoutResourceIds.color.label_black) {
        textSecondaryDescription?.apply {
            val description = this@CartPopupDialog.context.getText(descriptionRes)
            visibility = View.VISIBLE
            textSize.let { textSize ->
                this.textSize = textSize
            }
            setTextColor(
                ContextCompat.getColor(context, textColor)
            )
            text = if (isHtml) description.toString().toHtmlSpanned() else description
        }
    }

    /**
     * Unlike the secondary description, this setter leaves visibility unchanged and only updates
     * the size, colour and text of the main description.
     */
    fun setDescription(
        descriptionRes: Int,
        isHtml: Boolean = false,
        textSize: Float = 14f,
        textColor : Int = CheckoutResourceIds.color.label_black) {
        val description = context.getText(descriptionRes)
        txtDescription?.apply {
            textSize.let { textSize ->
                this.textSize = textSize
            }
            setTextColor(
                ContextCompat.getColor(context, textColor)
            )
            text = if (isHtml) description.toString().toHtmlSpanned() else description
        }
    }

    /**
     * With isHtml set, the string is parsed with HtmlCompat in legacy mode. Otherwise it is shown
     * as plain text, with any markup left visible.
     */
    fun setDescription(
        description: String,
        isHtml: Boolean = false,
        textSize: Float = 14f,
        textColor : Int = CheckoutResourceIds.color.label_black) {
        txtDescription?.apply {
            textSize.let { textSize ->
                this.textSize = textSize
            }
            setTextColor(
                ContextCompat.getColor(context, textColor)
            )
            text = if (isHtml) HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)!! else description
        }
    }

    /**
     * The Spanned text is shown as it is, with no HTML parsing, for callers that built their own
     * styled text.
     */
    fun setPopUpDescription(
        description: Spanned,
        textSize: Float = 14f,
        textColor : Int = CheckoutResourceIds.color.label_black
    ) {
        txtDescription?.apply {
            textSize.let { textSize ->
                this.textSize = textSize
            }
            setTextColor(
                ContextCompat.getColor(context, textColor)
            )
            text = description
        }
    }

    /**
     * Items are added to the adapter before the adapter is attached. The layout manager does not
     * reverse the list, and the 14dp spacing converted to pixels is passed as
     * RecyclerItemDecorator's last argument. An empty list sets the view to GONE. Buttons still
     * use this view as their first anchor.
     */
    fun <E> setRecyclerView(items: ArrayList<E>,
                            recyclerviewAdapter: BaseRecyclerViewAdapter<E>,
                            orientation: Int = LinearLayoutManager.VERTICAL) {
        val space = convertDpToPixel(RECYCLERVIEW_BOTTOM_SPACE, context).toInt()
        recyclerviewAdapter.apply {
            addItems(items)
        }
        recyclerView?.apply {
            context.also { layoutManager = LinearLayoutManager(it, orientation, false) }
            addItemDecoration(RecyclerItemDecorator(0,0,0,space))
            adapter = recyclerviewAdapter
        }
        recyclerView?.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * [String buttonText] - Button Text
     * [String actionType] - Button Type
     * [android.view.View.OnClickListener] - Callback Function/
     */
    fun addButtonsToDialog(isToShowCartId: Boolean = true, buttonList: List<Triple<String, String, View.OnClickListener>>) {
        // buttonView is shown first; the styled buttons are then chained inside it. The first
        // button is connected under recyclerView, and each later one sits 16dp below the previous
        // button.
        binding?.buttonView?.visibility = View.VISIBLE
        var view: View? = null
         buttonList.onEachIndexed { index, button ->
            val btnAction = getButton(button.first, button.second, button.third)
            val constrainSet = ConstraintSet()
            // index is the child order slot within buttonView; the vertical position comes from
            // the constraints applied next.
            buttonView?.addView(btnAction, index)

            val anchorView =
                if (index == 0) recyclerView
                else view
            val margin = convertDpToPixel(START_END_MARGIN, context).toInt()
            anchorView?.let {
                constrainSet.clone(buttonView)

                //Top Margin
                constrainSet.connect(btnAction.id, ConstraintSet.TOP, anchorView.id, ConstraintSet.BOTTOM)
                constrainSet.setMargin(btnAction.id, ConstraintSet.TOP, margin)
                constrainSet.applyTo(buttonView)
                // view keeps the most recently anchored button, which the cart-id caption below is
                // attached to.
                view = btnAction
            }
        }

        // The caption appears only when there is at least one button and a non-empty cartId. It
        // sits 4dp under the last anchored button and is centred between that button's start and
        // end edges.
        if (isToShowCartId && !cartId.isNullOrEmpty() && buttonList.isNotEmpty()) {
            val space = convertDpToPixel(FLOAT_FOUR, context).toInt()
            val txtCartId = getTextView()
            buttonView?.addView(txtCartId)

            view?.let {

                val constrainSet = ConstraintSet()
                constrainSet.clone(buttonView)
                //Top Margin
                constrainSet.connect(
                    txtCartId.id,
                    ConstraintSet.TOP,
                    it.id,
                    ConstraintSet.BOTTOM
                )
                constrainSet.connect(txtCartId.id, ConstraintSet.START, it.id, ConstraintSet.START)
                constrainSet.connect(txtCartId.id, ConstraintSet.END, it.id, ConstraintSet.END)
                constrainSet.setMargin(txtCartId.id, ConstraintSet.TOP, space)
                constrainSet.applyTo(buttonView)
            }
        }
    }

    /**
     * [String buttonText] - Button Text
     * [String actionType] - Button Type
     * [android.view.View.OnClickListener] - Callback Function/
     */
    private fun getButton(buttonText: String, actionType: String, action: View.OnClickListener): FATextView {
        // Builds a styled FATextView button for addButtonsToDialog. It starts as bold 18sp text
        // with the given click handler. The actionType string then sets the text colour, the
        // background and, for some types, the font. For example, "GHOST_ACTION" switches to the
        // regular font with black text on a transparent background.
        val button = FATextView(context, null)
        button.id = View.generateViewId()
        button.gravity = (Gravity.CENTER)
        button.text = buttonText
        button.textSize = 18f
        button.typeface =
            ResourcesCompat.getFont(
                button.context,
                CheckoutResourceIds.font.lato_bold
            )
        button.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        button.setOnClickListener(action)
        // The match is an exact, case-sensitive string comparison. Any other value falls to the
        // empty branch, so the button keeps the default bold font, default text colour and default
        // background.
        when (actionType) {
            "RETURN_ACTION" -> {
                button.typeface =
                    ResourcesCompat.getFont(
                        context,
                        CheckoutResourceIds.font.lato_bold
                    )
                button.setTextColor(
                    ContextCompat.getColor(
                        context,
                        CheckoutResourceIds.color.secondary_dark_blue
                    )
                )
                button.setBackgroundColor(Color.TRANSPARENT)
            }
            "TERTIARY_ACTION" -> {
                button.setTextColor(
                    ContextCompat.getColor(
                        context,
                        CheckoutResourceIds.color.secondary_base_grey_blue
                    )
                )
                // Tertiary and secondary buttons use rounded background drawables, unlike the
                // return and ghost types, which clear the background to transparent.
                button.setBackgroundResource(CheckoutResourceIds.drawable.bg_button_tertiary_action_r24)
            }
            "GHOST_ACTION" -> {
                button.typeface =
                    ResourcesCompat.getFont(
                        context,
                        CheckoutResourceIds.font.lato_regular
                    )
                button.setTextColor(
                    ContextCompat.getColor(
                        context,
                        CheckoutResourceIds.color.label_black
                    )
                )
                button.setBackgroundColor(Color.TRANSPARENT)
            }
            "SECONDARY_ACTION" -> {
                button.setTextColor(
                    ContextCompat.getColor(
                        context,
                        CheckoutResourceIds.color.white
                    )
                )
                button.setBackgroundResource(CheckoutResourceIds.drawable.bg_button_secondary_action_r24)
            }
            "SECONDARY_ACTION_SOLVELIA" -> {
                button.setTextColor(
                    ContextCompat.getColor(
                        context,
                        CheckoutResourceIds.color.black
                    )
                )
                button.setBackgroundResource(CheckoutResourceIds.drawable.bg_button_green_action_r24)
            }
            else -> {}
        }
        return button
    }

    fun setTintModeInImageView(tintMode: DesignColors) {
        // This goes through the binding rather than the imgIcon field; both refer to the same view
        // after bindViews.
        binding?.popUpIcon?.setTintMode(tintMode)
    }
}
