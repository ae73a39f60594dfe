package app.dashboard.items

/** The "exploreBrandCategoriesX2" section under the name the home mapper builds it by (one class with the holders' BrandCategoriesX2Component). */
typealias ExploreBrandCategoriesX2Item = BrandCategoriesX2Component
