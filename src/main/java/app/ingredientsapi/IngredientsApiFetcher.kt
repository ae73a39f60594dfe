package app.ingredientsapi

import com.solvelia.ui.innerpdp.ingredients.IngrediantsApiService

/** The ingredients screen's API fetcher over its Retrofit service (built by IngredientsFragmentInjector). */
class IngredientsApiFetcher(val service: IngrediantsApiService)
