/*
 * Adds to the library's ScrollingPagerIndicator the injection wiring the other components share: a
 * ComponentDIImpl built from the context handles inject and application, and construction injects
 * this view before calling the theme factory.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import app.di3.InjectingApplication
import app.theme.StoreThemeResolver as ThemeFactory
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class AppScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollingPagerIndicator(context, attrs, defStyleAttr), ComponentDI {

    private val injector = ComponentDIImpl(context)

    /**
     * Runs after the injector field is set, and inject must come before initThemeFactory reads the
     * lateinit factory.
     */
    init {
        inject(this)
        initThemeFactory()
    }

    lateinit var faThemeFactory: ThemeFactory

    private fun initThemeFactory() {
        faThemeFactory.getInjectableDynamicColor()
    }

    override fun inject(instance: Any) {
        injector.inject(instance)
    }

    override val application: InjectingApplication
        get() = injector.application
}
