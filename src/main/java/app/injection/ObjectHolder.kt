/*
 * Holds two untyped slots whose meaning depends on the integer kind picked at construction, so one
 * class can act as a view binding, an RxJava mapping function, a dependency injector or a
 * key-value string formatter. Each constructor fixes the kind and fills first and second. Each
 * overridden method then casts those slots to the types its kind expects. A holder used with a
 * method that does not match its kind fails with a ClassCastException or NullPointerException
 * rather than a checked error. The class keeps no other state.
 */
package app.injection

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import app.database.ClearStatements
import com.google.firebase.Firebase
import com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet.DeliveryWindowBottomSheet
import com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet.DeliveryWindowBottomSheet_MembersInjector
import com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet.DeliveryWindowViewModel
import com.solvelia.config.ImageDomainConfig
import com.solvelia.customer.deleteaccount.DeleteAccountConfirmFragment
import com.solvelia.customviews.CurvedConstraintLayout
import com.solvelia.database.local.AppDatabase
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.database.prefrences.PrefrenceHelper
import com.solvelia.search.model.ResponseModel
import com.solvelia.search.model.Result
import com.solvelia.ui.productdescription.ShippingOptionConverter
import helpers.StringBuilderAppender
import onboarding.country.CountrySelectionFragment
import onboarding.country.CountrySelectionViewModel
import app.data.repository.DataManager
import app.injection3.ActivityInjectorComponent2
import app.injection3.AppComponent
import app.injection3.CheckoutActivitySubcomponent
import order.OrderCallback
import app.injection3.AppModuleHolder
import app.injection3.DashBoardComponent
import app.injection3.SearchActivitySubcomponent
import com.google.firebase.analytics.analytics
import app.injection4.AppInjector
import app.injection3.DeleteAccountConfirmFragmentInjector
import app.injection3.ScreenDialogFragmentInjector
import image.ImageDimension as ImageSize
import dagger.android.DispatchingAndroidInjector
import dagger.android.AndroidInjector
import logging.LogDispatcher
import timber.log.Timber
import io.reactivex.functions.Function
import app.di.AppModule
import orders.OrderHandler
import remoteconfig.RemoteConfigManager
import app.cart.ui.ScreenDialogFragment
import app.adapters.ComponentAdapter
import app.support2.TaggedHolder
import analytics2.AnalyticsLogger
import analytics2.Marker
import app.ui5.ImageUrls
import androidx.viewbinding.ViewBindings
import app.callbacks2.IdleState as IdleState2

/**
 * Shared holder whose behaviour is selected by [kind]; [first] and [second] carry the state of that role.
 */
class ObjectHolder : Function<Any, Any>, ViewBinding, AndroidInjector<Any?> {

  /**
   * Set once by a constructor and never changed; every when-branch below reads it to decide how to
   * cast first and second.
   */
  @JvmField
  val kind: Int

  /**
   * Public and mutable, so callers may swap it after construction, but each method assumes it
   * still has the type its kind stored.
   */
  @JvmField
  var first: Any? = null

  @JvmField
  var second: Any? = null

  /**
   * The parameter order is second value then first value, the reverse of the four-argument
   * constructor, so arguments land in the swapped fields.
   */
  constructor(kind: Int, secondValue: Any?, firstValue: Any?) {
    this.kind = kind
    first = firstValue
    second = secondValue
  }

  companion object {

    @JvmStatic
    fun inflate(inflater: LayoutInflater): ObjectHolder {
      // Inflates without a parent, so the returned root carries no parent layout params.
      val view = inflater.inflate(2131624460, null, false)
      // Tracks which required child was missing so the thrown message can name it.
      var missingId = 2131428728
      // The icon is only checked for presence and is not kept in the holder.
      val icon: ImageView? = ViewBindings.findChildViewById(view, 2131428728)
      if (icon != null) {
        val layout = view as CurvedConstraintLayout
        val titleView: AppCompatTextView? = ViewBindings.findChildViewById(view, 2131431021)
        if (titleView != null) {
          // Kind 11 stores the curved root as first (returned by getRoot) and the title view as
          // second.
          return ObjectHolder(11, layout, titleView, false)
        }
        missingId = 2131431021
      }
      // Reached when either child is missing; the resource name of that ID goes into the exception
      // text.
      val resourceName = view.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
  }

  /**
   * Used as kind 4, with a RemoteConfigManager in first and a ShippingOptionConverter in second. A
   * null or empty result list skips all processing and the response is wrapped unchanged.
   */
  override fun apply(o: Any): Any {
    var re = o as ResponseModel
    val results: Collection<*>? = re.results
    if (results != null && !results.isEmpty()) {
      val items: List<Result> = re.results
      for (itemDetail in items) {
        // Images are resized to 240 by 240 using the domain config read from remote config for
        // each URL; a null image list stays null because of the safe call.
        itemDetail.images = itemDetail.images?.map { s ->
          ImageUrls.resizeImageUrl(s, ImageSize(240, 240),
              (first as RemoteConfigManager).imageDomainConfig.value as ImageDomainConfig)
        }
        val message = "Resized : ProductListViewStateConvertor-> " + itemDetail.images.toString()
        Timber.d(message)
        val converter = second as ShippingOptionConverter
        // Null shipping options are passed to the converter as an empty list, so every result gets
        // a non-null view state.
        val shippingOptions: List<String> = itemDetail.shippingOptions ?: emptyList()
        itemDetail.shippingOptionViewState = converter.apply(shippingOptions).toMutableList()
      }
      // The result objects were changed in place, so the copy holds the same list; only the
      // response object is new.
      re = re.copy(results = items)
    }
    return IdleState2(re)
  }

  /**
   * Only valid for kind 16, where first is the string list. A null value is written as the text
   * null, giving entries such as id=null.
   */
  fun addKeyValue(o: Any?, s: String) {
    val s1: String = StringBuilderAppender.concat(s, "=", o.toString())
    @Suppress("UNCHECKED_CAST")
    (first as ArrayList<String>).add(s1)
  }

  override fun getRoot(): View {
    // Kind 11 comes from inflate; every other kind, including kind 20, is treated as a plain
    // ConstraintLayout in first, and kinds without a layout there throw on the cast.
    when (kind) {
      11 -> return first as CurvedConstraintLayout
      else -> return first as ConstraintLayout
    }
  }

  /**
   * In every branch first must be the AppComponent and second the parent component that supplies
   * the child injector map. Any kind not listed, not only the dashboard case, falls through to the
   * final branch.
   */
  override fun inject(o: Any?) {
    when (kind) {
      22 -> {
        val a: CountrySelectionFragment = o as CountrySelectionFragment
        val f: app.welcome.WelcomeActivitySubcomponent = second as app.welcome.WelcomeActivitySubcomponent
        val map = f.buildInjectorMap()
        // The child injector is built from the class-keyed map with an empty string-keyed map, so
        // only class-keyed factories can resolve nested fragments.
        a.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(map as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
        val e: AppComponent = first as AppComponent
        a.viewModelFactory = e.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
        // The helper is fetched again for preferenceHelper below; whether both gets return one
        // instance depends on the provider's scope.
        val helper = e.preferenceHelperProvider.get() as IPrefrenceHelper
        a.countrySelectionActivityViewModel = CountrySelectionViewModel(helper)
        a.appAnalyticsManager = e.analyticsLoggerProvider.get() as AnalyticsLogger
        a.preferenceHelper = e.preferenceHelperProvider.get() as IPrefrenceHelper
        a.localeHelper = e.dataManagerProvider.get() as DataManager
        a.eventTracker = e.ciamAuthProvider.get() as Marker
        a.onBoardingAnalyticsManager = AppModule.provideWebBffCartUseCase(f.componentAdapter as ComponentAdapter)
        a.resourceProvider = e.createFirebaseRemoteConfigRepository()
        a.navigationHelper = e.createBaseUrlProvider()
      }
      // Kinds 23 and 28 hand the whole job to a dedicated injector built from the same two slots.
      23 -> DeleteAccountConfirmFragmentInjector(first as AppComponent, second as AppInjector).inject(o as Any)
      24 -> {
        val sheet: DeliveryWindowBottomSheet = o as DeliveryWindowBottomSheet
        val map = (second as CheckoutActivitySubcomponent).createInjectorMap()
        sheet.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(map as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
        val e: AppComponent = first as AppComponent
        sheet.viewModelFactory = e.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
        // This branch builds its preference helper directly from the component instead of through
        // a provider.
        val helper: PrefrenceHelper = e.createPreferenceHelper()
        DeliveryWindowBottomSheet_MembersInjector.injectDeliveryWindowViewModel(sheet,
            DeliveryWindowViewModel(helper))
      }
      25 -> {
        val c: ScreenDialogFragment = o as ScreenDialogFragment
        val map = (second as TaggedHolder).buildInjectorMap()
        c.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(map as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
        c.viewModelFactory = (first as AppComponent).mainViewModelFactoryProvider.get() as
            ViewModelProvider.Factory
      }
      26 -> {
        val c: ScreenDialogFragment = o as ScreenDialogFragment
        val map = (second as SearchActivitySubcomponent).buildProviderMap()
        c.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(map as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
        c.viewModelFactory = (first as AppComponent).mainViewModelFactoryProvider.get() as
            ViewModelProvider.Factory
      }
      27 -> {
        val c: ScreenDialogFragment = o as ScreenDialogFragment
        val map = (second as AppModuleHolder).createFragmentInjectorMap()
        c.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(map as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
        c.viewModelFactory = (first as AppComponent).mainViewModelFactoryProvider.get() as
            ViewModelProvider.Factory
      }
      28 -> ScreenDialogFragmentInjector(first as AppComponent, second as ActivityInjectorComponent2).inject(o as Any)
      else -> {
        val c: ScreenDialogFragment = o as ScreenDialogFragment
        val map = (second as DashBoardComponent).createInjectorMap()
        c.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(map as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
        c.viewModelFactory = (first as AppComponent).mainViewModelFactoryProvider.get() as
            ViewModelProvider.Factory
      }
    }
  }

  /**
   * Only kind 16 gets a custom form; others use the default object text.
   */
  override fun toString(): String {
    when (kind) {
      16 -> {
        val sb = StringBuilder(100)
        // The tagged object's simple class name heads the output; a null second throws here.
        sb.append(second!!.javaClass.simpleName)
        sb.append('{')
        val entries = first as ArrayList<*>
        val size: Int = entries.size
        // Entries are joined with a comma and space, so entries a=1 and b=2 on a Foo give Foo{a=1,
        // b=2}, and no entries give Foo{}.
        for (f in 0 until size) {
          sb.append(entries[f] as String)
          if (f < size - 1) {
            sb.append(", ")
          }
        }
        return sb.append('}').toString()
      }
      else -> return super.toString()
    }
  }

  constructor(kind: Int, firstValue: Any?, secondValue: Any?, flag: Boolean) {
    this.kind = kind
    first = firstValue
    second = secondValue
  }

  /**
   * Builds the injector kinds: the app component goes to first and the parent injector to second.
   */
  constructor(component: AppComponent, parent: AndroidInjector<*>, extra: Any?, kind: Int) {
    this.kind = kind
    first = component
    second = parent
  }

  constructor(f: Any?) {
    kind = 16
    second = f
    first = ArrayList<String>()
  }

  constructor(config: RemoteConfigManager, shippingOptionConvertor: ShippingOptionConverter) {
    kind = 4
    first = config
    second = shippingOptionConvertor
  }

  /**
   * Kind 14 pairs the preference helper with the Firebase Analytics instance taken at construction
   * time.
   */
  constructor(iPrefrenceHelper: IPrefrenceHelper) {
    kind = 14
    first = iPrefrenceHelper
    second = Firebase.analytics
  }

  constructor(f: ConstraintLayout, f1: ConstraintLayout, f2: AppCompatImageView) {
    kind = 20
    first = f
    second = f2
  }

  constructor(f: Int) {
    kind = f
    // Only kind 8 gets initial values, a fresh live data and map; any other kind leaves both slots
    // null.
    when (f) {
      8 -> {
        first = MutableLiveData<Any?>()
        second = HashMap<Any?, Any?>()
      }
      else -> {
      }
    }
  }

  /**
   * Kind 7 puts the callback in first and the handler in second, opposite to the parameter order.
   */
  constructor(handler: OrderHandler, orderCallback: OrderCallback) {
    kind = 7
    second = handler
    first = orderCallback
  }
}
