/*
 * Describes a bank workflow step as a route id and title plus the page id and section name whose
 * fields it shows. Lookup runs from the page matched by id, to a section matched by name, to that
 * section's fields. The companion predefines three steps, two sharing page id "bank" and differing
 * only by section. It also finds a step by route id or by a service-provider field id.
 */
package com.ralmetra.android.ui.settings.accounts.compose

import com.ralmetra.android.models.BankWorkflowField
import com.ralmetra.android.models.BankWorkflowPage
import com.ralmetra.android.models.BankWorkflowSection

data class BankWorkflowStep(
    val routeId: String,
    val title: String,
    val pageId: String,
    val sectionName: String? = null
) {
    /**
     * Matches pageId exactly and case-sensitively, and returns null when no page has that id.
     */
    fun pageFor(workflowPages: List<BankWorkflowPage>): BankWorkflowPage? {
        return workflowPages.firstOrNull { it.id == pageId }
    }

    /**
     * Matches the section by name ignoring case, then ignoring surrounding whitespace,
     * and otherwise falls back to the first section.
     */
    fun sectionFor(workflowPage: BankWorkflowPage?): BankWorkflowSection? {
        if (workflowPage == null) return null
        // With no section name the first section is used, or null if the page has no sections.
        if (sectionName == null) return workflowPage.sections.firstOrNull()
        return workflowPage.sections.firstOrNull { it.name.equals(sectionName, ignoreCase = true) }
            ?: workflowPage.sections.firstOrNull {
                it.name.trim().equals(sectionName.trim(), ignoreCase = true)
            }
            ?: workflowPage.sections.firstOrNull()
    }

    fun fieldsFor(workflowPage: BankWorkflowPage?): List<BankWorkflowField> {
        // Returns an empty list, not null, when the page is null, no section resolves, or the
        // section has no fields.
        return sectionFor(workflowPage)?.fields.orEmpty()
    }

    companion object {
        const val BENEFICIARY_ROUTE = "beneficiary"
        const val BANK_DETAILS_ROUTE = "bank_details"
        const val INTERMEDIARY_BANK_ROUTE = "intermediary_bank"

        val beneficiary = BankWorkflowStep(
            routeId = BENEFICIARY_ROUTE,
            title = "Beneficiary Details",
            pageId = "beneficiary",
            sectionName = "Beneficiary Details"
        )

        val bankDetails = BankWorkflowStep(
            routeId = BANK_DETAILS_ROUTE,
            title = "Bank Details",
            pageId = "bank",
            sectionName = "Bank Details"
        )

        val intermediaryBank = BankWorkflowStep(
            routeId = INTERMEDIARY_BANK_ROUTE,
            title = "Intermediary Bank Details",
            pageId = "bank",
            sectionName = "Intermediary Bank Details"
        )

        /**
         * Both finders return the first match in this order, so a field id found in several steps'
         * sections resolves to the earliest step.
         */
        val defaultSteps = listOf(beneficiary, bankDetails, intermediaryBank)

        fun findByRouteId(routeId: String, steps: List<BankWorkflowStep> = defaultSteps): BankWorkflowStep? {
            return steps.firstOrNull { it.routeId == routeId }
        }

        fun findByFieldId(
            fieldId: String,
            workflowPages: List<BankWorkflowPage>,
            steps: List<BankWorkflowStep> = defaultSteps
        ): BankWorkflowStep? {
            return steps.firstOrNull { step ->
                val page = step.pageFor(workflowPages) ?: return@firstOrNull false
                step.fieldsFor(page).any { it.serviceProviderFieldId == fieldId }
            }
        }
    }
}
