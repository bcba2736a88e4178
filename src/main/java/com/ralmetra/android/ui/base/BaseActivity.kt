/*
 * Base for the app's activities. It injects dependencies through the subclass's inject method and
 * watches network availability while started, showing a dismissible warning when the network is
 * lost. It also maps the toolbar home button to back navigation and offers logout, which clears
 * the task and opens the authentication screen. The network listener is created in onCreate and
 * stopped in onDestroy.
 */
package com.ralmetra.android.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmetra.android.R
import com.ralmetra.android.dagger.Components
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.ui.auth.AuthenticationActivity
import com.ralmetra.android.ui.dialogs.setDismissibleMessage
import com.ralmetra.android.utilities.NetworkListener
import com.ralmetra.android.utilities.handleNetworkErrorListener
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity() {
    @Inject lateinit var apiManager: ApiManager
    @Inject lateinit var sessionManager: SessionManager

    /**
     * Built on first access from this activity, so the inject call in onCreate is what creates it.
     */
    val activityComponent: ActivityComponent by lazy { Components.from(this) }
    private var networkListener: NetworkListener? = null

    protected abstract fun inject(component: ActivityComponent)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so fields are set before restored fragments or
        // subclass code use them.
        inject(activityComponent)
        super.onCreate(savedInstanceState)

        networkListener = NetworkListener(this)

        try {
            lifecycleScope.launch {
                // Collection runs only while the activity is at least started and restarts on each
                // start; collectLatest cancels handling of an older value when a newer one
                // arrives.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    networkListener?.checkNetworkAvailability()?.collectLatest { isAvailable ->
                        if (!isAvailable) {
                            AlertDialog
                                .Builder(this@BaseActivity)
                                .setDismissibleMessage(
                                    getString(R.string.your_connection_is_too_weak_please_try_again_later),
                                ).show()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            handleNetworkErrorListener(e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            // Returning true marks the home button as handled, so the superclass does not process
            // it.
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    // Returns a hashmap linking references and their original app to the actual app names. Ex. 0 -> Unknown.
    val referenceHashmap: HashMap<Int, String>
        get() =
            hashMapOf(
                0 to "Unknown",
                1 to "WUBS",
                2 to "BWP",
                3 to "CambridgeFX",
                4 to "Transfast",
                5 to "MoneyGram",
                6 to "DTOne",
            )

    fun logout() {
        apiManager.logout()

        val intent = Intent(this, AuthenticationActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK removes every activity of the current task, so back cannot
            // return to an authenticated screen.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        networkListener?.stopListening()
        super.onDestroy()
    }
}
