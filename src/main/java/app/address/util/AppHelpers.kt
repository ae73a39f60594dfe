/*
 * Collects stateless helpers for the shopping app: building an image chooser with a camera option,
 * turning product models into cart inputs, reading product attributes, converting and sorting home
 * categories, mapping order and delivery statuses, formatting a unit price, and deciding whether a
 * new search page or an age modal should show. Most functions are independent and read only their
 * arguments. createImageCaptureIntent calls createImageFile, which writes the new file's path into
 * PageCategoryResolver.cachedValue. toCartProduct fills attributesList on the model it is called
 * on, and getAttributeString later reads that list, so the same model is changed once and read
 * many times.
 */
package app.address.util

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore

import androidx.core.content.FileProvider

import app.injection3.AppComponent
import app.logging.AppLogger
import app.order.enums.DeliveryStatus
import app.order.state.OrderStatus
import app.ui5.AppContainer
import com.solvelia.SolveliaApplication

import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.cart.CartConstants
import com.solvelia.cart.model.Attribute
import com.solvelia.database.local.model.DBHomeCategoryModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.orderv3.data.model.OrderPackage
import com.solvelia.search.model.Prices
import com.solvelia.search.model.Result
import com.solvelia.ui.categories.Children
import com.solvelia.search.productlist.groupedplpfragment.GroupedPlpDataModel
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.common.ageconsent.AgeConsentConfigModel
import com.solvelia.ui.myorders.orderdetail.model.ProductSummaryItem
import com.solvelia.ui.productdescription.ProductDescriptionResponse
import com.solvelia.ui.productdescription.response.AttributesItem

import variant.ProductAttribute
import variant.ProductVariantInput

import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * Holds no state of its own; the only outside state touched is PageCategoryResolver.cachedValue
 * and the application component used for JSON conversion.
 */
object AppHelpers {
    /**
     * Builds a chooser whose main choice is a gallery or file picker, with the camera capture
     * intent added as an extra initial choice.
     */
    fun createImageCaptureIntent(context: Context): Intent {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var tempFile: File? =null
        try{
            // If the file cannot be created, the camera intent is still offered, but without an
            // output location.
            tempFile = AppHelpers.createImageFile(context)
        }catch (e: IOException){
            // Without an output file the chooser still offers the picker
        }

        if (tempFile != null) {
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws IllegalArgumentException.
            val tempFileUri = FileProvider.getUriForFile(context, "com.solvelia.provider", tempFile)

            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempFileUri)
        }
        val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickIntent.type = "image/*"

        // Grant read permission on the picked content
        pickIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE); // Ensures only accessible files are shown

        val chooserIntent = Intent.createChooser(pickIntent, "Elige imagen")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(intent))

        return chooserIntent
    }

    /**
     * Builds a ProductVariantInput from a Result or a ProductDescriptionResponse and returns null
     * for any other receiver, including null.
     */
    fun Any?.toCartProduct():ProductVariantInput?{
        var attributes: ArrayList<ProductAttribute>? = null
        when (this) {
            is Result -> {
                // attributesList is filled only once and stored on the receiver, so later calls
                // and getAttributeString reuse it. The attributes object must serialize to a JSON
                // object; each top-level key becomes one AttributesItem, and nested values stay as
                // JSONObject or JSONArray values.
                if (this.attributesList == null) {
                    val attributeString = Gson().toJson(this.attributes)
                    val jsonObject = JSONObject(attributeString)
                    val attributesList = ArrayList<AttributesItem>()
                    for (key in jsonObject.keys()) {
                        val attribute = AttributesItem(name = key, value = jsonObject[key])
                        attributesList.add(attribute)
                    }
                    this.attributesList = attributesList
                }
            }
            is ProductDescriptionResponse -> {
                if (this.attributesList == null) {
                    val attributeString = Gson().toJson(this.attributes)
                    val jsonObject = JSONObject(attributeString)
                    val attributesList = ArrayList<AttributesItem>()
                    for (key in jsonObject.keys()) {
                        val attribute = AttributesItem(name = key, value = jsonObject[key])
                        attributesList.add(attribute)
                    }
                    this.attributesList = attributesList
                }
            }
        }
        return when (this) {
            is Result -> {
                val sku = this.sku
                val productTitle = this.name?.getName()
                // When attributesList is null, attributes stays null rather than becoming an empty
                // list.
                this.attributesList?.let {
                    attributes = ArrayList()
                    for(i in it) {
                        attributes!!.add(ProductAttribute(i.name, i.value))
                    }
                }

                // A search Result carries no stock data here, so hasStock is always false for it;
                // the description response passes its own hasStock.
                ProductVariantInput(
                    sku = sku,
                    productName = productTitle,
                    attributesList = attributes,
                    hasStock = false
                )
            }
            is ProductDescriptionResponse -> {
                val sku = this.sku
                val productTitle = this.name?.getName()
                this.attributesList?.let {
                    attributes = ArrayList()
                    for(i in it) {
                        attributes!!.add(ProductAttribute(i.name, i.value))
                    }
                }
                val productInput = ProductVariantInput(
                    sku = sku,
                    productName = productTitle,
                    attributesList = attributes,
                    hasStock = this.hasStock
                )
                productInput
            }
            else -> {
                null
            }
        }
    }

    /**
     * createTempFile adds random characters between the prefix and ".jpg", so two calls in the
     * same second still get different files.
     */
    fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // getExternalFilesDir can return null; createTempFile then falls back to the system
        // temporary directory.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Save the file path
            PageCategoryResolver.cachedValue = absolutePath
        }
    }
    /**
     * Returns the value of the first attribute named attributeKey whose value is a String or a
     * Map; attributes with other value types are skipped and the search goes on. For a Map it
     * returns the "value" entry as text, or null when that entry is absent.
     */
    fun findAttributeValue(attributes: List<Attribute>, attributeKey: String) : String? {
        for (attribute in attributes) {
            if (attributeKey != attribute.name) continue
            when(attribute.value){
                is String ->{
                    return attribute.value as String
                }
                is Map<*,* >->{
                    val valueAttributesObj = (attribute.value as Map<*,*>).get("value")
                    return valueAttributesObj?.toString()
                }
            }
        }
        return null
    }

    /**
     * Exactly "cl" picks flag_chile; every other name, including upper case "CL" or an empty
     * string, picks flag_peru.
     */
    fun getCountryFlagResId(countryName: String) : Int {
        return if(countryName == "cl") {
           R.drawable.flag_chile
        }else {
            R.drawable.flag_peru
        }
    }

    /**
     * Builds one database row per category, keeping the input order.
     */
    fun toDbHomeCategories(categoryModelList: List<CategoriesModel>): ArrayList<DBHomeCategoryModel> {
        val dbCategoryList = ArrayList<DBHomeCategoryModel>()
        // The application component must be an AppComponent, or the cast throws
        // ClassCastException.
        val converter = (SolveliaApplication.appComponent as AppComponent).jsonMoshi()
        categoryModelList.forEach { category ->
            val item = DBHomeCategoryModel()

            // categoryId
            item.categoryId = category.commercetoolsId
                ?.takeIf { it.isNotEmpty() }
                ?: category.id
                ?: ""

            // name
            category.name
                ?.takeIf { it.isNotEmpty() }
                ?.let { item.name = it }

            // image
            category.image?.let { item.image = it }

            // orderHint
            category.orderHint
                ?.takeIf { it.isNotEmpty() }
                ?.let { item.orderHint = it }

            // hasChildren
            item.hasChildren = category.children.isNotEmpty()

            // childrens (serialized)
            item.childrens = converter.adapter(Any::class.java).toJson(category)

            // childrens holds the whole serialized category, not only its children list; name and
            // orderHint keep the row's defaults when the source values are null or empty.
            dbCategoryList.add(item)
        }
        return dbCategoryList
    }



    /**
     * Prefers the promised from date, then the promised to date, then the date of the last active
     * status; empty strings count as missing. For example, with statuses [active, inactive,
     * active], the third status's date is returned.
     */
    fun OrderPackage?.getOrderDeliveryDate(): String? {
        val fromDeliveryDate = this?.promisedByDeliveryInfo?.fromDateTime
        val toDeliveryDate = this?.promisedByDeliveryInfo?.toDateTime
        val currentStatuses = this?.statuses
        return if (!fromDeliveryDate.isNullOrEmpty()) {
            fromDeliveryDate
        } else if (!toDeliveryDate.isNullOrEmpty()){
            toDeliveryDate
        }else{
            if (!currentStatuses.isNullOrEmpty()){
                val currentStatus = currentStatuses.indexOfLast { it.isActive == true }
                if (currentStatus > -1) {
                    currentStatuses[currentStatus].date
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * Matching is exact and case-sensitive. A null name means ORDER_PLACED, while any unknown name
     * falls back to CONFIRMED.
     */
    fun mapDeliveryStatus(statusName: String?) =
        when (statusName) {
            "delivery-shipped"->DeliveryStatus.SHIPPED
            "delivery-undelivered"->DeliveryStatus.CANCELLED
            "delivery-delivered"->DeliveryStatus.DELIVERED
            "delivery-cancelled"->DeliveryStatus.CANCELLED
            "delivery-rejected"->DeliveryStatus.CANCELLED
            "delivery-pending"->DeliveryStatus.ORDER_PLACED
            "delivery-on-route"->DeliveryStatus.SHIPPED
            "delivery-picking"->DeliveryStatus.CONFIRMED
            "delivery-ready-to-pick-up"->DeliveryStatus.SHIPPED
            "delivery-fraud-review-rejected"->DeliveryStatus.CANCELLED
            "delivery-picked"->DeliveryStatus.CONFIRMED
            "delivery-in-preparation"->DeliveryStatus.CONFIRMED
            null->DeliveryStatus.ORDER_PLACED
            else -> DeliveryStatus.CONFIRMED

        }

    /**
     * Every element of listResultPrices is cast to Prices during the search, so the list must hold
     * only Prices. The result is null when the list is null, no id matches, or the match has no
     * pum.
     */
    fun formatPricePerUnit(id:String, listResultPrices:List<Any?>?, iPreferenceHelper: IPrefrenceHelper) : String?{
        listResultPrices?.let {
            val prices = listResultPrices.find { (it as Prices).id == id } as Prices?
            prices?.let{
                prices.pum?.let{
                    val totalPrice = it.price.toDouble()
                    // Spanish number formatting for the stored country, with 0 to 2 fraction
                    // digits: a price of 12.0 prints without decimals and 12.5 with one.
                    val locale = Locale("es", iPreferenceHelper.getCountryName())
                    val formatNumber =
                        NumberFormat.getCurrencyInstance(locale) as DecimalFormat
                    formatNumber.minimumFractionDigits = 0
                    formatNumber.maximumFractionDigits = 2
                    if (iPreferenceHelper.getCountryName().equals(
                            "pe",
                            ignoreCase = true
                        )
                    ) {
                        val otherSymbols: DecimalFormatSymbols =
                            DecimalFormatSymbols.getInstance(locale)
                        // For "pe" (any case) the locale's currency symbol is replaced by "S/"
                        // before formatting.
                        val currencystr = "S/"
                        otherSymbols.currencySymbol = currencystr
                        formatNumber.decimalFormatSymbols = otherSymbols
                    }
                    val strumPrice = formatNumber.format(totalPrice)
                    // Produces text such as "(<price> por <label>)", using the pum label as given.
                    return "("+strumPrice + " por " + it.label+")"
                }
            }
        }
        return null
    }

    /**
     * The checks run in a fixed order: exact "Cancelado" or "Entregado" text wins over any
     * rescheduled core status, and a rescheduled delivery wins over a rescheduled picking.
     */
    fun resolveOrderStatus(order: OrderPackage): OrderStatus {

        val effectiveStatus: String? = order.currentStatus

        return when {
            effectiveStatus == "Cancelado" -> {
                OrderStatus.CANCELLED
            }
            effectiveStatus == "Entregado" -> {
                OrderStatus.DELIVERED
            }
            (order.coreStatuses?.any { it.getStatus() == "DELIVERY_RESCHEDULED" } ?: false) -> {
                OrderStatus.DELIVERY_RESCHEDULED
            }
            (order.coreStatuses?.any { it.getStatus() == "PICKING_RESCHEDULED" } ?: false) -> {
                OrderStatus.PICKING_RESCHEDULED
            }
            // Null or blank text means ORDER_PLACED. Otherwise a label equal to the text, ignoring
            // case, is tried first.
            effectiveStatus.isNullOrBlank() -> OrderStatus.ORDER_PLACED
            else -> {
                OrderStatus.entries.find { it.label.equals(effectiveStatus, ignoreCase = true) }
                    ?: run {
                        // Fallback: compares only the last whitespace-separated word, lower-cased.
                        // For example, "  Pedido  Enviado " reduces to "enviado" and matches the
                        // first entry whose label also ends in that word; with no match, the
                        // result is ORDER_PLACED.
                        val normalizedResponseStatus = effectiveStatus.trim().split("\\s+".toRegex())
                            .last().lowercase(Locale.ROOT)

                        OrderStatus.entries.find {
                            it.label.trim().split("\\s+".toRegex()).last()
                                .lowercase(Locale.ROOT) == normalizedResponseStatus
                        }
                    } ?: OrderStatus.ORDER_PLACED
            }
        }
    }


    /**
     * Reads attributesList as built by toCartProduct; if several attributes share the key, the
     * last one wins, and an empty string means no match. Map and JSONObject values give their
     * CartConstants.labelText entry, and a missing entry yields the text "null".
     */
    fun getAttributeString(resultModel: Result, key: String): String{
        var productValue: String = ""
        resultModel.attributesList?.forEach {
            if (key == it.name) {
                productValue = when(it.value){
                    is String ->{
                        it.value as String
                    }
                    is Map<*, *> ->{
                    (it.value as Map<*,*>).get(CartConstants.labelText).toString()
                    }
                    is JSONObject ->{
                    (it.value as JSONObject).opt(CartConstants.labelText).toString()
                    }
                    else ->{
                        it.value.toString()
                    }
                }
            }
        }
        return productValue
    }

    /**
     * Same lookup over a plain list: null items never match, the last match wins, and JSONObject
     * values are turned into text as a whole rather than by label.
     */
    fun getAttributeStringFromList(key: String, attributes: List<AttributesItem?>): String{
        var productValue: String = ""
        attributes.forEach {
            if (key == it?.name) {
                productValue = when (it?.value){
                    is String ->{
                        it.value as String
                    }
                    is Map<*, *> ->{
                        (it.value as Map<*,*>).get(CartConstants.labelText).toString()
                    }
                    else ->{
                        it?.value.toString()
                    }
                }
            }
        }
        return productValue
    }


    /**
     * True when the "restriction" attribute reads "adult" in any case.
     */
    fun isAdultRestricted(response: Result) = getAttributeString(response, "restriction").equals("adult", true)


    /**
     * Same rule for order summary items, with the last "restriction" attribute deciding.
     */
    fun isAdultProduct(productSummaryItem: ProductSummaryItem): Boolean {
        var productValue: String = ""
        productSummaryItem.attributes?.forEach {
            if ("restriction" == it.name) {
                productValue = when(it.value){
                    is String ->{
                        it.value as String
                    }
                    is Map<*, *> ->{
                        (it.value as Map<*,*>).get(CartConstants.labelText).toString()
                    }
                    else ->{
                        it.value.toString()
                    }
                }
            }
        }
        return productValue.equals("adult", true)
    }

    /**
     * On the new search page only the enableOldPlp flag counts. On other pages the old-page flag
     * or a vendor landing page turns the new page off, and otherwise the page needs its own entry
     * with enableNewSlp set. A null showNewSlp list gives false.
     */
    fun shouldUseNewSlp(
        groupedPlpDataModel: GroupedPlpDataModel,
        pageName: String,
        isVendorLandingPage: Boolean
    ): Boolean {
        // Example: pageName equals NEW_SLP with enableOldPlp false returns true even when
        // showNewSlp is null or empty.
        if (pageName == PageName.NEW_SLP.pageId) {
            if (groupedPlpDataModel.enableOldPlp) return false
        } else {
            if (groupedPlpDataModel.enableOldPlp || (pageName == PageName.VENDOR_LANDING.pageId && isVendorLandingPage)) return false
            if (groupedPlpDataModel.showNewSlp?.isEmpty() == true) return false
            return groupedPlpDataModel.showNewSlp.orEmpty().firstOrNull { it.pageName == pageName && it.enableNewSlp } != null
        }
        return true
    }

    fun shouldShowAgeModal(
        ageConsentConfigModel: AgeConsentConfigModel?,
        pageName: PageName
    ): Boolean {
        // The config getter gives null when the remote value is missing: no restriction then.
        if (ageConsentConfigModel?.enableAgeRestriction != true) return false

        // A null list and an empty list both give false; otherwise the page needs a matching
        // pageId with enableModal set.
        val pages = ageConsentConfigModel.showAgeRestriction
        if (pages != null && pages.isEmpty()) return false

        return pages.orEmpty().any { page ->
            page.pageName == pageName.pageId && page.enableModal
        }
    }

    /**
     * The result is a new list and the input stays as it was; equal order hints keep their input
     * order.
     */
    fun sortHomeCategories(list: List<CategoriesModel>): List<CategoriesModel> {
        AppLogger.d("SORT", "Sorted home categories")
        // sortedWith returns a new, stably sorted list and leaves the input unchanged. The
        // comparator class has no other CategoriesModel order than the order hint.
        @Suppress("UNCHECKED_CAST")
        return list.sortedWith(OrderHintComparator(0) as Comparator<CategoriesModel>)
    }

    /**
     * Uses the same comparator argument as the top-level sort, so sub categories follow the same
     * order-hint rule.
     */
    fun sortHomeSubCategories(list: List<CategoriesModel>): List<CategoriesModel> {
        AppLogger.d("SORT", "Sorted home sub categories")
        @Suppress("UNCHECKED_CAST")
        return list.sortedWith(OrderHintComparator(0) as Comparator<CategoriesModel>)
    }

    /** The side section's form: a category's children ordered by their order hint. */
    @JvmName("sortHomeSubCategoryChildren")
    fun sortHomeSubCategories(list: List<Children>): List<Children> {
        // The JvmName is needed because both overloads take a List, and after erasure they would
        // have the same JVM signature; this one passes 1 to the comparator instead of 0.
        AppLogger.d("SORT", "Sorted home sub categories")
        @Suppress("UNCHECKED_CAST")
        return list.sortedWith(OrderHintComparator(1) as Comparator<Children>)
    }

}

/** The product models' form of [AppHelpers.getAttributeString]: the attribute [key] of this result. */
fun Result.getAttributeString(key: String): String = AppHelpers.getAttributeString(this, key)
