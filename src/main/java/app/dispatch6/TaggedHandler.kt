package app.dispatch6

import adapters.AdapterFactory
import analytics2.AnalyticsTracker as TagsAnalyticsManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import backing.BackingStore
import com.welderel.base.datamodels.notification.OptInNotificationModel
import com.welderel.base.notification.optin.OptInNotificationSharedPreferences
import com.google.gson.Gson
import com.solvelia.customer.deleteaccount.UserDeleteAccountErrorDialog
import com.solvelia.database.local.model.DBHomeCategoryModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.presentation.mycases.MyCasesFragment
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivity
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivity_MembersInjector
import com.solvelia.ui.productdescription.imagezoom.di.ProductImageZoomActivityModule
import com.solvelia.ui.productdescription.imagezoom.di.ProductImageZoomActivityModule_ProvidesProductImageZoomActivityViewModelFactory
import completion.Completer
import coroutineblocks.FlowView
import crashfiles.CrashFileStore
import app.injection3.AppComponent as AppComponentImpl
import flags.EditPersonalDataComponentImpl
import flags.PhoneChangeComponentImpl
import dimensions.Dimension
import app.personaldata.ui.EditPersonalDataFragment
import app.personaldata.ui.EditPersonalDataViewModel
import flows.StateFlowImpl
import flows.StateFlows
import app.evdabex.ResultCallback
import app.digits.BaseActivityHelper
import immutables.ImmutableMapping
import dagger.android.DispatchingAndroidInjector as DispatchingInjector
import com.welderel.base.di.ui.ComponentDIImpl as Injector
import app.di5.ActivityInjectorComponent
import jsonmapping.JsonMapper
import jsonmapping.TypeFactory
import jsonparsing.GsonReader
import mapperbuilders.MapperBuilder
import modules.EditPersonalDataModule
import pending.PendingTask
import app.ui.phonechange.PhoneChangeFragment
import results.TaskResult
import screencomponents.ScreenComponentImpl
import app.cart.ui.ScreenDialogFragment
import tasks.TaskSource
import viewmodels.ViewModelProviderFactory
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.regex.Pattern

/**
 * Shared implementation of several callbacks and helpers; [kind] selects which
 * behavior applies and what [first] and [second] hold.
 */
class TaggedHandler(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?
) : ResultCallback, Injector, PendingTask, OptInNotificationSharedPreferences {

    /**
     * Takes the two values in reverse order. The extra flag only gives this overload a signature
     * distinct from the primary constructor.
     */
    constructor(kind: Int, secondValue: Any?, firstValue: Any?, swapped: Boolean) : this(kind, firstValue, secondValue)

    /**
     * Kind 26: first holds the patterns compiled case-insensitively, and second holds the list
     * passed as blackListActivities.
     */
    constructor(patterns: ArrayList<String>, blackListActivities: ArrayList<String>) : this(26, ArrayList<Pattern>(), blackListActivities) {
        for (s in patterns) {
            @Suppress("UNCHECKED_CAST")
            (first as ArrayList<Pattern>).add(Pattern.compile(s, Pattern.CASE_INSENSITIVE))
        }
    }

    constructor(context: Context, gson: Gson, iPreferenceHelper: IPrefrenceHelper) : this(24, gson, iPreferenceHelper)

    constructor(store: BackingStore) : this(13, ConcurrentHashMap<Any, Any>(), store)


    constructor(context: Context) : this(4, context, null)

    /**
     * Sets up first and second for kinds 1 and 6 (16 and 23 stand in TaggedHandlerLibraryRoles.kt).
     * Any other kind leaves both null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            1 -> {
                first = TypeFactory.parameterized(List::class.java, DBHomeCategoryModel::class.java)
                val builder = MapperBuilder(1)
                builder.add(AdapterFactory(7))
                builder.add(AdapterFactory(0))
                second = JsonMapper(builder)
            }
            6 -> {
                // The counter starts at Int.MIN_VALUE and publishValue adds 1 each time, so two
                // publishes of the same boolean still differ. The first publish yields
                // (Int.MIN_VALUE + 1, data).
                val flow = StateFlows.mutableStateFlow(Pair(Int.MIN_VALUE, null)) as StateFlowImpl
                first = flow
                second = FlowView(flow, 1)
            }
            else -> {
            }
        }
    }

    constructor(height: Dimension, width: Dimension) : this(17, height, width)

    constructor(
        component: AppComponentImpl,
        subcomponent: EditPersonalDataComponentImpl,
        module: EditPersonalDataModule
    ) : this(7, component, subcomponent)

    /**
     * Always throws; this kind does not accept results through this path.
     */
    override fun deliver(taskResult: TaskResult) {
        throw IllegalStateException()
    }

    override fun getOptInNotificationModel(preferencesKey: String): OptInNotificationModel? {
        // The "opt_in_model_" prefix must match the one used in saveOptInNotificationModel.
        // Returns null when nothing is stored.
        val stringCheckout = (second as IPrefrenceHelper).getStringCheckout("opt_in_model_$preferencesKey")
        if (stringCheckout != null) {
            return GsonReader.fromJson(first as Gson, OptInNotificationModel::class.java, stringCheckout) as OptInNotificationModel?
        }
        return null
    }

    fun publishValue(data: Boolean) {
        val flow = first as StateFlowImpl
        val pair = Pair(((flow.value as Pair<*, *>).first as Number).toInt() + 1, data)
        flow.updateState(null, pair)
    }

    /**
     * kind selects the target type. Every kind not listed is treated as
     * UserDeleteAccountErrorDialog.
     */
    override fun inject(target: Any?) {
        when (kind) {
            7 -> {
                val editPersonalDataFragment = target as EditPersonalDataFragment
                val component = first as AppComponentImpl
                editPersonalDataFragment.viewModelFactory = component.viewModelFactoryProvider.get() as ViewModelProvider.Factory
                val viewModel = EditPersonalDataViewModel()
                editPersonalDataFragment.viewModelProviderFactory = ViewModelProviderFactory(viewModel)
                editPersonalDataFragment.trackingHelper = (second as EditPersonalDataComponentImpl).trackingHelper()
                editPersonalDataFragment.preferencesHelper = component.preferenceHelperProvider.get() as IPrefrenceHelper
                editPersonalDataFragment.tagsAnalyticsManager = component.tagsAnalyticsManagerProvider.get() as TagsAnalyticsManager
            }
            8 -> {
                val myCasesFragment = target as MyCasesFragment
                // The Android injector is set on the fragment before the remaining fields are
                // filled.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(myCasesFragment, (second as ActivityInjectorComponent).androidInjector())
                val component = first as AppComponentImpl
                myCasesFragment.viewModelFactory = component.viewModelFactoryProvider.get() as ViewModelProvider.Factory
                myCasesFragment.prefrenceHelper = component.preferenceHelperProvider.get() as IPrefrenceHelper
            }
            9 -> {
                val screenDialogFragment = target as ScreenDialogFragment
                val map = (second as ScreenComponentImpl).fragmentInjectorMap()
                screenDialogFragment.mChildFragmentInjector = DispatchingInjector(map as ImmutableMapping)
                screenDialogFragment.viewModelFactory = (first as AppComponentImpl).viewModelFactoryProvider.get() as ViewModelProvider.Factory
            }
            10 -> {
                val phoneChangeFragment = target as PhoneChangeFragment
                val map = (second as PhoneChangeComponentImpl).fragmentInjectorMap()
                phoneChangeFragment.mChildFragmentInjector = DispatchingInjector(map as ImmutableMapping)
                val component = first as AppComponentImpl
                phoneChangeFragment.viewModelFactory = component.viewModelFactoryProvider.get() as ViewModelProvider.Factory
                phoneChangeFragment.cartViewModel = component.cartViewModel()
                phoneChangeFragment.remoteConfig = component.remoteConfig()
                phoneChangeFragment.whatsAppAnalytics = component.whatsAppAnalytics()
            }
            11 -> {
                val productImageZoomActivity = target as ProductImageZoomActivity
                productImageZoomActivity.baseActivityHelper = (second as AppComponentImpl).baseActivityHelperProvider.get() as BaseActivityHelper
                ProductImageZoomActivity_MembersInjector.injectProductImageZoomActivityViewModel(
                    productImageZoomActivity,
                    ProductImageZoomActivityModule_ProvidesProductImageZoomActivityViewModelFactory.providesProductImageZoomActivityViewModel(first as ProductImageZoomActivityModule)
                )
            }
            else -> {
                val userDeleteAccountErrorDialog = target as UserDeleteAccountErrorDialog
                val map = (second as CrashFileStore).childInjectorMap()
                userDeleteAccountErrorDialog.mChildFragmentInjector = DispatchingInjector(map as ImmutableMapping)
                userDeleteAccountErrorDialog.viewModelFactory = (first as AppComponentImpl).viewModelFactoryProvider.get() as ViewModelProvider.Factory
            }
        }
    }

    /**
     * Completes with a copy of the list and then cancels the scheduled future.
     */
    override fun onSuccess(result: Any?) {
        val list = result as List<*>
        val copy = ArrayList(list)
        (first as Completer).set(copy)
        (second as ScheduledFuture<*>).cancel(true)
    }

    override fun saveOptInNotificationModel(model: OptInNotificationModel, preferencesKey: String) {
        val json = (first as Gson).toJson(model)
        val helper = second as IPrefrenceHelper
        val key = "opt_in_model_$preferencesKey"
        helper.saveStringCheckout(key, json)
    }

    override fun result(): TaskResult? {
        return first as TaskResult?
    }

    /**
     * Resolves the source with null; callers only learn that the work finished.
     */
    override fun complete() {
        (second as TaskSource).setResult(null)
    }

    /**
     * On failure the completer gets an empty unmodifiable list, so callers never see null.
     */
    override fun onFailure(t: Throwable) {
        (first as Completer).set(Collections.unmodifiableList(Collections.EMPTY_LIST))
        (second as ScheduledFuture<*>).cancel(true)
    }

    companion object {
        @JvmField
        var instance: TaggedHandler? = null
    }
}
