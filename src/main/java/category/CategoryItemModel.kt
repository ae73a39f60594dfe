package category

/*
 * The category row model (com.solvelia.ui.categories.subcategory.CategoryItemModel) stands under this name in its callers' imports.
 */
typealias CategoryItemModel = com.solvelia.ui.categories.subcategory.CategoryItemModel
