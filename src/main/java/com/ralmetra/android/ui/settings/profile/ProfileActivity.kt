/*
 * Hosts the profile settings flow in Compose. It starts the initial data load on the injected view
 * model, collects its profile state and routes between a profile screen and three edit forms
 * (email, phone, address) with a NavHost. Each edit form reads the same ProfileScreenUiState,
 * submits changes through the view model, and shows an error only when savedFrom names its own
 * form. When the state reports a successful save while an edit route is on top, a LaunchedEffect
 * pops back to "profile".
 */
package com.ralmetra.android.ui.settings.profile

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.settings.profile.uicompose.AddressInputForm
import com.ralmetra.android.ui.settings.profile.uicompose.EmailInfoForm
import com.ralmetra.android.ui.settings.profile.uicompose.MyProfileScreen
import com.ralmetra.android.ui.settings.profile.uicompose.PhoneNumberInputForm
import javax.inject.Inject

class ProfileActivity : LegacyBaseAuthenticatedActivity() {
    @Inject
    lateinit var profileViewModel: ProfileViewModel

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Left null because screen state comes from the injected profileViewModel rather than from the
     * base class view model slot.
     */
    override val viewModel: LegacyBaseViewModel? = null

    /**
     * Fills both lateinit fields; onCreate reads profileViewModel directly, so it throws if this
     * has not run first.
     */
    override fun inject(component: ActivityComponent) = component.injectProfileActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the composables themselves must handle
        // insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Runs before setContent, so loading starts before the first frame; each new onCreate,
        // such as after a rotation, asks again.
        profileViewModel.getInitialData()
        setContent {
            NavigatorTheme {
                val navController = rememberNavController()
                // Each new emission recomposes the whole graph; the value may be null or another
                // ProfileState subtype, which the edit routes treat as nothing to show.
                val uiState by profileViewModel.profileDetail.collectAsState()

                // Return to the profile screen once an edit has been saved
                LaunchedEffect(uiState) {
                    (uiState as? ProfileViewModel.ProfileState.ProfileScreenUiState)?.let { state ->
                        if (state.savedSuccessful &&
                            navController.currentBackStackEntry?.destination?.route != "profile"
                        )
                            // Removes every entry above "profile" but keeps it. The route check
                            // skips the pop when the profile screen is already on top, and the
                            // effect only re-runs when uiState changes.
                            navController.popBackStack("profile", false)
                    }
                }

                NavHost(navController = navController, startDestination = "profile") {
                    composable("profile") {
                        // Callbacks are positional: alert toggle, the three edit routes, then
                        // finish() to close the activity.
                        MyProfileScreen(
                            uiState,
                            firebaseAnalyticsUtil,
                            { profileViewModel.toggleSuccessAlertDisplay() },
                            { navController.navigate("edit_email") },
                            { navController.navigate("edit_phone") },
                            { navController.navigate("edit_address") },
                            { finish() }
                        )
                    }
                    composable("edit_email") {
                        // Renders nothing unless the state is a ProfileScreenUiState with a
                        // non-null userProfile, so the destination stays blank while data is
                        // missing.
                        uiState?.run {
                            (uiState as? ProfileViewModel.ProfileState.ProfileScreenUiState)?.userProfile?.let {
                                EmailInfoForm(
                                    it.firstName,
                                    it.lastName,
                                    it.email ?: "",
                                    (uiState as? ProfileViewModel.ProfileState.ProfileScreenUiState)?.run {
                                        // The error only appears when it came from this form: a
                                        // failed phone save sets savedFrom to "phone", so this
                                        // yields null here.
                                        errorText.takeIf { savedFrom == "email" }
                                    },
                                    { profileViewModel.updateEmail(it) },
                                    { navController.popBackStack() }
                                )
                            }
                        }
                    }
                    composable("edit_phone") {
                        uiState?.run {
                            (uiState as? ProfileViewModel.ProfileState.ProfileScreenUiState)?.run {
                                userProfile?.let {
                                    // A null country list becomes empty, and a null phoneCountryId
                                    // becomes an empty string for the selector.
                                    PhoneNumberInputForm(
                                        countryList ?: emptyList(),
                                        it.phoneCountryId?.toString() ?: "",
                                        it.phone, it.isMobilePhone,
                                        errorText.takeIf { savedFrom == "phone" },
                                        { navController.popBackStack() },
                                        { selectedCountry, phone, isMobile ->
                                            profileViewModel.updatePhoneNumber(
                                                selectedCountry,
                                                phone,
                                                isMobile
                                            )
                                        }
                                    )
                                }
                            }
                        }
                    }
                    composable("edit_address") {
                        uiState?.run {
                            (uiState as? ProfileViewModel.ProfileState.ProfileScreenUiState)?.run {
                                userProfile?.let {
                                    // Picking a country asks for its states by isoCode, or by an
                                    // empty string when that is null; the resulting stateList
                                    // comes back through the same state.
                                    AddressInputForm(
                                        it.address,
                                        countryList,
                                        { profileViewModel.updateAddress(it) },
                                        { profileViewModel.getStatesProvinces(it.isoCode ?: "") },
                                        stateList,
                                        errorText.takeIf { savedFrom == "address" },
                                        { navController.popBackStack() }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
