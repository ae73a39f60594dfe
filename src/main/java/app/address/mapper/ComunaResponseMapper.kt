/*
 * Converts each comuna entry of the response to ComunaData and wraps the list in ZoneComuna. A
 * null data list yields a ZoneComuna with null data.
 */
package app.address.mapper

import com.solvelia.addressv2.addressform.data.model.ComunaResponse
import com.solvelia.zone.data.model.ComunaData
import com.solvelia.zone.data.model.ZoneComuna
import com.welderel.base.utils.corounties.Converter

class ComunaResponseMapper : Converter<ComunaResponse, ZoneComuna> {

    override fun apply(input: ComunaResponse): ZoneComuna {
        val data =
            input.data?.map {
                // politicalId fills both the first and sixth parameters. priceGroupId is parsed to
                // Int, e.g. "12" becomes 12, while "A1" or null becomes null.
                ComunaData(
                    it.politicalId,
                    it.name,
                    it.zones,
                    it.type,
                    it.priceGroupId?.toIntOrNull(),
                    it.politicalId,
                    it.latitude,
                    it.longitude,
                    it.code,
                    it.parentPoliticalId,
                    it.parentStateId,
                    it.parentStateName,
                    it.parentCountyName
                )
            }
        return ZoneComuna(data)
    }
}
