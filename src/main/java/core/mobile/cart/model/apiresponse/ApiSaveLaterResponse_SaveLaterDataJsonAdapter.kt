package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.SaveLaterData
import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.SaveLaterList
import support.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

/**
 * Adapter for SaveLaterData. The JSON key "list" maps to the property saveLaterList.
 */
class ApiSaveLaterResponse_SaveLaterDataJsonAdapter(moshi: K_2) : p_2<SaveLaterData>() {
    private val options: u_2 = u_2.a("list")

    /**
     * The label "saveLaterList" is the property name. The wire name "list" comes only from
     * options.
     */
    private val nullableSaveLaterListAdapter: p_2<SaveLaterList?> =
            StringBuilderAppender.adapterOf(moshi, SaveLaterList::class.java, "saveLaterList", "adapter(...)")

    /**
     * The capacity 56 is 21 + 34 + 1 characters.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.SaveLaterData").append(')')
    }

    override fun fromJson(reader: w_2): SaveLaterData {
        var saveLaterList: SaveLaterList? = null

        reader.c()
        while (reader.h()) {
            when (reader.o0(options)) {
                0 -> saveLaterList = nullableSaveLaterListAdapter.fromJson(reader)
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        reader.e()

        return SaveLaterData(
                saveLaterList = saveLaterList
        )
    }

    override fun toJson(writer: D_2, value_: SaveLaterData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        // Writing under "list" keeps output symmetric with fromJson. Renaming one side alone
        // breaks the round trip.
        writer.k("list")
        nullableSaveLaterListAdapter.toJson(writer, value_.saveLaterList)

        writer.f()
    }
}
