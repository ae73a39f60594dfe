/*
 * Toolbar that gets its theme resolver injected at construction and then applies the resolver's
 * default theme; the AttributeSet only reaches the base Toolbar.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import app.di3.InjectingApplication
import app.theme.StoreThemeResolver as ThemeFactory
import javax.inject.Inject

class FAToolbar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    Toolbar(context, attributeSet), ComponentDI {

    private val injector = ComponentDIImpl(context)
    @Inject
    lateinit var faThemeFactory: ThemeFactory

    /**
     * This runs from init, after inject has assigned faThemeFactory.
     */
    private fun applyTheme() {
        faThemeFactory.applyDefaultTheme()
    }

    init {
        inject(this)
        applyTheme()
    }

    /**
     * Delegates to injector, which must exist before any call; it is declared above init so it is
     * built first.
     */
    override val application: InjectingApplication get() = injector.application
}
