/*
 * Builds the navigation destination that shows the sender's saved recipients, with search,
 * selection, an add-recipient action and a bottom sheet that asks for policy acceptance. The route
 * entry wraps each user action in an analytics event and hands off to RecipientsRouter. The router
 * links the view model's state and the shared ReadyRemitState to the stateless
 * RecipientsListScreen. The screen owns the sheet state, the saved sheet type and the list scroll
 * state, and it uses keyed effects to open or hide the sheet as the acceptance flag and error
 * change. Policy acceptance is reported by the view model, then written into global state, and
 * that global flag in turn decides whether the sheet is shown.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.components.button.RrSecondaryButton
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import com.calvovio.readyremit.sdk.new_arch.ui.RRSearch

import kotlinx.coroutines.delay

import unnamed.testId

// Stores the sheet type as a plain string so it can be restored by rememberSaveable.
private val recipientsSheetSaver = Saver<RecipientsBottomSheetType, String>(
    save = {
        when (it) {
            // None is saved as a literal, but restore has no branch for it and reaches it only
            // through its else case, so any unrecognised string also restores as None.
            RecipientsBottomSheetType.None -> "None"
            is RecipientsBottomSheetType.ViewPolicies -> {
                "ViewPolicies:${it.url}"
            }
            // AcceptPolicies carries no data, so its bare name is enough to rebuild it.
            RecipientsBottomSheetType.AcceptPolicies -> "AcceptPolicies"
        }
    },
    restore = {
        when {
            // The exact match is checked before the prefix test, and the order is safe because
            // "AcceptPolicies" does not start with "ViewPolicies:".
            it == "AcceptPolicies" -> RecipientsBottomSheetType.AcceptPolicies
            it.startsWith("ViewPolicies:") -> {
                // removePrefix strips only the leading marker, so colons inside the URL are kept.
                RecipientsBottomSheetType.ViewPolicies(it.removePrefix("ViewPolicies:"))
            }
            else -> RecipientsBottomSheetType.None
        }
    },
)

/**
 * Registers the recipients list route on the graph. Each outer callback is wrapped so that its
 * analytics event is sent first and the navigation callback runs after it.
 */
internal fun NavGraphBuilder.recipientsScreen(
    rrState: ReadyRemitState,
    onChooseRecipient: (RecipientBo) -> Unit,
    onAddNewRecipient: () -> Unit,
    onBack: () -> Unit,
    homeScreenV2: () -> Boolean,
) {
    // The back stack entry argument is ignored, because this route reads no arguments.
    composable<RrDestination.RecipientsList> { _ ->
        val analyticsProvider = LocalAnalyticsProvider.current
        // Inside a Navigation Compose destination, viewModel() is scoped to the current back stack
        // entry, so the model lasts as long as this entry and is built by the factory from the
        // composition local.
        val model: RecipientsViewModel = viewModel(
            factory = LocalViewModelFactoryProvider.current,
        )
        // The lambda is read again on every recomposition of this destination, not only once when
        // the route is registered.
        val isHomeScreenV2 = homeScreenV2()
        // The chosen recipient's event carries recipientId and the first and last names joined
        // with one space, so "Ellen" and "Kimura" are sent as "Ellen Kimura".
        RecipientsRouter(
            model = model,
            state = rrState,
            onChooseRecipient = { recipient ->
                analyticsProvider.trackEvent(
                    MixpanelEvents.RECIPIENT_LIST_PROFILE_TAPPED.value,
                    mapOf(
                        "recipientId" to recipient.recipientId,
                        "recipientName" to "${recipient.firstName} ${recipient.lastName}",
                    ),
                )
                onChooseRecipient(recipient)
            },
            onAddNewRecipient = {
                analyticsProvider.trackEvent(MixpanelEvents.RECIPIENT_LIST_ADD_A_NEW_RECIPIENT_TAPPED.value)
                onAddNewRecipient()
            },
            onBack = {
                analyticsProvider.trackEvent(MixpanelEvents.RECIPIENT_LIST_BACK_TAPPED.value)
                onBack()
            },
            homeScreenV2 = isHomeScreenV2,
        )
    }
}

/**
 * Links RecipientsViewModel and the shared ReadyRemitState to the stateless screen. It turns
 * screen events into model calls or global state updates, and it copies model results back into
 * global state.
 */
@Composable
private fun RecipientsRouter(
    model: RecipientsViewModel,
    state: ReadyRemitState,
    onChooseRecipient: (RecipientBo) -> Unit,
    onAddNewRecipient: () -> Unit,
    onBack: () -> Unit,
    homeScreenV2: Boolean = false,
) {
    // All three flows are collected with collectAsStateWithLifecycle, so collection pauses while
    // the lifecycle is below STARTED.
    val globalState = state.globalState.collectAsStateWithLifecycle()
    val recipientsState = model.state.collectAsStateWithLifecycle()
    val analyticsProvider = LocalAnalyticsProvider.current
    val dynamicStringState = model.dynamicStringState.collectAsStateWithLifecycle()

    // Keyed on senderDetails, so it runs again each time the model publishes a different value.
    // Null values are skipped, which means global state keeps the last non-null sender details.
    LaunchedEffect(recipientsState.value.senderDetails) {
        recipientsState.value.senderDetails?.let {
            state.setSenderDetails(it)
        }
    }

    // The Unit key runs this block only once while the router stays in composition. The model is
    // therefore seeded with the cached recipients and the single transfer method as they are at
    // that moment, and later global changes are not passed on.
    LaunchedEffect(Unit) {
        analyticsProvider.trackEvent(MixpanelEvents.RECIPIENT_LIST_VIEWED.value)
        model.initialize(
            cachedRecipients = globalState.value.recipients,
            transferMethod = globalState.value.singleMethod,
        )
    }

    // The selected recipient is written into global state before the outer callback (which sends
    // analytics and then navigates) is called. Acceptance runs in two steps: onAcceptAllPolicies
    // asks the model to accept, and policiesAccepted sets the global flag once the model's state
    // reports success.
    RecipientsListScreen(
        state = recipientsState.value,
        dynamicStringState = dynamicStringState.value,
        onBack = onBack,
        onSearch = {
            model.setSearchString(it)
        },
        onSelectRecipient = { recipient ->
            state.setSelectedTransferRecipient(recipient)
            onChooseRecipient(recipient)
        },
        onAddNewRecipient = onAddNewRecipient,
        hasAcceptedAllPolicies = globalState.value.hasAcceptedPolicies,
        onAcceptAllPolicies = {
            model.acceptAllPolicies()
        },
        policiesAccepted = {
            state.setIfHasAcceptedAllPolicies(true)
        },
        homeScreenV2 = homeScreenV2,
    )
}

/**
 * Stateless recipients screen inside a modal bottom sheet scaffold. It holds the sheet state, the
 * saved sheet type and the list scroll state, and it passes them with the incoming callbacks to
 * the sheet content and the list content.
 */
@Composable
internal fun RecipientsListScreen(
    state: RecipientsViewState,
    dynamicStringState: DynamicStringViewModelState,
    onBack: () -> Unit,
    onSearch: (String) -> Unit,
    onSelectRecipient: (RecipientBo) -> Unit,
    onAddNewRecipient: () -> Unit,
    hasAcceptedAllPolicies: Boolean,
    onAcceptAllPolicies: () -> Unit,
    policiesAccepted: () -> Unit,
    homeScreenV2: Boolean = false,
) {
    // This one scope is shared by the sheet content and the list content, so either can show or
    // hide the sheet from an event handler.
    val scope = rememberCoroutineScope()
    // Uses the Material 2 sheet state, which accepts the ModalBottomSheetValue argument.
    // skipHalfExpanded set to true leaves the sheet with only the hidden and expanded positions.
    val bottomSheetState =
        androidx.compose.material.rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
    // The sheet type is stored through recipientsSheetSaver, so a configuration change brings back
    // the same sheet, including a ViewPolicies URL.
    val bottomSheetContentType =
        rememberSaveable(stateSaver = recipientsSheetSaver) {
            mutableStateOf<RecipientsBottomSheetType>(RecipientsBottomSheetType.None)
        }
    // rememberUpdatedState lets the effect below call the newest policiesAccepted lambda without
    // restarting when the caller passes a new instance.
    val policiesAcceptedCallback by rememberUpdatedState(policiesAccepted)
    val analyticsProvider = LocalAnalyticsProvider.current

    val lazyListState = rememberLazyListState()
    // The search behaviour is turned on only when there is at least one recipient. It is given the
    // same list state that the list content receives.
    val showSearchBehavior =
        rememberRecipientsSearchBehavior(
            listState = lazyListState,
            enabled = state.recipients.isNotEmpty(),
            basePadding = 32.dp,
        )

    // Runs when the model's policiesAccepted flag changes. The callback fires only when the model
    // reports acceptance and the global flag is still false, so acceptance is not written to
    // global state a second time.
    LaunchedEffect(state.policiesAccepted) {
        if (state.policiesAccepted && !hasAcceptedAllPolicies) {
            policiesAcceptedCallback()
        }
    }
    // Keyed on both the global acceptance flag and the error, so a change to either cancels the
    // pending run and starts it again. If the flag turns true during the 400 ms delay, that run is
    // cancelled and the sheet never opens. A new error while not accepted starts the delay again.
    LaunchedEffect(hasAcceptedAllPolicies, state.error) {
        if (hasAcceptedAllPolicies) {
            if (state.error != null) {
                // The sheet is hidden only when policies are already accepted and an error exists.
                // While not accepted, an error does not hide the sheet.
                bottomSheetState.hide()
            }
        } else {
            delay(400)
            // The type is set before show() so that the sheet opens with the AcceptPolicies
            // content already chosen.
            bottomSheetContentType.value = RecipientsBottomSheetType.AcceptPolicies
            bottomSheetState.show()
        }
    }

    // The sheet content gets the same sheet state and the same mutable type holder, so it can read
    // or change the sheet type that this screen saves.
    RrModalBottomSheetScaffold(
        state = bottomSheetState,
        sheetContent = {
            RecipientsSheetContent(
                hasAcceptedAllPolicies = hasAcceptedAllPolicies,
                dynamicStringState = dynamicStringState,
                cs = scope,
                bottomSheetState = bottomSheetState,
                sheetType = bottomSheetContentType,
                analyticsProvider = analyticsProvider,
                onAcceptAllPolicies = onAcceptAllPolicies,
            )
        },
        content = {
            with(
                RecipientsListScreenContent(
                    hasAcceptedAllPolicies = hasAcceptedAllPolicies,
                    scope = scope,
                    bottomSheetState = bottomSheetState,
                    analyticsProvider = analyticsProvider,
                    listState = lazyListState,
                    state = state,
                    searchBehavior = showSearchBehavior,
                    onSearch = onSearch,
                    onSelectRecipient = onSelectRecipient,
                    homeScreenV2 = homeScreenV2,
                    onAddNewRecipient = onAddNewRecipient,
                )
            ) { Content(it) }
        },
        onBack = onBack,
    )
}

/**
 * Search field with an optional "no results" message underneath. The caller decides when
 * showNoResults is true, and this function does no filtering itself.
 */
@Composable
fun RecipientsSearch(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    showNoResults: Boolean,
) {
    // The caller's modifier goes on the column, while the field always fills the column's width.
    Column(modifier) {
        // The test tag is put on the field's own modifier, so tests can find the input directly.
        RRSearch(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testId("recipientsListTextFieldSearch"),
            value = value,
            onValueChange = onValueChange,
        )
        // The message sits 24 dp below the field and appears only when the caller asks for it.
        if (showNoResults) {
            Text(
                stringResource(R.string.rrm_no_results_found),
                modifier =
                    Modifier.padding(
                        top = 24.dp,
                    ),
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.body,
            )
        }
    }
}

/**
 * Secondary button that calls onAddNewRecipient. The default label comes from a string resource,
 * which is read during composition.
 */
@Composable
fun AddRecipientsButton(
    modifier: Modifier,
    onAddNewRecipient: () -> Unit,
    fillParent: Boolean,
    text: String = stringResource(R.string.rrm_add_a_recipient),
) {
    // With fillParent set, fillMaxSize is added after the caller's modifier, and
    // Arrangement.Bottom then places the button at the bottom of the filled area. Otherwise the
    // column wraps the button, and the bottom arrangement changes nothing visible. The test tag is
    // on the column, not on the button.
    Column(
        modifier =
            (if (fillParent) modifier.then(Modifier.fillMaxSize()) else modifier)
                .testId("recipientsListButtonAddNew"),
        verticalArrangement = Arrangement.Bottom,
    ) {
        // The button fills the column's width, so its width follows the caller's modifier.
        RrSecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onAddNewRecipient,
        ) {
            // text here is a member of the button's content scope, given the label passed in.
            this.text(text)
        }
    }
}

/**
 * Preview of a list with two mock recipients. The filtered list equals the full list and the
 * search string is empty. Policies are marked accepted, so the sheet effect does not open the
 * acceptance sheet.
 */
@Composable
fun PreviewRecipientsLayout() {
    val (search, setSearch) = mutableStateOf("")

    fun onData(recipients: List<RecipientBo>, senderDetails: SenderDetailsBo) {}

    fun onSelectRecipient(recipient: RecipientBo) {}

    fun onAddNewRecipient() {}

    // Mocks are built as API Recipient objects and turned into RecipientBo with toBo, the same
    // type the screen expects.
    val recipients =
        listOf(
            Recipient
                .mock(
                    firstName = "Althea",
                    lastName = "Alexandria",
                    accounts =
                        listOf(
                            RecipientAccount(dstCountryIso3Code = "bra"),
                            RecipientAccount(dstCountryIso3Code = "mex"),
                            RecipientAccount(dstCountryIso3Code = "can"),
                        ),
                ),
            Recipient
                .mock(
                    firstName = "Ellen",
                    lastName = "Kimura",
                    accounts =
                        listOf(
                            RecipientAccount(dstCountryIso3Code = "jpn"),
                        ),
                ),
        ).map { it.toBo() }
    // Setting filteredRecipients to the same list as recipients shows every mock in the filtered
    // view.
    val state =
        RecipientsViewState(
            isLoading = false,
            recipients = recipients,
            filteredRecipients = recipients,
            senderDetails = null,
            searchString = search,
        )

    // Previews supply a fake analytics provider, because the screen reads LocalAnalyticsProvider
    // and would otherwise have no provider to call.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        // The map holds the terms title and checkbox texts that the sheet content looks up by
        // reference.
        RecipientsListScreen(
            state = state,
            dynamicStringState =
                DynamicStringViewModelState(
                    mapOf(
                        DynamicStringReference.TERMS_TITLE to
                            DynamicStringBo(
                                "",
                                DynamicStringReference.TERMS_TITLE,
                                "Terms and Conditions",
                            ),
                        DynamicStringReference.TERMS_CHECKBOX to
                            DynamicStringBo(
                                "",
                                DynamicStringReference.TERMS_CHECKBOX,
                                "I agree to the <a href='https://www.sendco.example/terms'>Terms and Conditions</a>, " +
                                    "<a href='https://www.sendco.example/privacy'>Sendco Privacy Policy</a>, and " +
                                    "<a href='https://www.sendco.example/bank-privacy'>Northwind Savings Privacy Policy</a>.",
                            ),
                    ),
                ),
            onBack = { },
            onSearch = setSearch,
            onSelectRecipient = ::onSelectRecipient,
            onAddNewRecipient = ::onAddNewRecipient,
            hasAcceptedAllPolicies = true,
            onAcceptAllPolicies = { },
            policiesAccepted = { },
        )
    }
}

/**
 * Preview of a search that matches nothing. There are seven mock recipients, some repeating the
 * same name, but filteredRecipients is empty and the search string is not. Policies are marked
 * accepted, so no sheet opens.
 */
@Composable
fun PreviewRecipientsNoSearchLayout() {
    val (search, setSearch) = mutableStateOf("")

    fun onData(recipients: List<RecipientBo>, senderDetails: SenderDetailsBo) {}

    fun onSelectRecipient(recipient: RecipientBo) {}

    fun onAddNewRecipient() {}

    val state =
        RecipientsViewState(
            isLoading = false,
            recipients =
                listOf<Recipient>(
                    Recipient
                        .mock(
                            firstName = "Althea",
                            lastName = "Alexandria",
                            accounts =
                                listOf(
                                    RecipientAccount(dstCountryIso3Code = "bra"),
                                    RecipientAccount(dstCountryIso3Code = "mex"),
                                    RecipientAccount(dstCountryIso3Code = "can"),
                                ),
                        ),
                    Recipient
                        .mock(
                            firstName = "Ellen",
                            lastName = "Kimura",
                            accounts =
                                listOf(
                                    RecipientAccount(dstCountryIso3Code = "jpn"),
                                ),
                        ),
                    Recipient
                        .mock(
                            firstName = "Jonny",
                            lastName = "Walker",
                            accounts =
                                listOf(
                                    RecipientAccount(dstCountryIso3Code = "usa"),
                                ),
                        ),
                    Recipient
                        .mock(
                            firstName = "Uncle",
                            lastName = "Mateo",
                            accounts =
                                listOf(
                                    RecipientAccount(dstCountryIso3Code = "mex"),
                                ),
                        ),
                    Recipient
                        .mock(
                            firstName = "Eleanor",
                            lastName = "Kawasaki",
                            accounts =
                                listOf(
                                    RecipientAccount(dstCountryIso3Code = "jpn"),
                                ),
                        ),
                    Recipient
                        .mock(
                            firstName = "Althea",
                            lastName = "Alexandria",
                            accounts =
                                listOf(
                                    RecipientAccount(dstCountryIso3Code = "bra"),
                                    RecipientAccount(dstCountryIso3Code = "mex"),
                                    RecipientAccount(dstCountryIso3Code = "can"),
                                ),
                        ),
                    Recipient
                        .mock(
                            firstName = "Ellen",
                            lastName = "Kimura",
                            accounts =
                                listOf(
                                    RecipientAccount(dstCountryIso3Code = "jpn"),
                                ),
                        ),
                ).map { it.toBo() },
            filteredRecipients = emptyList(),
            senderDetails = null,
            searchString = "some search",
        )

    // Same dynamic strings and callbacks as the first preview. Only the state differs, so the
    // screen shows the result of a search with no matches.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        RecipientsListScreen(
            state = state,
            dynamicStringState =
                DynamicStringViewModelState(
                    mapOf(
                        DynamicStringReference.TERMS_TITLE to
                            DynamicStringBo(
                                "",
                                DynamicStringReference.TERMS_TITLE,
                                "Terms and Conditions",
                            ),
                        DynamicStringReference.TERMS_CHECKBOX to
                            DynamicStringBo(
                                "",
                                DynamicStringReference.TERMS_CHECKBOX,
                                "I agree to the <a href='https://www.sendco.example/terms'>Terms and Conditions</a>, " +
                                    "<a href='https://www.sendco.example/privacy'>Sendco Privacy Policy</a>, and " +
                                    "<a href='https://www.sendco.example/bank-privacy'>Northwind Savings Privacy Policy</a>.",
                            ),
                    ),
                ),
            onBack = { },
            onSearch = setSearch,
            onSelectRecipient = ::onSelectRecipient,
            onAddNewRecipient = ::onAddNewRecipient,
            hasAcceptedAllPolicies = true,
            onAcceptAllPolicies = { },
            policiesAccepted = { },
        )
    }
}

/**
 * Preview of a screen with no recipients, using the default values of RecipientsViewState for the
 * lists. hasAcceptedAllPolicies is false, so after the 400 ms delay the effect opens the
 * AcceptPolicies sheet.
 */
@Composable
fun PreviewNoRecipientsLayout() {
    val (search, setSearch) = mutableStateOf("")

    fun onSelectRecipient(recipient: RecipientBo) {}

    fun onAddNewRecipient() {}

    // The recipients list and the filtered list are not given, so the screen gets whatever
    // defaults RecipientsViewState declares for them.
    val state =
        RecipientsViewState(
            isLoading = false,
            senderDetails = null,
            searchString = search,
        )

    // The fake analytics provider is needed here too, since the sheet content and the list content
    // both receive the analytics provider from this composition local.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        RecipientsListScreen(
            state = state,
            dynamicStringState =
                DynamicStringViewModelState(
                    mapOf(
                        DynamicStringReference.TERMS_TITLE to
                            DynamicStringBo(
                                "",
                                DynamicStringReference.TERMS_TITLE,
                                "Terms and Conditions",
                            ),
                        DynamicStringReference.TERMS_CHECKBOX to
                            DynamicStringBo(
                                "",
                                DynamicStringReference.TERMS_CHECKBOX,
                                "I agree to the <a href='https://www.sendco.example/terms'>Terms and Conditions</a>, " +
                                    "<a href='https://www.sendco.example/privacy'>Sendco Privacy Policy</a>, and " +
                                    "<a href='https://www.sendco.example/bank-privacy'>Northwind Savings Privacy Policy</a>.",
                            ),
                    ),
                ),
            onBack = { },
            onSearch = setSearch,
            onSelectRecipient = ::onSelectRecipient,
            onAddNewRecipient = ::onAddNewRecipient,
            hasAcceptedAllPolicies = false,
            onAcceptAllPolicies = { },
            policiesAccepted = { },
        )
    }
}

/**
 * Preview of an error state with policies not accepted. The hide branch runs only after
 * acceptance, so the error does not stop the AcceptPolicies sheet from opening after the delay.
 */
@Composable
fun PreviewRecipientsErrorLayout() {
    val (search, setSearch) = mutableStateOf("")

    fun onSelectRecipient(recipient: RecipientBo) {}

    fun onAddNewRecipient() {}

    // Only the error message is set. The recipients lists use the state's defaults.
    val state =
        RecipientsViewState(
            isLoading = false,
            error =
                RrError(
                    message = "An error occurred while fetching last recipients!",
                ),
            senderDetails = null,
            searchString = search,
        )

    // The dynamic strings match the other previews, so the acceptance sheet that opens here shows
    // the same title and checkbox text.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        RecipientsListScreen(
            state = state,
            dynamicStringState =
                DynamicStringViewModelState(
                    mapOf(
                        DynamicStringReference.TERMS_TITLE to
                            DynamicStringBo(
                                "",
                                DynamicStringReference.TERMS_TITLE,
                                "Terms and Conditions",
                            ),
                        DynamicStringReference.TERMS_CHECKBOX to
                            DynamicStringBo(
                                "",
                                DynamicStringReference.TERMS_CHECKBOX,
                                "I agree to the <a href='https://www.sendco.example/terms'>Terms and Conditions</a>, " +
                                    "<a href='https://www.sendco.example/privacy'>Sendco Privacy Policy</a>, and " +
                                    "<a href='https://www.sendco.example/bank-privacy'>Northwind Savings Privacy Policy</a>.",
                            ),
                    ),
                ),
            onBack = { },
            onSearch = setSearch,
            onSelectRecipient = ::onSelectRecipient,
            onAddNewRecipient = ::onAddNewRecipient,
            hasAcceptedAllPolicies = false,
            onAcceptAllPolicies = { },
            policiesAccepted = { },
        )
    }
}
