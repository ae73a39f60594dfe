/*
 * Callbacks that the product search screen uses to report results, cart and quantity changes,
 * tracking events and retry or clear actions to whoever drives navigation.
 */
package app.belronex;

import com.solvelia.search.model.Result;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface SearchNavigator {
    void onProductAdded(int position, Result result, Integer quantity, String source);

    void onProductSelected(Result result, String listName, String source, int position);

    void onLineItemRemoved(int position, Result result, Integer quantity);

    void onClearSearch();

    /**
     * SearchResultsConsumer calls this with the results of an IdleState2 response, and only when a
     * navigator is set.
     */
    void onResultsLoaded(List results);

    void onQuantityChanged(Result result, String listName, String source, int oldQuantity, int newQuantity, String action);

    void onItemTracked(int position, Result result, int quantity, String listName, boolean added, String source);

    void onSearchTracked(String query, String source, int total, List results, List facets, boolean firstPage);

    void onEmptyResults();

    /**
     * The promotion tags are not returned; they come back through the given callback.
     */
    void getPromotionTags(String productId, int position, Function1 callback);

    void logAddButtonClickWithProductData(Result result, String listName, String source);

    void logQuantityChangedWithProductData(Result result, String listName, String source);

    void onPesablesProductOverflow();

    void onRetryPressed();

    void onProductClicked(int position, Result result);
}
