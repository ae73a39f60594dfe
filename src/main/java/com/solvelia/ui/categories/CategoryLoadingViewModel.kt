/*
 * Declares an empty class with no members, so it holds no state.
 */
package com.solvelia.ui.categories

class CategoryLoadingViewModel()
