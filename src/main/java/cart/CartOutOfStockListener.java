/*
 * One-method callback for clicks on the cart out-of-stock continue button.
 */
package cart;

public interface CartOutOfStockListener {
    void onContinueCartOutOfStockButtonClick();
}
