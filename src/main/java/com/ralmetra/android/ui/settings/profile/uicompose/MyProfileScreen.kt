/*
 * Shows a read-only user profile in Jetpack Compose, driven by a ProfileViewModel.ProfileState.
 * MyProfileScreen branches on that state. It shows a loading indicator, or, for
 * ProfileScreenUiState, an optional success alert and, when a profile is present, a top bar and
 * then MyProfileData. MyProfileData lists personal, phone and address sections in a LazyColumn,
 * and each section's pencil icon forwards clicks to a callback. The callbacks passed in by
 * MyProfileScreen log an analytics event before navigating, and the only state the screen holds
 * itself is a local flag for the alert.
 */
package com.ralmetra.android.ui.settings.profile.uicompose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.models.UserProfile
import com.ralmetra.android.ui.compose.NavigatorComposableLoading
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.LightHeaderWithText
import com.ralmetra.android.ui.compose.AbyssBlue
import com.ralmetra.android.ui.compose.Body_SM_Bold
import com.ralmetra.android.ui.compose.White
import com.ralmetra.android.ui.settings.profile.ProfileViewModel

/**
 * Stateless with respect to the profile: all data comes from uiState. Navigation and alert
 * acknowledgement go back out through the lambdas, so the caller owns the real state and decides
 * what happens after a click.
 */
@Composable
fun MyProfileScreen(
    uiState: ProfileViewModel.ProfileState?,
    analytics: FirebaseAnalyticsUtil,
    onSuccessAlertShown: () -> Unit,
    onNavigateToEditEmail: () -> Unit,
    onNavigateToEditPhone: () -> Unit,
    onNavigateToEditAddress: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // The white, full-size column is drawn for every state, so a null or unmatched uiState still
    // gives a blank white screen rather than nothing.
    Column(
        modifier = Modifier
            .background(White)
            .fillMaxSize(),
    ) {
        // Only Loading and ProfileScreenUiState draw content; null and any other state fall
        // through to the empty else branch.
        when (uiState) {
            is ProfileViewModel.ProfileState.Loading -> {
                // Loading replaces the whole body, so no top bar or back button is shown while
                // loading.
                NavigatorComposableLoading()
            }

            is ProfileViewModel.ProfileState.ProfileScreenUiState -> {
                // The flag is seeded from savedSuccessful only when this branch first enters
                // composition. Later recompositions keep the local value, which lets the dismiss
                // handler hide the alert at once. Leaving this branch, for example through
                // Loading, and coming back seeds it again.
                var showSuccess by remember { mutableStateOf(uiState.savedSuccessful) }
                if (showSuccess) {
                    // A true flag with a null savedFrom shows no alert, because the source of the
                    // save picks the message.
                    uiState.savedFrom?.let {
                        val successTitle = stringResource(R.string.changes_saved)

                        // Only the exact strings "email" and "phone" get their own messages. Any
                        // other value, for example "address" or an unexpected tag, falls to the
                        // address message.
                        val successMessage = when (it) {
                            "email" -> stringResource(R.string.personal_information_saved)
                            "phone" -> stringResource(R.string.phone_information_saved)
                            else -> stringResource(R.string.address_information_saved)
                        }
                        // The generic alert composable is reused here to show a success message.
                        // On dismiss, the caller is told first, then the local flag is cleared.
                        // The dialog therefore closes even if uiState still reports
                        // savedSuccessful on the next recomposition.
                        NavigatorGenericErrorMessageAlert(
                            onDismissRequest = remember (onSuccessAlertShown) {
                                {
                                    onSuccessAlertShown()
                                    showSuccess = false
                                }
                            },
                            dialogTitle = successTitle,
                            dialogDescription = successMessage,
                        )
                    }
                }
                // With a null userProfile this branch draws nothing except a possible alert. The
                // keyboard hide call runs on every recomposition while a profile is shown.
                uiState.userProfile?.let { userProfile ->
                    // make sure keyboard is hidden on this screen
                    LocalSoftwareKeyboardController.current?.hide()
                    // Fixed 56dp top bar: close icon, 16dp gap, then the title, all vertically
                    // centred.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp)
                            .background(White)
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The close icon carries the go_back description for accessibility. Its
                        // click lambda is remembered per onBackPressed so the modifier stays
                        // stable across recompositions.
                        Icon(
                            painterResource(id = R.drawable.close_btn),
                            stringResource(id = R.string.go_back),
                            modifier = Modifier
                                .size(24.dp)
                                .clickable(onClick = remember(onBackPressed) {
                                    {
                                        onBackPressed()
                                    }
                                }),
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        Text(
                            text = stringResource(id = R.string.my_profile),
                            style = Body_SM_Bold.copy(color = AbyssBlue)
                        )
                    }
                    // Each edit lambda logs a named analytics event with no parameters and then
                    // navigates. Logging happens before navigation, so the event is recorded even
                    // if navigation leaves the screen.
                    MyProfileData(
                        userProfile = userProfile,
                        onEditEmail = {
                            analytics.firebaseAnalytics.logEvent("profile_mobile_address_edit", null)
                            onNavigateToEditEmail()
                        },
                        onEditPhoneNumber = {
                            analytics.firebaseAnalytics.logEvent("profile_mobile_phonenumber_edit", null)
                            onNavigateToEditPhone()
                        },
                        onEditAddress = {
                            analytics.firebaseAnalytics.logEvent("profile_mobile_personal_info_edit", null)
                            onNavigateToEditAddress()
                        }
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * Lays out the profile as fixed LazyColumn items in three sections, and each section starts with a
 * title row and an edit icon. Nullable fields are shown as empty strings instead of being hidden,
 * so every label always appears.
 */
@Composable
fun MyProfileData(
    userProfile: UserProfile,
    onEditEmail: () -> Unit,
    onEditPhoneNumber: () -> Unit,
    onEditAddress: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .background(White)
            .fillMaxSize()
            .padding(16.dp),
    ) {
        // Section header pattern, repeated three times: the title takes weight 1f and fills the
        // remaining width. The 32dp icon sits at the end, with 12dp between them, in a 40dp-high
        // row.
        item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.personal_information),
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 2.dp)
                        .fillMaxHeight(),
                    style = Body_SM_Bold.copy(color = AbyssBlue)
                )
                // The icon has no content description and keeps the drawable's own colours via
                // Color.Unspecified. Because clickable comes before the size modifiers, the touch
                // area is the 32dp icon.
                Icon(
                    painterResource(id = R.drawable.pencil),
                    null,
                    modifier = Modifier
                        .clickable(
                            onClick = remember(onEditEmail) {
                                {
                                    onEditEmail()
                                }
                            })
                        .width(32.dp)
                        .height(32.dp),
                    tint = Color.Unspecified,
                )
            }
        }
        item {
            LightHeaderWithText(
                header = stringResource(R.string.hint_first_name),
                text = userProfile.firstName
            )
            // Every field row is followed by an 8dp spacer, and it lives in the same item, so it
            // scrolls with the field.
            Spacer(Modifier.fillMaxWidth().height(8.dp))
        }
        item {
            LightHeaderWithText(
                header = stringResource(R.string.hint_last_name),
                text = userProfile.lastName
            )
            Spacer(Modifier.fillMaxWidth().height(8.dp))
        }
        item {
            // A null email is shown as an empty value under the label rather than removing the
            // row.
            LightHeaderWithText(
                (stringResource(R.string.email_important)),
                userProfile.email ?: ""
            )
            Spacer(Modifier.fillMaxWidth().height(8.dp))
        }
        // Section gap: this 16dp item plus the 16dp spacer at the top of the next header item,
        // plus the previous field's 8dp, gives 40dp between the last field and the next title.
        item {
            Spacer(Modifier
                .height(16.dp)
                .fillMaxWidth())
        }
        // The leading spacer is inside the header item, so it is part of the gap counted in the
        // item above.
        item {
            Spacer(Modifier.fillMaxWidth().height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.phone_number),
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 2.dp)
                        .fillMaxHeight(),
                    style = Body_SM_Bold.copy(color = AbyssBlue)
                )
                // The pencil icon in this header calls onEditPhoneNumber, and the icon is built
                // the same way as the other two headers.
                Icon(
                    painterResource(id = R.drawable.pencil),
                    null,
                    modifier = Modifier
                        .clickable(
                            onClick = remember(onEditPhoneNumber) {
                                {
                                    onEditPhoneNumber()
                                }
                            })
                        .width(32.dp)
                        .height(32.dp),
                    tint = Color.Unspecified,
                )
            }
        }
        item {
            // A null phone shows an empty value.
            LightHeaderWithText(
                header = stringResource(R.string.phone_number_required),
                text = userProfile.phone ?: ""
            )
            Spacer(Modifier.fillMaxWidth().height(8.dp))
        }
        item {
            LightHeaderWithText(
                (stringResource(R.string.is_this_a_mobile_number_required)),
                userProfile.isMobilePhone?.let { if (it) stringResource(R.string.yes) else stringResource(R.string.no) }
                    ?: ""
            )
            Spacer(Modifier.fillMaxWidth().height(8.dp))
        }
        item {
            Spacer(Modifier
                .height(16.dp)
                .fillMaxWidth())
        }
        // Opens the address section with the same 16dp plus 16dp gap as the phone section.
        item {
            Spacer(Modifier.fillMaxWidth().height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.cash_pickup_sender_information_label_address),
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 2.dp)
                        .fillMaxHeight(),
                    style = Body_SM_Bold.copy(color = AbyssBlue)
                )
                // The pencil icon in this header calls onEditAddress.
                Icon(
                    painterResource(id = R.drawable.pencil),
                    null,
                    modifier = Modifier
                        .clickable(
                            onClick = remember(onEditAddress) {
                                {
                                    onEditAddress()
                                }
                            })
                        .width(32.dp)
                        .height(32.dp),
                    tint = Color.Unspecified,
                )
            }
        }
        item {
            // address is read without a null check, so UserProfile must always supply one; only
            // its individual fields may be null.
            LightHeaderWithText(
                header = stringResource(R.string.address_1_hint_required),
                text = userProfile.address.line1 ?: ""
            )
            Spacer(Modifier.fillMaxWidth().height(8.dp))
        }
        item {
            // line2 is optional and shows empty when null, just like the required fields.
            LightHeaderWithText(
                header = stringResource(R.string.address_2_hint_optional),
                text = userProfile.address.line2 ?: ""
            )
            Spacer(Modifier.fillMaxWidth().height(8.dp))
        }
        item {
            // Country is shown by its name property, and a null country object gives an empty
            // value.
            LightHeaderWithText(
                header = stringResource(R.string.country_required),
                text = userProfile.address.country?.name ?: ""
            )
            Spacer(Modifier.fillMaxWidth().height(8.dp))
        }
        item {
            // City is a plain nullable string, shown empty when null.
            LightHeaderWithText(
                header = stringResource(R.string.network_selection_city_required),
                text = userProfile.address.city ?: ""
            )
            Spacer(Modifier.fillMaxWidth().height(8.dp))
        }
        item {
            // Province is shown by name, like country, and is empty when the province object is
            // null.
            LightHeaderWithText(
                header = stringResource(R.string.cash_pickup_country_amount_receiving_state_required),
                text = userProfile.address.province?.name ?: ""
            )
            Spacer(Modifier.fillMaxWidth().height(8.dp))
        }
        item {
            // Postal code is the last item, and it still ends with an 8dp spacer before the list's
            // 16dp bottom padding.
            LightHeaderWithText(
                header = stringResource(R.string.calvovio_edit_profile_field_placeholder_postal_code_required),
                text = userProfile.address.postalCode ?: ""
            )
            Spacer(Modifier.fillMaxWidth().height(8.dp))
        }
    }
}
