package myaccount

import analytics2.AnalyticsLogger
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.customer.model.CmrPuntosInfo
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.login.AuthRepository
import com.solvelia.ui.myaccount.model.CategoryType
import com.solvelia.ui.myaccount.model.MyAccountItem
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import app.config.ConfigRepository
import app.data.repository.DataManager
import app.defaults.DefaultsProvider
import app.address.util.PriceFormatter
import app.wallet.DecorViewInsetsHelper
import savedcards.SavedCardsViewModel
import timber.log.Timber
import remoteconfig.RemoteConfigManager
import androidx.lifecycle.viewModelScope
import app.handlers.CustomerViewModel
import app.handlers.ResponseCallback
import com.solvelia.customer.model.CustomerDetail
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MyAccountViewModel(
    private val prefrence: IPrefrenceHelper,
    val dataManager: DataManager,
    application: SolveliaApplication,
    val solveliaConfiguration: ConfigRepository,
    private val appAnalyticsManager: AnalyticsLogger,
    private val solveliaRemoteConfig: RemoteConfigManager,
    val authRepository: AuthRepository
) : BaseViewModel3() {
    var fazilPlusInfo: Boolean? = null
    private var selectedIndex = DEFAULT_INDEX
    val application = application
    val cartWorker: CartWorker = CartHelper.getCartWorker()
    val uniqueIdSource = DefaultsProvider.getHolder()
    var countryCode: String? = null
    val items = ObservableArrayList<MyAccountItem>()
    val customerName = ObservableField("")
    val customerSubtitle = ObservableField("")
    val navigationEvent = MutableLiveData<String>()
    var paymentUtils: PaymentUtils? = null

    /** How many saved cards the payment row counts: set when the saved-cards answer arrives. */
    var savedCardsCount = 0
    val headerImageUrl = ObservableField("")
    val searchText: MutableLiveData<String> = MutableLiveData("")
    val progressVisible = ObservableField<String>()
    val isLoggedIn: ObservableBoolean = ObservableBoolean(prefrence.getIsLoggedIn())
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }
    val numberFormatter by lazy {
        PriceFormatter(countryCode, prefrence)
    }
    /**
     * 0 gives the mobile payment label, 1 the single card label, and any other count is formatted
     * in, e.g. 3.
     */
    fun getPaymentTitle(n: Int): String {
        val resources = application.resources

        return when (n) {
            0 -> resources.getString(R.string.tpay_mobile_payment)
            1 -> resources.getString(R.string.tpay_cc_field)
            else -> resources.getString(R.string.tpay_cc_field_n, n)
        }
    }
    val retryListener = DecorViewInsetsHelper(this, 20)

    fun loadAccountItems(categoryTypeList: List<CategoryType?>?, showReferral: Boolean) {
        val list: ArrayList<MyAccountItem> = ArrayList<MyAccountItem>()

        val response = solveliaRemoteConfig.getMyAccountResponse()!!

        // Resolved once and shared by every customer info row in this pass.
        val categoryType = resolveCategoryType(categoryTypeList, null)

        if (response.sections.isNotEmpty()) {
            // The first section forms the top block; each of its items sets the header image, so
            // the last one kept decides it.
            response.sections[0].forEach { item ->
                // Anonymous users only get the items flagged for them
                if (!isLoggedIn.get() && !item.showForAnonymousUser) return@forEach

                item.apply {
                    if (id == "ACC_CUSTOMER_INFO") {
                        title = customerName.get() ?: ""
                        this.categoryType = categoryType
                    }
                    subTitle = getSubTitle(savedCardsCount, id)
                    // Customer info and logout rows never show an arrow.
                    showArrow = id != "ACC_CUSTOMER_INFO" && id != "ACC_LOGOUT"
                    topSection = true
                    headerImageUrl.set(imageUrl)
                }
                list.add(item)
            }
            // Each later section is preceded by a separator, even when all of its items are
            // filtered out.
            if (response.sections.size > 1) {
                for (section in response.sections.subList(1, response.sections.size)) {
                    list.add(MyAccountItem(id = "SEPARATOR"))
                    section.forEach { item ->
                        if (!isLoggedIn.get() && !item.showForAnonymousUser) return@forEach

                        when (item.id) {
                            "ACC_REFERRAL" -> if (showReferral) addItem(list, item, categoryType)

                            "ACC_FAZIL_PLUS" -> if (item.id == "ACC_FAZIL_PLUS") {
                                // Fazil Plus appears only when forced on or when fazilPlusInfo has
                                // been set.
                                if (item.isForceEnabled || fazilPlusInfo != null) addItem(
                                    list, item, categoryType
                                )
                            }

                            else -> addItem(list, item, categoryType)
                        }
                    }
                }
            }
        }
        // The list is built first and swapped in at the end, so items never holds a partial set.
        items.clear()
        items.addAll(list)
    }

    /**
     * Same row setup as the top block, but marked as not top section and without touching the
     * header image.
     */
    fun addItem(list: ArrayList<MyAccountItem>, item: MyAccountItem, categoryType: CategoryType?) {
        item.apply {
            if (id == "ACC_CUSTOMER_INFO") {
                title = customerName.get() ?: ""
                this.categoryType = categoryType
            }
            subTitle = getSubTitle(savedCardsCount, id)
            showArrow = id != "ACC_CUSTOMER_INFO" && id != "ACC_LOGOUT"
            topSection = false
        }
        list.add(item)
    }

    fun resolveCategoryType(
        categoryTypeList: List<CategoryType?>?,
        paramCmrPuntosInfo: CmrPuntosInfo?
    ): CategoryType? {
        // With no info passed in, fall back to the JSON kept in preferences.
        val cmrPuntosInfo = paramCmrPuntosInfo ?: CmrPuntosInfo.getCmrPuntosInfo(prefrence.getCmrPointsInfo())

        // Prefer the category whose id matches the stored categoryID, else the first entry; a null
        // or empty list gives null.
        var selectedCategoryType: CategoryType? = categoryTypeList?.find {
            it?.id == cmrPuntosInfo?.categoryID
        } ?: categoryTypeList?.firstOrNull()

        // A zero balance leaves the category's existing balance untouched; only non-zero balances
        // are formatted into it.
        if (cmrPuntosInfo != null && cmrPuntosInfo.balance != 0 && selectedCategoryType != null) {
            val cmrPoint = numberFormatter.getFormattedPrice(
                cmrPuntosInfo.balance,
            )
            selectedCategoryType.balance = cmrPoint
        }
        Timber.d("CMR points info", selectedCategoryType.toString())
        return selectedCategoryType
    }

    fun saveCmrPointsInfo(cmrPuntosInfo: CmrPuntosInfo?) {

        // A missing object or a zero TTL clears the stored points, so later lookups do not read an
        // older entry.
        if (cmrPuntosInfo == null || cmrPuntosInfo.cacheTTL == 0) {
            prefrence.setCmrPointsInfo(null)
            return
        }
        // The TTL is in seconds and the expiry is in epoch milliseconds, so a cacheTTL of 300 puts
        // expiryTime 300000 ms, five minutes, after now.
        cmrPuntosInfo.expiryTime = System.currentTimeMillis() + (cmrPuntosInfo.cacheTTL * 1000)

        prefrence.setCmrPointsInfo(Gson().toJson(cmrPuntosInfo))
    }

    fun getSubTitle(
        n: Int,
        str: String?
    ): String {
        val resources = application.resources

        return when (str) {
            "ACC_CHANGE_COUNTRY" -> {
                // Any country name other than "cl", in any case, shows Perú.
                if (prefrence.getCountryName().equals("cl", true)) "Chile" else "Perú"
            }

            "ACC_CUSTOMER_INFO" -> {
                customerSubtitle.get() ?: ""
            }

            "ACC_DIRECTIONS" -> {
                resources.getString(R.string.dirs_label)
            }

            "ACC_PAYMENT" -> {
                getPaymentTitle(n)
            }

            else -> {
                ""
            }
        }
    }


    fun updateItemsSubtitles(list: List<CategoryType?>?, paramCmrPuntosInfo: CmrPuntosInfo?) {
        items.forEachIndexed { index, myAccountItem ->
            when (myAccountItem.id) {

                "ACC_CUSTOMER_INFO" -> {
                    myAccountItem.title = customerName.get() ?: ""
                    myAccountItem.subTitle = customerSubtitle.get() ?: ""
                    myAccountItem.categoryType = resolveCategoryType(list, paramCmrPuntosInfo)
                }

                "ACC_CHANGE_COUNTRY" -> {
                    myAccountItem.subTitle =
                        if (prefrence.getCountryName().equals("cl", true)) "Chile" else "Perú"
                }
            }
            // Each row is refreshed on its own; with no navigator attached, no row is notified.
            val navigator = navigator as AccountNavigator?
            if (navigator != null) {
                (navigator as MyAccountFragment).accountListAdapter.notifyItemChanged(index)
            }
        }
    }
    /**
     * The preference store under the name the account screen and its collectors read.
     */
    val preferenceHelper: IPrefrenceHelper
        get() = prefrence

    /**
     * Fills the header (name, e-mail, referral code) from the stored user detail; the read runs
     * on the IO dispatcher. Reads run one at a time in the order they start, so a read made
     * before the customer was stored never lands after the read made once it is.
     */
    suspend fun updateAccountItems(fragment: MyAccountFragment) {
        headerReads.withLock { UserDetailLoader(this, fragment).load() }
    }

    private val headerReads = Mutex()

    /**
     * Fetches the customer detail. On success its CMR points are stored, a Fazil Plus membership
     * (an expiry date) lets the Fazil Plus row in, and the list is rebuilt; either way the rows'
     * subtitles are refreshed with the detail's points (none when the fetch failed).
     */
    fun fetchCustomerDetails(
        customerViewModel: CustomerViewModel,
        categoryTypeList: List<CategoryType?>?,
        showReferral: Boolean
    ) {
        customerViewModel.fetchCustomerDetails(object : ResponseCallback<CustomerDetail> {
            override fun onSuccess(response: CustomerDetail) {
                saveCmrPointsInfo(response.cmrPoints)
                if (response.fazilPlusExpireOn != null) {
                    fazilPlusInfo = true
                }
                loadAccountItems(categoryTypeList, showReferral)
                // The fetched customer is stored now: the header (name, e-mail, referral code), read from the stored
                // customer before the fetch, is read again before the rows are refreshed with it.
                viewModelScope.launch {
                    (navigator as MyAccountFragment?)?.let { fragment -> updateAccountItems(fragment) }
                    CmrPointsUpdater(this@MyAccountViewModel, categoryTypeList, response).update()
                }
            }

            override fun onFailure(errorMsg: String) {
                viewModelScope.launch {
                    CmrPointsUpdater(this@MyAccountViewModel, categoryTypeList, null).update()
                }
            }
        })
    }

    /**
     * Logs the customer out (the confirm button of the logout dialog): the logout call runs in this
     * view model's scope and its result is collected by LogoutCollector.
     */
    /**
     * Counts the saved cards for the payment row (retryListener takes the answer): through the PSP
     * cards view model when FPay PSP is enabled, else through the saved-cards one.
     */
    fun fetchSavedCards(pspSavedCardsViewModel: SavedCardsViewModel, savedCardsViewModel: SavedCardsViewModel) {
        val cards = if (solveliaRemoteConfig.isFpayPspEnabled) pspSavedCardsViewModel else savedCardsViewModel
        cards.fetchSavedCards(retryListener)
    }

    fun logout() {
        viewModelScope.launch {
            LogoutCollector(this@MyAccountViewModel).logout()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
