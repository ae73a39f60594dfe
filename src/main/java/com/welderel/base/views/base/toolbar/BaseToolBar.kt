/*
 * Inflates the left-icon-with-title toolbar layout into this ConstraintLayout when constructed.
 * Once initLayout receives a built BaseToolbarBuilder, it copies the builder's left icon, title
 * text and color, and end-icon settings onto the bound views. The binding is held in layoutBinding
 * and reached through safe calls, so if setLayoutBinding replaces it with null, setup leaves the
 * views untouched. The close icon triggers the hosting activity's back press when an activity can
 * be found from the context.
 */
package com.welderel.base.views.base.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.welderel.base.R
import com.welderel.base.databinding.ToolbarLeftIconWithTitleBinding
import com.welderel.base.utils.bindingExtensions.getActivity
import androidx.core.content.ContextCompat

class BaseToolBar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private var layoutBinding: ToolbarLeftIconWithTitleBinding? = null

    init {
        val layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Passing this with true attaches the layout's root as a child of this toolbar; the
        // binding is kept so later setup can reach its views.
        layoutBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.toolbar_left_icon_with_title, this, true
        )

    }

    fun getLayoutBinding() = layoutBinding

    fun setLayoutBinding(layoutBinding: ToolbarLeftIconWithTitleBinding?) {
        this.layoutBinding = layoutBinding
    }

    fun initLayout(toolBar: BaseToolbarBuilder) {
        setUpToolBar(toolBar)

    }

    private fun setUpToolBar(toolBar: BaseToolbarBuilder){
        setStatusBarColor()
        // Int.MIN_VALUE marks "no icon", which leaves the layout's own image in place; the Builder
        // defaults to back_arrow, so this branch runs unless that marker is passed.
        if (toolBar.leftIcon != Int.MIN_VALUE)
            layoutBinding?.toolBarClose?.setImageResource(toolBar.leftIcon)

        // -1 means no color was chosen, so the title falls back to white; any other value is
        // treated as a color resource id.
        if (toolBar.titleColor != -1)
            setTitleColor(toolBar.titleColor)
        else
            setTitleColor()

        // A title resource of -1 selects stringTitle, which is empty if neither withTitle overload
        // was called.
        if (toolBar.title == -1)
            layoutBinding?.toolBarTitle?.text = toolBar.stringTitle
        else
            layoutBinding?.toolBarTitle?.text = context.getString(toolBar.title)

        // NO_TOOLBAR changes nothing here, so the end icon keeps whatever the layout declares.
        when(toolBar.type){
            BaseToolbarBuilder.ToolBarType.LEFT_ICON_WITH_TITLE -> {
                layoutBinding?.iconEnd?.visibility = View.GONE
            }
            BaseToolbarBuilder.ToolBarType.RIGHT_ICON_WITH_TITLE -> {
                layoutBinding?.iconEnd?.visibility = View.VISIBLE
                // With no rightIcon pair, the end icon still shows with the layout's image, and
                // tapping it does nothing.
                toolBar.rightIcon?.first?.let { layoutBinding?.iconEnd?.setImageResource(it) }
                layoutBinding?.iconEnd?.setOnClickListener {
                    toolBar.rightIcon?.second?.invoke()
                }
            }
            else -> {}
        }

        layoutBinding?.toolBarClose?.setOnClickListener {
            context.getActivity()?.onBackPressed()
        }
    }

    private fun setTitleColor(@ColorRes resId: Int = R.color.white) {
        layoutBinding?.toolBarTitle?.setTextColor(context.getColor(resId))
    }

    /**
     * The color resource is resolved against the activity; nothing happens when no activity is
     * found from the context.
     */
    fun setStatusBarColor(@ColorRes colorInt: Int = R.color.white) {
        val activity = context.getActivity()
        if (activity != null) {
            activity.window?.statusBarColor = ContextCompat.getColor(activity, colorInt)
        }
    }

}
