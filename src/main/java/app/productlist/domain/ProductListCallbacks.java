/*
 * Callbacks that a product list raises toward its host: item, add, remove and cart-icon clicks,
 * adding and deleting favorites, cart updates, a show-more request, and analytics logging. Many
 * calls carry the page and the adapter position of the row involved.
 */
package app.productlist.domain;

import com.solvelia.search.model.Result;
import com.solvelia.widget.promotionview.PromotionTagsViewModel;

import java.util.List;

public interface ProductListCallbacks {
    void showLoginAlertDialog(boolean fromSupermarket);

    /**
     * resultList and mResultFilters are raw Lists, so their element types are not checked here.
     */
    void onItemClick(String sku, String sellerId, int pagePosition, List resultList, List mResultFilters, boolean fromSearch);

    void onRemoveButtonClick(Result result, int adapterPosition, int currentPage);

    /**
     * itemIndex is a boxed Integer, so an implementation may receive null.
     */
    void onAddButtonClick(Result result, int adapterPosition, int currentPage, String sellerId, Integer itemIndex);

    void onCartIconClick(Result result, int position, int freeGiftCount, int currentPage, boolean showProgress);

    PromotionTagsViewModel getPromotionTags();

    void logQuantityChangedWithProductData(Result result, String qty, String action);

    void logItemsEvent(int quantities, List results, String hasFreeGift);

	void onShowMoreButtonClicked(int currentPage);

    void logAddButtonClickWithProductData(Result productItem, String actionProduct, String category);

	void onAddLineItemToFavorites(Result result, String productId, String sellerId, int errorCode, int officeCategoryId, int currentPage, int adapterPosition, String addToFavAction);

	void onDeleteLineItemFromFavorites(Result result, String lineItemId, String sellerId, int adapterPosition, int currentPage);

	/**
	 * availableQuantity is a boxed Integer and may be null, unlike updatedQuantity.
	 */
	void onUpdateCart(Result productItem, int updatePosition, int updatedQuantity, Integer availableQuantity);

	void onPesablesProductOverflow();
}
