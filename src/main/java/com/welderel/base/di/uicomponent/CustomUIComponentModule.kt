/*
 * Abstract Dagger module that holds @Binds declarations. Their return types are four base custom
 * view classes: a text view, two edit texts and a bottom navigation view. None of the methods has
 * a body.
 */
package com.welderel.base.di.uicomponent

import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.base.views.base.BaseFABottomNavigationView
import com.welderel.base.views.base.BaseFAEditText
import com.welderel.base.views.base.BaseFATextView
import dagger.Binds
import dagger.Module

@Module
abstract  class CustomUIComponentModule {

    @Binds
    abstract fun bindFATextViewComponentView() :BaseFATextView

    @Binds
    abstract fun bindFAEdittextComponentView(): BaseFAEditText

    @Binds
    abstract fun bindFABottomNavigationComponentView():BaseFABottomNavigationView

    @Binds
    abstract fun bindBaseCustomEditText():BaseCustomEditText
}
