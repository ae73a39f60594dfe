package productutil

import com.solvelia.search.model.Result

/**
 * Whether a listed product is age-restricted: its "restriction" attribute reads "adult" (in any
 * case), as the cart's age-consent checks read it. A missing product is not restricted.
 */
fun isRestrictedProduct(product: Result?): Boolean =
    product?.attributesList.orEmpty().any { attribute ->
        attribute.name == "restriction" && "adult".equals(attribute.value?.toString(), ignoreCase = true)
    }
