/*
 * Screen state for monthly statements, initially loading with no sections.
 */
package com.ralmetra.android.ui.settings.monthlystatements

data class MonthlyStatementsUiState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val dialogErrorMessage: String? = null,
    val sections: List<MonthlyStatementSection> = emptyList(),
) {
    /**
     * Empty only once loading ends without error and no sections exist.
     */
    val isEmpty: Boolean
        get() = !isLoading && !isError && sections.isEmpty()
}
