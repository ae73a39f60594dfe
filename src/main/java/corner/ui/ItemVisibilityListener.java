package corner.ui;

import app.productlist.ProductViewItem;

/**
 * Listener for the item visibility on the list.
 */
public interface ItemVisibilityListener {

    /**
     * Called when a product item becomes visible.
     *
     * @param seen     position
     * @param product item
     */
    void onItemVisible(int seen, ProductViewItem product);

    /**
     * Reports the relative position of the corner item.
     *
     * @param relation relative position.
     */
    void onCornerItemVisible(float relation);
}
