/*
 * Holds fixed sample data for Compose previews of a bank-account workflow: country options and
 * currencies, three form sections, pages built from them, per-field validation rules, entered
 * values, one error message and review rows. The pieces are tied together by string keys: a
 * field's mapFieldName is the key into fieldValidations, fieldValues and validationErrors.
 * Dropdown values in fieldValues refer to option values, and the review rows show those same
 * entries as labels. All values are built once, in declaration order, when the object is first
 * used.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import com.ralmetra.android.models.BankWorkflowButton
import com.ralmetra.android.models.BankWorkflowField
import com.ralmetra.android.models.BankWorkflowOption
import com.ralmetra.android.models.BankWorkflowPage
import com.ralmetra.android.models.BankWorkflowSection
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.models.FieldValidation
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowReviewRow
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowReviewSection

/** Demo content for the Compose previews. */
object BankFlowPreviewData {

    /**
     * Shared by every country dropdown in the sections below, so it must stay declared above them:
     * object properties initialise top to bottom, and a section built earlier would read it before
     * it is set. The first entry, with an empty value, is the unselected placeholder; the other
     * values match the ids in countries.
     */
    val countryOptions = listOf(
        BankWorkflowOption(label = "--Select--", value = ""),
        BankWorkflowOption(label = "United States of America", value = "228"),
        BankWorkflowOption(label = "Canada", value = "38"),
    )

    /**
     * Country ids equal the option values in countryOptions read as numbers, e.g. option value
     * "38" pairs with id 38; each country here carries exactly one currency.
     */
    val countries = listOf(
        CountryCurrency(
            id = 228,
            name = "United States of America",
            currency = listOf(CountryCurrency.Currency(
                id = 1,
                name = "US Dollar",
                code = "USD",
                numericCode = "840",
            ))
        ),
        CountryCurrency(
            id = 38,
            name = "Canada",
            currency = listOf(CountryCurrency.Currency(
                id = 25,
                name = "Canadian Dollar",
                code = "CAD",
                numericCode = "124",
            ))
        ),
    )

    /**
     * Maps the same option value strings to two-letter codes, so a preview can turn a chosen
     * dropdown value into a country code; only the two non-placeholder options have entries, so
     * the placeholder's empty value maps to nothing.
     */
    val countryIsoByOptionValue = mapOf("228" to "US", "38" to "CA")

    /**
     * Each field's mapFieldName is the key used to find it in fieldValidations, fieldValues and
     * validationErrors below; the phone field leaves isMandatory out, so it takes the model's
     * default.
     */
    val beneficiarySection = BankWorkflowSection(
        section = "Beneficiary Details",
        fields = listOf(
            BankWorkflowField(
                header = "Receiver Full Name",
                type = "Text",
                isMandatory = true,
                mapFieldName = "BeneficiaryName",
            ),
            BankWorkflowField(
                header = "Receiver Country",
                type = "Dropdown",
                isMandatory = true,
                options = countryOptions,
                mapFieldName = "BeneficiaryCountry",
            ),
            BankWorkflowField(
                header = "Receiver Phone Number",
                type = "PhoneNumber",
                mapFieldName = "BeneficiaryPhoneNumber",
            ),
        ),
    )

    /**
     * The account-type dropdown has its own option list with "1" and "2" as values, which the
     * review rows show as labels, e.g. "1" shows as "Checking".
     */
    val bankDetailsSection = BankWorkflowSection(
        section = "Bank Details",
        fields = listOf(
            BankWorkflowField(
                header = "Bank Name",
                type = "Text",
                isMandatory = true,
                mapFieldName = "BankName",
            ),
            BankWorkflowField(
                header = "Bank Account Type",
                type = "Dropdown",
                options = listOf(
                    BankWorkflowOption("Select one", ""),
                    BankWorkflowOption("Checking", "1"),
                    BankWorkflowOption("Saving", "2"),
                ),
                mapFieldName = "BankAccountType",
            ),
            BankWorkflowField(
                header = "Bank Country",
                type = "Dropdown",
                isMandatory = true,
                options = countryOptions,
                mapFieldName = "BankCountry",
            ),
        ),
    )

    /**
     * Neither field sets isMandatory, matching the optional rules for IBankName and IBankCountry
     * in fieldValidations.
     */
    val intermediarySection = BankWorkflowSection(
        section = "Intermediary Bank Details",
        fields = listOf(
            BankWorkflowField(
                header = "Intermediary Bank Name",
                type = "Text",
                mapFieldName = "IBankName",
            ),
            BankWorkflowField(
                header = "Intermediary Bank Country",
                type = "Dropdown",
                options = countryOptions,
                mapFieldName = "IBankCountry",
            ),
        ),
    )

    /**
     * Base page for the bank details step; it lists only bankDetailsSection, and the two pages
     * after it are derived from it.
     */
    val workflowPage = BankWorkflowPage(
        screenType = "DynamicForm",
        sections = listOf(bankDetailsSection),
        variant = "bank",
        primaryButton = BankWorkflowButton(
            text = "Continue",
            action = "Primary",
            title = "Next: Review account details",
        ),
        secondaryButton = BankWorkflowButton(
            text = "Back",
            action = "Secondary",
            title = "Back",
        ),
    )

    /**
     * copy keeps screenType and both buttons from workflowPage and swaps only variant and
     * sections, so a change to the buttons above shows on all three pages.
     */
    val beneficiaryPage = workflowPage.copy(variant = "beneficiary", sections = listOf(beneficiarySection))
    val intermediaryPage = workflowPage.copy(variant = "intermediary", sections = listOf(intermediarySection))

    /**
     * associateBy keys each rule by its name, so a lookup by a field's mapFieldName finds its
     * rule; if two rules shared a name, the later one would win. The unnamed third argument is
     * passed by position.
     */
    val fieldValidations = listOf(
        FieldValidation(name = "BeneficiaryName", isMandatory = true, true, minLength = 3, maxLength = 255, displayName = "Receiver Full Name"),
        FieldValidation(name = "BeneficiaryCountry", isMandatory = true, true, minLength = 2, maxLength = 2, displayName = "Receiver Country"),
        FieldValidation(name = "BeneficiaryPhoneNumber", isMandatory = false, true, minLength = 0, maxLength = 100, displayName = "Receiver Phone Number"),
        FieldValidation(name = "BankName", isMandatory = true, true, minLength = 0, maxLength = 100, displayName = "Bank Name"),
        FieldValidation(name = "BankAccountType", isMandatory = false, true, minLength = 0, maxLength = 35, regex = "checking|savings", displayName = "Bank Account Type Id"),
        FieldValidation(name = "BankCountry", isMandatory = true, true, minLength = 2, maxLength = 2, displayName = "Bank Country"),
        FieldValidation(name = "IBankName", isMandatory = false, true, minLength = 0, maxLength = 100, displayName = "Intermediary Bank Name"),
        FieldValidation(name = "IBankCountry", isMandatory = false, true, minLength = 0, maxLength = 2, displayName = "Intermediary Bank Country"),
    ).associateBy { it.name }

    /**
     * Entries keyed by mapFieldName; dropdown fields hold option values rather than labels, e.g.
     * "BankCountry" holds "228" and "IBankCountry" holds "38".
     */
    val fieldValues: Map<String, Any> = mapOf(
        "BeneficiaryName" to "Troy Bolton",
        "BeneficiaryCountry" to "228",
        "BeneficiaryPhoneNumber" to "2105551234",
        "BankName" to "Truist Bank",
        "BankAccountType" to "1",
        "BankCountry" to "228",
        "IBankName" to "Wise",
        "IBankCountry" to "38",
    )

    /**
     * A single error keyed by field name, so a preview can show one field rendering its message
     * while the others render without one.
     */
    val validationErrors = mapOf(
        "BankAccountType" to "Bank Account Type Id should start with 'checking|savings'",
    )

    /**
     * Rows hold display text after review, with dropdown values swapped for option labels, e.g.
     * "228" becomes "United States of America"; row titles follow each rule's displayName, which
     * is why the account type row reads "Bank Account Type Id".
     */
    val reviewSections = listOf(
        BankFlowReviewSection(
            title = "Beneficiary Details",
            rows = listOf(
                BankFlowReviewRow("Receiver Full Name", "Troy Bolton"),
                BankFlowReviewRow("Receiver Country", "United States of America"),
                BankFlowReviewRow("Receiver Phone Number", "2105551234"),
            ),
        ),
        BankFlowReviewSection(
            title = "Bank Details",
            rows = listOf(
                BankFlowReviewRow("Bank Name", "Truist Bank"),
                BankFlowReviewRow("Bank Account Type Id", "Checking"),
                BankFlowReviewRow("Bank Country", "United States of America"),
            ),
        ),
        BankFlowReviewSection(
            title = "Intermediary Bank Details",
            rows = listOf(
                BankFlowReviewRow("Intermediary Bank Name", "Wise"),
                BankFlowReviewRow("Intermediary Bank Country", "Canada"),
            ),
        ),
    )
}
