/*
 * Provides a bottom navigation bar that receives its colours from the injected store theme
 * resolver. Construction injects dependencies into the view and then has the resolver apply the
 * theme to it, an order the lateinit field depends on.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.di3.InjectingApplication
import app.theme.StoreThemeResolver as ThemeFactory
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl

class FABottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BottomNavigationView(context, attrs, defStyleAttr),
    ComponentDI {

    private val injector = ComponentDIImpl(context)

    lateinit var faThemeFactory: ThemeFactory

    init {
        // Must precede initFaTheme, because faThemeFactory is lateinit and is only assigned by
        // injection.
        inject(this)
        initFaTheme()
    }

    private fun initFaTheme() {
        faThemeFactory.injectTheme(context, this)
    }

    override fun inject(instance: Any) = injector.inject(instance)
    override val application: InjectingApplication get() = injector.application
}
