/*
 * Starts loading one page of recommended products for a carousel type on the view model's scope
 * and feeds the resulting flow into a ProductsCollector for this view model.
 */
package app.ixvafen

import androidx.lifecycle.viewModelScope
import app.dashboard.ProductsCollector
import com.solvelia.ui.home.calneFen.data.model.apiRequest.RecommendedProductsRequest
import kotlinx.coroutines.launch

/**
 * carouselModelType is stored before the coroutine checks it, even when it is null or empty, and a
 * null or empty value launches no request. The SKU ID stored for the type in skuIdMap is sent when
 * present, otherwise null.
 */
fun CalneFenViewModel.fetchRecommendedProducts(carousalModelType: String?, page: Int) {
    carouselModelType = carousalModelType
    viewModelScope.launch {
        if (carousalModelType == null || carousalModelType.isEmpty()) {
            return@launch
        }
        val request = RecommendedProductsRequest(carousalModelType, true)
        val skuIds = sharedPrefsHelper.skuIdMap.value
        val flow = calneFenRepository.getRecommendedProducts(
            request,
            page,
            20,
            if (skuIds.has(carousalModelType)) skuIds.optString(carousalModelType) else null
        )
        flow.collect(ProductsCollector(this@fetchRecommendedProducts, 10))
    }
}
