/*
 * A mutable data class that records one change to a named field, with its value and its error and
 * list-refresh details.
 */
package com.ralmetra.android.ui.transfer.cashpickup

data class ChangeLogged(
    var filedName: String,
    var parentType: String,
    var value: Any? = null,
    var isAnError: Boolean = false,
    var refreshList: Boolean = false,
    var valueForRefreshList: String = "",
    var displayVal: String = ""
)
