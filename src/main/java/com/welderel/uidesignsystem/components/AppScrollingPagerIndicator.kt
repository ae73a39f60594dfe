package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import dagger.android.DaggerApplication
import f9.ThemeFactory
import h9.Injectable
import h9.Injector
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class AppScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollingPagerIndicator(context, attrs, defStyleAttr), Injectable {

    /**
     * Must stay above init: property initializers run in textual order, so inject needs this built
     * first.
     */
    private val injector = Injector(context)

    init {
        // Fills faThemeFactory; initThemeFactory reads it and would throw
        // UninitializedPropertyAccessException without this.
        inject(this)
        initThemeFactory()
    }

    lateinit var faThemeFactory: ThemeFactory

    private fun initThemeFactory() {
        faThemeFactory.getInjectableDynamicColor()
    }

    fun inject(instance: Any) {
        injector.inject(instance)
    }

    override val application: DaggerApplication
        get() = injector.application
}
