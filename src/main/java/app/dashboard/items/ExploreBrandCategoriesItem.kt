package app.dashboard.items

/** The "exploreBrandCategories" section under the name the home mapper builds it by (one class with the holders' BrandCategoryItem). */
typealias ExploreBrandCategoriesItem = BrandCategoryItem
