/*
 * Hosts the contact-support Compose screen, building its view model with analytics taken from the
 * application's Hilt entry point.
 */
package com.ralmetra.android.ui.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.ralmetra.android.analytics.firebase.FirebaseAnalytics
import com.ralmetra.android.dagger.SimpleViewModelFactory
import com.ralmetra.android.di.ApplicationEntryPoint
import dagger.hilt.android.EntryPointAccessors

class ContactSupportActivity : ComponentActivity() {

    /**
     * NONE skips locking, which holds while the first read happens on one thread, here through the
     * view-model factory.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy(LazyThreadSafetyMode.NONE) {
        EntryPointAccessors.fromApplication(
            applicationContext,
            ApplicationEntryPoint::class.java
        ).firebaseAnalytics()
    }

    /**
     * The factory lambda runs only when the store holds no instance, so a configuration change
     * reuses the existing view model.
     */
    private val viewModel: ContactSupportViewModel by viewModels {
        SimpleViewModelFactory(ContactSupportViewModel::class.java) {
            ContactSupportViewModel(firebaseAnalytics = firebaseAnalytics)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back finishes with the default canceled result, while choosing FAQs sets RESULT_OK
        // first, so the launching screen can tell them apart.
        setContent(
            content = {
                ContactSupport(
                    onBack = { finish() },
                    onViewFaqsClicked = { setResult(RESULT_OK); finish() },
                    onEmailClicked = ::startActivity,
                    viewModel = viewModel,
                )
            }
        )
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, ContactSupportActivity::class.java)
    }
}
