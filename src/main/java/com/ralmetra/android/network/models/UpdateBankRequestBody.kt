/*
 * Request body wrapping one bank account under the capitalised JSON key BankAccount.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.BankAccount
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UpdateBankRequestBody(
        @Json(name = "BankAccount") val bankAccount: RequestBankAccount
) : Serializable {
    /**
     * Lets callers pass a BankAccount, which is converted through RequestBankAccount.from before
     * being stored.
     */
    constructor(bankAccount: BankAccount): this(RequestBankAccount.from(bankAccount))
}
