/*
 * Injects a FilterActivity with its activity helper, filter view model, type adapter and event
 * tracker, all taken from or built by the component. Along the way it creates a FilterAPIService
 * from a newly built Retrofit instance and sets up new-thread and main-thread schedulers.
 */
package app.injection3

import app.digits.BaseActivityHelper
import dagger.android.AndroidInjector
import app.filter.FilterViewModel
import app.support3.TaggedHandler as FilterDataViewStateConvertor
import app.callbacks5.CallbackHandler
import app.filtermodule.FilterModule
import core.mobile.common.rx.SchedulingStrategyFactory
import io.reactivex.schedulers.Schedulers
import app.search.SearchRepository
import helpers.StringBuilderAppender
import dagger.internal.Preconditions
import analytics2.AnalyticsService
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.filters.FilterAPIService
import com.solvelia.ui.filters.FilterActivity
import filter.adapter.FilterTypeAdapter

class FilterActivityInjector(private val component : AppComponent, module : FilterModule) : AndroidInjector<Any> {

    override fun inject(instance: Any) {
        val activity = (instance as FilterActivity)
        activity.baseActivityHelper = (component.baseActivityHelperProvider.get() as BaseActivityHelper)
        // A new Retrofit is built from the component's builder on every injection, and Retrofit's
        // create returns a proxy implementing FilterAPIService.
        val filterAPIService = component.retrofitBuilder().build().create(FilterAPIService::class.java)
        Preconditions.checkNotNull(filterAPIService)
        CallbackHandler(filterAPIService)
        FilterDataViewStateConvertor(6)
        val newThreadScheduler = Schedulers.newThread()
        // Validates the subscribing scheduler and resolves the main-thread scheduler
        val mainThreadScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        SchedulingStrategyFactory(newThreadScheduler, mainThreadScheduler)
        // The view model combines a SearchRepository built with 7, the shared preference helper
        // and an analytics helper created by the component.
        activity.filterViewModel = FilterViewModel(SearchRepository(7), (component.preferenceHelperProvider.get() as IPrefrenceHelper), component.createDalbeLixAnalyticsHelper())
        activity.filterTypeAdapter = FilterTypeAdapter().also { it.key = "" }
        activity.eventTracker = (component.ciamAuthProvider.get() as AnalyticsService)
    }

}
