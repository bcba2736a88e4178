/*
 * Turns a card's statement list from the API into year sections for display, and starts a PDF
 * download for a single row. The API and session managers are taken lazily from the application's
 * component, so the injected Application must be a BaseCalvovioApplication or construction fails
 * on the cast. Statement dates are read in UTC, and the parsed dates drive the ordering, the year
 * grouping and the month-year titles.
 */
package com.ralmetra.android.ui.settings.monthlystatements

import android.app.Application
import android.content.Context
import com.ralmetra.android.dagger.BaseCalvovioApplication
import com.ralmetra.android.dagger.components.CalvovioComponent
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.CardStatement
import com.ralmetra.android.navigator.app.environment.Environment
import com.ralmetra.android.utilities.DownloadPDF
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class MonthlyStatementsRepositoryImpl @Inject constructor(
    application: Application,
    private val environment: Environment,
) {
    private val calvovioComponent: CalvovioComponent =
        (application as BaseCalvovioApplication).calvovioComponent

    private val apiManager: ApiManager by lazy { calvovioComponent.apiManager() }
    private val sessionManager: SessionManager by lazy { calvovioComponent.sessionManager() }

    fun getStatements(cardId: Long): Flow<Response<List<CardStatement>>> =
        apiManager.getCardStatementsCoroutines(cardId = cardId)

    fun downloadStatement(
        context: Context,
        row: MonthlyStatementRow,
    ) {
        DownloadPDF.forCardStatement(
            context = context,
            environment = environment,
            sessionManager = sessionManager,
            cardId = row.cardId,
            cardStatement = row.cardStatement,
        )
    }

    /**
     * Sorts newest first, groups by UTC year and orders the groups descending; groupBy keeps the
     * sorted order inside each year. Dates that fail to parse sort last and fall into year 0,
     * which becomes the final section. Example: 2024-03-31T00:00:00Z, 2023-12-31T00:00:00.000Z and
     * an unreadable value give sections 2024, 2023, then 0.
     */
    fun mapSections(
        cardId: Long,
        statements: List<CardStatement>,
    ): List<MonthlyStatementSection> = statements
        .sortedByDescending { parseStatementDate(it.statementDate)?.time ?: Long.MIN_VALUE }
        .groupBy { statement ->
            parseStatementDate(statement.statementDate)?.let { date ->
                calendarYearFormatter.format(date).toInt()
            } ?: 0
        }
        .toSortedMap(compareByDescending { it })
        .map { (year, yearStatements) ->
            MonthlyStatementSection(
                year = year,
                rows = yearStatements.map { statement ->
                    MonthlyStatementRow(
                        cardId = cardId,
                        statementId = statement.statementId,
                        title = statement.toDisplayTitle(),
                        statementDate = statement.statementDate,
                        cardStatement = statement,
                    )
                }
            )
        }

    /**
     * Gives month and year in the device locale, e.g. 2024-03-31T00:00:00Z becomes March 2024
     * under English, and falls back to the raw string when parsing fails.
     */
    private fun CardStatement.toDisplayTitle(): String =
        parseStatementDate(statementDate)
            ?.let { displayFormatter.format(it) }
            ?: statementDate

    /**
     * Tries the patterns in order and returns the first successful parse; a parse exception
     * becomes null, so a string matching neither pattern yields null.
     */
    private fun parseStatementDate(raw: String): Date? =
        inputFormatters.firstNotNullOfOrNull { format ->
            runCatching { format.parse(raw) }.getOrNull()
        }

    private companion object {
        val displayFormatter: SimpleDateFormat =
            SimpleDateFormat("MMMM yyyy", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }

        val calendarYearFormatter: SimpleDateFormat =
            SimpleDateFormat("yyyy", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }

        /**
         * A getter, so each access builds new formatter instances rather than sharing them.
         */
        val inputFormatters: List<SimpleDateFormat>
            get() = listOf(
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US),
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US),
            ).onEach { formatter ->
                formatter.timeZone = TimeZone.getTimeZone("UTC")
            }
    }
}
