package serialization

import com.google.gson.reflect.TypeToken
import com.solvelia.checkoutv2.data.model.checkoutsuccess.CheckoutSuccessModel

/** The list of CheckoutSuccessModel that the app's Gson reads through ModelTypeAdapter. */
class CheckoutSuccessModelTypeToken : TypeToken<List<CheckoutSuccessModel>>()
