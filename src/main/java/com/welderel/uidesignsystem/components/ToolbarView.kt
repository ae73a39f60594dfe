/*
 * Toolbar that inflates its own title, back arrow and end icon and drives them directly instead of
 * Toolbar's built-in title and navigation. Construction injects dependencies, styles and tints
 * both icons, then reads the title and visibility flags from ToolbarView attributes. Callers then
 * set listeners, icons and visibility, and setStoreTheme themes only the title through the
 * injected resolver.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import com.welderel.uidesignsystem.databinding.ToolbarBinding
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import app.di3.InjectingApplication
import com.welderel.uidesignsystem.R.color as Colors
import com.welderel.uidesignsystem.R.drawable as Drawables
import com.welderel.uidesignsystem.R.styleable as Styleable
import com.welderel.uidesignsystem.R.style as Styles
import theme.StoreTheme
import app.theme.StoreThemeResolver as ThemeFactory
import javax.inject.Inject

class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Toolbar(context, attrs, defStyleAttr), ComponentDI {

    private val injector = ComponentDIImpl(context)
    /**
     * Inflated into this view during property initialization, before init, so setupIcons and
     * applyAttributes find the views.
     */
    private val binding =
        ToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    private var storeTheme = StoreTheme.NONE

    init {
        inject(this)
        setupIcons()
        applyAttributes(context, attrs)
    }

    private fun setupIcons() {
        TextViewCompat.setTextAppearance(binding.title, Styles.toolbarTitle)
        binding.title.gravity = Gravity.CENTER

        // If a drawable cannot be loaded, null clears the image; otherwise it is tinted with
        // iconTint first.
        binding.backArrow.setImageDrawable(
            ContextCompat.getDrawable(context, Drawables.backArrow)?.apply {
                DrawableCompat.setTint(this, ContextCompat.getColor(context, Colors.iconTint))
            },
        )
        binding.endIcon.setImageDrawable(
            ContextCompat.getDrawable(context, Drawables.endIcon)?.apply {
                DrawableCompat.setTint(this, ContextCompat.getColor(context, Colors.iconTint))
            },
        )
        // FIT_CENTER scales the default icon to the view; setEndIcon switches to CENTER_INSIDE,
        // which shrinks a large image but never enlarges a small one.
        binding.endIcon.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    @Inject
    lateinit var faThemeFactory: ThemeFactory

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Without attrs nothing here is touched; with attrs a missing title becomes null, and both
        // icons default to visible.
        attrs?.let { safeAttrs ->
            val typedArray =
                context.obtainStyledAttributes(safeAttrs, Styleable.ToolbarView)

            setTitle(typedArray.getString(Styleable.ToolbarView_title))
            setBackArrowVisible(typedArray.getBoolean(Styleable.ToolbarView_showBackArrow, true))
            setEndIconVisible(typedArray.getBoolean(Styleable.ToolbarView_showEndIcon, true))

            typedArray.recycle()
        }
    }

    fun setBackArrowVisible(value: Boolean) {
        // INVISIBLE rather than GONE, so a hidden icon keeps its space and the other views do not
        // shift.
        binding.backArrow.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    fun setEndIconVisible(value: Boolean) {
        binding.endIcon.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    fun setBackArrowClickListener(listener: OnClickListener) {
        binding.backArrow.setOnClickListener(listener)
    }

    fun setEndIconClickListener(listener: OnClickListener) {
        binding.endIcon.setOnClickListener(listener)
    }

    /**
     * A new overload, not an override: a String argument lands here and writes the custom title
     * view, while CharSequence or resource arguments reach Toolbar's own title.
     */
    fun setTitle(title: String?) {
        binding.title.text = title
    }

    fun setEndIcon(res: Int) {
        binding.endIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
        binding.endIcon.setImageResource(res)
    }

    fun setEndIcon(drawable: Drawable) {
        binding.endIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
        binding.endIcon.setImageDrawable(drawable)
    }

    /**
     * faThemeFactory must already be injected, which init does; the icons are not themed here.
     */
    fun setStoreTheme(storeInStore: StoreTheme) {
        this.storeTheme = storeInStore

        val titleView = binding.title
        faThemeFactory.applyTextTheme(titleView, storeTheme)
    }

    override fun inject(instance: Any) = injector.inject(instance)
    override val application: InjectingApplication get() = injector.application
}
