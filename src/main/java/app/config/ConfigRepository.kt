package app.config

import io.reactivex.Single
import androidx.room.RoomSQLiteQuery
import adapters.RxLambdaAdapter
import android.content.Context
import com.solvelia.evdabex.model.DeliveryServiceResponse
import com.solvelia.ui.customeraddress.addresslisting.AddressListingCallback
import java.util.Arrays
import mappers.ConfigMapper
import app.data.repository.AppDataRepository
import remoteconfig.RemoteConfigManager
import app.functions2.CallbackDispatcher
import sources.QuerySource
import storage.ConfigurationQuery

public class ConfigRepository(val preferences: AppDataRepository, val remoteConfig: RemoteConfigManager) {

	/**
	 * Runs on every construction; ConfigSyncHandler mode 1 skips seeding when rows already exist.
	 */
	init {
		// store the default configurations when none are saved yet
		val dao = preferences.database.database.configurationDao()
		val query = RoomSQLiteQuery.acquire("SELECT * FROM configurationmodel", 0)
		val loadConfigs = ConfigurationQuery(0, dao, query)
		val source = QuerySource(loadConfigs, 25)
		val configsSingle: Single<Any> = Single.create(source)
		val seedDefaults = ConfigSyncHandler(this, 1)
		val scheduled: Single<Any> = configsSingle.map<Any>(RxLambdaAdapter(seedDefaults, 28)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
		val successCallback = CallbackDispatcher(15)
		val onSuccess = RxLambdaAdapter(successCallback, 29)
		val errorCallback = CallbackDispatcher(11)
		val onError = RxLambdaAdapter(errorCallback, 21)
		scheduled.subscribe(io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError))
	}

	// Get user defined config
	@Synchronized
	fun getSelectedConfig(): ConfigOption {
		// Only the exact name "web" maps to WebConfig; null or any other value falls back to
		// ExpressConfig.
		return when (preferences.preferences.getSelectedConfig()) {
			"web" -> WebConfig
			else -> ExpressConfig
		}
	}

	// Update cartId
	@Synchronized
	fun setCartId(cartId: String) {
		preferences.setCartId(cartId)
	}

	// update zone and service ids from the response
	@Synchronized
	fun updateZones(response: DeliveryServiceResponse?, onComplete: AddressListingCallback?) {
		// A null response is ignored, and onComplete is never called for it.
		if (response != null) {
			val responseObservable = io.reactivex.Observable.just(response)
			val applyZones = ConfigSyncHandler(this, 0)
			val scheduled = responseObservable.map<Any>(RxLambdaAdapter(applyZones, 25)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			// onComplete may be null; kind 0 skips it and still succeeds.
			val onUpdated = CompositeCallback(0, onComplete)
			val onSuccess = RxLambdaAdapter(onUpdated, 26)
			val errorCallback = CallbackDispatcher(14)
			scheduled.subscribe(onSuccess, RxLambdaAdapter(errorCallback, 27))
		}
	}

	// select the config that matches the current delivery type
	fun selectConfigForDeliveryType() {
		// Any other type, including NONE, selects ExpressConfig.
		if (resolveDeliveryType() == CartScope.WEB) {
			changeConfigTo(WebConfig)
			return
		}
		changeConfigTo(ExpressConfig)
	}

	/** Reloads the stored configurations for the selected config. */
	fun refresh() {
		refreshConfig(getSelectedConfig())
	}

	/** The config a seller's cart starts in: the one the current delivery type selects. */
	fun defaultSellerConfig(): ConfigOption =
		if (resolveDeliveryType() == CartScope.WEB) WebConfig else ExpressConfig

	//change user config
	@Synchronized
	fun changeConfigTo(type: ConfigOption) {
		// The new name is saved before the reload is started.
		preferences.changeSelectedConfigTo(type.configName)
		val message = "changeSourceConfigTo -> " + type.configName
		val logMessage = "TAG++-> " + message
		val args = arrayOfNulls<Any>(0)
		val logArgs = Arrays.copyOf(args, 0)
		timber.log.Timber.d(logMessage, *logArgs)
		// reload stored configurations for the new type
		refreshConfig(type)
	}

	// select the config of a delivery mode chosen from outside (a notification's schedule flag)
	fun setDeliveryMode(type: ConfigOption) {
		changeConfigTo(type)
	}

	/**
	 * The channels a coverage answer gives an address: with SolveliaYa services, both channels (ALL)
	 * when the web cart is on, else EXPRESS; without them, WEB when the web cart is on, else NONE.
	 */
	fun coverageStatusFor(response: DeliveryServiceResponse): CartScope = when {
		response.solveliaYa.isNullOrEmpty() -> if (isMultiChannelEnabled()) CartScope.WEB else CartScope.NONE
		isMultiChannelEnabled() -> CartScope.ALL
		else -> CartScope.EXPRESS
	}

	fun getCoverageStatus(response: DeliveryServiceResponse): CartScope = coverageStatusFor(response)

	// Two channels (express and the web cart) are offered when the web cart is on.
	fun isMultiChannelEnabled(): Boolean = isWebCartEnabled()

	fun isSolveliaYaEnabled(): Boolean = isMultiChannelEnabled()

	fun resolveDeliveryType(): CartScope {
		// Any non-blank stored zone string means EXPRESS; null, empty or whitespace gives NONE.
		return if(preferences.preferences.getSolveliaYaZones().isNullOrBlank().not()) {
			CartScope.EXPRESS
		} else {
			CartScope.NONE
		}
	}

	// re-read stored configurations for the given type
	@Synchronized
	fun refreshConfig(type: ConfigOption) {
		val dao = preferences.database.database.configurationDao()
		val query = RoomSQLiteQuery.acquire("SELECT * FROM configurationmodel", 0)
		val loadConfigs = ConfigurationQuery(0, dao, query)
		val source = QuerySource(loadConfigs, 25)
		val configsSingle: Single<Any> = Single.create(source)
		val applyType = ConfigMapper(28, this, type)
		val scheduled: Single<Any> = configsSingle.map<Any>(RxLambdaAdapter(applyType, 22)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
		val successCallback = CallbackDispatcher(12)
		val onSuccess = RxLambdaAdapter(successCallback, 23)
		val errorCallback = CallbackDispatcher(13)
		val onError = RxLambdaAdapter(errorCallback, 24)
		scheduled.subscribe(io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError))
	}

	//Return current CartId
	fun getCartId(): String? {
		return preferences.preferences.getCartId()
	}

	// The configuration the cart works in now (the user's choice) and the delivery scope it covers.
	val configType: ConfigOption
		get() = getSelectedConfig()

	val cartScope: CartScope
		get() = resolveDeliveryType()

	// The active configuration's banner image (active_config_banner_image_url_<config>), "" when unset.
	val activeConfigBannerImageUrl: String
		get() = remoteConfig.remoteConfig.getString("active_config_banner_image_url_" + configType.configName)

	// One cart id is stored whatever the configuration (setCartIdForConfig writes the same preference).
	fun getCartIdForConfig(configType: ConfigOption): String = getCartId().orEmpty()

	fun getCartId(configType: ConfigOption): String = getCartIdForConfig(configType)
	// number for the user's country
	fun getCountryPhone(): String {
		// Only the exact lowercase "cl" picks the first number; any other value gets the second.
		return if (preferences.preferences.getCountryName() == "cl") {
			"5550000000"
		} else {
			"10000000000"
		}
	}
	// whether the web configuration's cart (the "solveliaOnFazil" channel) is on: the country's remote flag
	fun isWebCartEnabled(): Boolean = remoteConfig.isOnFazilEnabled()

	// the same flag, as the help centre's order list reads it
	fun isFazilEnabled(): Boolean = isWebCartEnabled()

	// remote feature flag: the "solveliaOnFazil" channel's (its callers add that order tag when it is on)
	fun isFeatureEnabled(): Boolean {
		return remoteConfig.isOnFazilEnabled()
	}

	// Current selected config name
	/**
	 * The store label of an order's channel, for analytics: orders of the "solveliaOnFazil" channel
	 * belong to the web configuration (the order screens switch to CmrMode for them) and get the
	 * digital store title; every other channel, or none, gets the express store title.
	 */
	fun getChannelName(context: Context, channel: String?): String {
		return if (channel == "solveliaOnFazil") {
			context.resources.getString(com.solvelia.R.string.digital_store_title)
		} else {
			context.resources.getString(com.solvelia.R.string.express_store_title)
		}
	}

	fun getSelectedConfigLabel(context: Context): String {
		// Anything but "web" shows the express title, matching the fallback in getSelectedConfig.
		return if(preferences.preferences.getSelectedConfig() == "web") {
			context.resources.getString(com.solvelia.R.string.digital_store_title)
		} else {
			context.resources.getString(com.solvelia.R.string.express_store_title)
		}
	}

	// the user's country (its stored code, e.g. "pe") by its name in the app's language
	fun getCountryName(context: Context): String =
		java.util.Locale("", preferences.preferences.getCountryName().uppercase(java.util.Locale.ROOT))
			.getDisplayCountry(context.resources.configuration.locales[0])

	// name of the delivery mode the user selected (the stored config name)
	val modeName: String
		get() = getSelectedConfig().configName

	companion object {
		// label for the given config name
		@JvmStatic
		fun getConfigName(context: Context, selectedMethod: String?): String {
			// This matches on "solveliaYa", so null or any other name, including "web", gives the
			// digital title.
			if (selectedMethod == "solveliaYa") {
				return context.resources.getString(com.solvelia.R.string.express_store_title)
			}
			return context.resources.getString(com.solvelia.R.string.digital_store_title)
		}
	}
}
