/*
 * Gson model of on/off switches, one per payment method; every flag defaults to false, so a method
 * missing from the JSON counts as disabled.
 */
package com.solvelia.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys contain spaces or differ from the property names, so each property maps its
 * key explicitly.
 */
@Keep
data class Payment(

	@SerializedName(
		"fpay"
	)
	val fpay: Boolean = false,

	@SerializedName(
		"Quick Pay"
	)
	val quickPay: Boolean = false,

	@SerializedName(
		"Quick Pay CMR"
	)
	val quickPayCMR: Boolean = false,

	@SerializedName(
		"Fpay PSP"
	)
	val fPayExtCC: Boolean = false,

	@SerializedName(
		"Fpay PSP CMR"
	)
	val fPayCMR: Boolean = false,

	@SerializedName(
		"Fpay PSP Debit"
	)
	val fpayExtDebit: Boolean = false,

	@SerializedName(
		"Banco FB Debit"
	)
	val fpayBFDebit: Boolean = false,

	@SerializedName(
		"Visanet"
	)
	val visanet: Boolean = false,

	@SerializedName(
		"CashOnDelivery"
	)
	val cashOnDelivery: Boolean = false

)
