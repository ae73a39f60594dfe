/*
 * Order state whose key, name and description may all be null; @Keep preserves it under shrinking.
 */
package com.solvelia.order.model

import androidx.annotation.Keep
import com.solvelia.model.Name
import java.io.Serializable

@Keep
data class OrderState(val key: String?, val name: Name?, val description: Name?): Serializable
