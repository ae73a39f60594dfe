package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonClass

// ------------------------------ MUNICIPALITY ------------------------------
@JsonClass(generateAdapter = true)
data class ApiMunicipalAndStateData(
    val MunicipalDetails: String?,
    val municipalName: String?,
    val municipalCode: String?,
    val stateId: String?,
    val stateName: String?,
    val stateCode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val municipalId: String?
)
