/*
 * Holds observable state for a category detail screen (the child list, a failure flag and an error
 * message) and relays retry clicks to the navigator.
 */
package com.solvelia.ui.categories.subcategorydetail

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.categories.Children

class CategoryDetailFragViewModel(application: Application,val prefrence: IPrefrenceHelper) : BaseViewModel3() {

    var categoryChildResults : ObservableField<List<Children>> = ObservableField(
        arrayListOf())

    var isApiFailed : ObservableBoolean = ObservableBoolean(false)
    var errorMessage : ObservableField<String> = ObservableField("")



    /**
     * Does nothing while navigator is null; a non-null navigator that is not a
     * CategoryDetailFragNavigator throws on the cast.
     */
    fun onRetryClick(){
        (navigator as CategoryDetailFragNavigator?)?.onRetry()
    }

    fun setResult(model: List<Children>){
        categoryChildResults.set(model)
    }

}
