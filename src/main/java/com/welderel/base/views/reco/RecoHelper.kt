/*
 * Fills a recommendation endpoint template by swapping each #TOKEN# placeholder for its argument,
 * with a default of an empty string that simply deletes the token.
 */
package com.welderel.base.views.reco

private const val userIdIdentifier = "#USER_ID#"
private const val slotsIdentifier = "#SLOTS#"
private const val pageIdentifier = "#PAGE#"
private const val productIdIdentifier = "#PRODUCT_ID#"
private const val variantIdIdentifier = "#VARIANT_ID#"
private const val categoryIdIdentifier = "#CATEGORY_ID#"
private const val webCategoryIdIdentifier = "#WEB_CATEGORY_ID#"
private const val brandIdentifier = "#BRAND_NAME#"
private const val sellerIdIdentifier = "#SELLER_ID#"
private const val contextIdIdentifier = "#CONTEXT_ID#"
private const val widgetIdIdentifier = "#WIDGET_ID#"
private const val zoneIdIdentifier = "#ZONE_LIST#"
private const val COMMA = ","
private const val politicalIdIdentifier = "#POLITICAL_ID#"
private const val priceGroupIdIdentifier = "#PRICE_GROUP_ID#"
private const val pageIdIdentifier = "#PAGE_ID#"
private const val storeIdentifier = "#STORE#"

fun String.getFormattedRecoEndpoint(
    widgetId: String = "",
    zones: List<String>?,
    userId: String = "",
    slots: String = "",
    page: String = "",
    productId: String = "",
    variantId: String = "",
    categoryId: String = "",
    webCategoryId: String = "",
    brandName: String = "",
    sellerId: String = "",
    contextId: String = "",
    politicalId: String = "",
    priceGroupId: String = "",
    pageId: String = ""
): String {
    // Each replace swaps every occurrence and works on the previous result, so a value that
    // contains a later token would also be replaced. No token is a substring of another, so the
    // order does not clash, for example #PAGE# and #PAGE_ID#.
    return replace(userIdIdentifier, userId)
        .replace(widgetIdIdentifier, widgetId)
        .replace(slotsIdentifier, slots)
        .replace(pageIdentifier, page)
        .replace(productIdIdentifier, productId)
        .replace(variantIdIdentifier, variantId)
        .replace(categoryIdIdentifier, categoryId)
        .replace(webCategoryIdIdentifier, webCategoryId)
        .replace(brandIdentifier, brandName)
        .replace(sellerIdIdentifier, sellerId)
        .replace(contextIdIdentifier, contextId)
        .replace(politicalIdIdentifier, politicalId)
        .replace(priceGroupIdIdentifier, priceGroupId)
        .replace(pageIdIdentifier, pageId)
        .replace(zoneIdIdentifier, zones?.joinToString(separator = COMMA).orEmpty())
}
