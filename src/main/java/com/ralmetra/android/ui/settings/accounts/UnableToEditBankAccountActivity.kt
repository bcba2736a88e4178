package com.ralmetra.android.ui.settings.accounts

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.ralmetra.android.ui.settings.accounts.compose.ui.UnableToEditPlaceholderScreen

/**
 * Dedicated host for the "Unable To Edit Bank Account Details" screen.
 */
class UnableToEditBankAccountActivity : ComponentActivity() {

    /**
     * This activity takes no intent extras; it only hosts the composable, so screen state lives
     * there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { UnableToEditPlaceholderScreen(onBackPressed = ::finish, onContinue = ::finish) }
    }
}
