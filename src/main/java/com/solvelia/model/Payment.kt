package com.solvelia.model

import androidx.annotation.Keep
import mb.b

@Keep
data class Payment(

	@b(
		"fpay"
	)
	val fpay: Boolean = false,

	@b(
		"Quick Pay"
	)
	val quickPay: Boolean = false,

	@b(
		"Quick Pay CMR"
	)
	val quickPayCMR: Boolean = false,

	@b(
		"Fpay PSP"
	)
	val fPayExtCC: Boolean = false,

	@b(
		"Fpay PSP CMR"
	)
	val fPayCMR: Boolean = false,

	@b(
		"Fpay PSP Debit"
	)
	val fpayExtDebit: Boolean = false,

	@b(
		"Banco FB Debit"
	)
	val fpayBFDebit: Boolean = false,

	@b(
		"Visanet"
	)
	val visanet: Boolean = false,

	@b(
		"CashOnDelivery"
	)
	val cashOnDelivery: Boolean = false

)
