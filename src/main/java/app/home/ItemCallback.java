/*
 * Reports a selected product with its identifiers and its category and subcategory details.
 */
package app.home;

public interface ItemCallback {
    void onItemSelected(String skuId, String upc, String name, String categoryId, String subCategoryId, String categoryName, String subCategoryName);
}
