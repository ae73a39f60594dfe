package com.solvelia.ui.myorders.helpscreen

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class MivaVoModel(@JsonKey("greeting") val greeting: String = "",
                           @JsonKey("title") val title: String = "",
                           @JsonKey("botImage") val botImage: String = "",
                           @JsonKey("contactLabel") val contactLabel: String = "",
                           @JsonKey("contactCenter") val contactCenter: String = "",
                           @JsonKey("whatsAppLabel") val whatsAppLabel: String = "",
                           @JsonKey("whatsApp") val whatsApp: String = "",
                           @JsonKey("botImageWhatsApp") val botImageWhatsApp: String = "")
