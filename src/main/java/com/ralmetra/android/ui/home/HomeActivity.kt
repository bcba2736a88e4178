/*
 * Hosts the signed-in home screen as a ViewPager2 that cannot be swiped and whose page follows the
 * bottom navigation. A selected menu item is mapped through TABS to a page index and mirrored into
 * a NewHomeViewModel. HomeViewModel state is restored from and saved to the instance bundle. Its
 * action stream, observed on the main thread until onDestroy, either shows an in-app message
 * dialog or starts the security questions screen for a result. The GO_TO_TAB extra is applied in
 * onCreate and again on every new intent.
 */
package com.ralmetra.android.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalytics
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.models.InAppMessage
import com.ralmetra.android.navigator.FeatureFlags
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.settings.security.UpdateSecurityQuestionsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * The post-login hub: a pager of the five tabs (dashboard, history, send money, support,
 * settings) driven by the bottom navigation `R.id.navigation`. Callers pick a tab with the
 * "GO_TO_TAB" extra ("DASHBOARD", "SUPPORT", ...).
 */
class HomeActivity : LegacyBaseAuthenticatedActivity() {

    @Inject
    override lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Created in each onCreate with the injected analytics rather than being injected itself.
     */
    private lateinit var newHomeViewModel: NewHomeViewModel
    private lateinit var pager: ViewPager2
    private lateinit var navigation: BottomNavigationView
    private val disposables = CompositeDisposable()

    override fun inject(component: ActivityComponent) {
        component.injectHomeActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // Null on a fresh start; after recreation it is the state captured in onSaveInstanceState.
        viewModel.initialize(savedInstanceState?.getParcelable(STATE_HOME))
        newHomeViewModel = NewHomeViewModel(firebaseAnalytics)

        pager = findViewById(R.id.home_pager)
        // Tabs change only through the bottom navigation.
        pager.isUserInputEnabled = false
        pager.offscreenPageLimit = 1
        pager.adapter = HomeTabPagerAdapter(
            this,
            sessionManager.isFeatureEnabled(FeatureFlags.User.NEW_IN_APP_SUPPORT_EXPERIENCE_KILL_SWITCH)
        )

        navigation = findViewById(R.id.navigation)
        navigation.setOnItemSelectedListener { item ->
            val tab = TABS.indexOf(item.itemId)
            // TABS.indexOf gives the page, so action_support maps to 3. An id outside TABS gives
            // -1, which leaves the pager where it is, and returning false keeps the menu selection
            // unchanged.
            if (tab >= 0) {
                // false turns off the smooth scroll, so the pager jumps straight to the tab.
                pager.setCurrentItem(tab, false)
                // Relies on TabItem listing its entries in the same order as TABS.
                newHomeViewModel.selectedTabItem.value = NewHomeViewModel.TabItem.entries[tab]
            }
            tab >= 0
        }
        findViewById<android.view.View>(R.id.send_money_imageview).setOnClickListener {
            // Goes through selectedItemId so the item listener performs the switch, keeping pager,
            // menu and view model in step.
            navigation.selectedItemId = R.id.action_transfer
        }

        // Subscribed once per onCreate. A DisplayInAppMessage with a null message is ignored, and
        // a null trigger name reaches the security questions screen as an empty string.
        viewModel.onActionTriggered
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action ->
                when (action) {
                    is HomeViewModel.Action.DisplayInAppMessage -> action.inAppMessage?.let { showInAppMessage(it) }
                    is HomeViewModel.Action.UpdateSecurityQuestions -> startActivityForResult(
                        UpdateSecurityQuestionsActivity.newIntent(this, action.forced, action.triggerName ?: ""),
                        REQUEST_UPDATE_SECURITY_QUESTIONS
                    )
                }
            }
            .addTo(disposables)

        // Runs after the listener is set, so a requested tab also moves the pager.
        goToTab(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this latest intent rather than the one that first
        // started the activity.
        setIntent(intent)
        goToTab(intent)
    }

    private fun goToTab(intent: Intent?) {
        when (intent?.getStringExtra(EXTRA_GO_TO_TAB)) {
            TAB_DASHBOARD -> navigation.selectedItemId = R.id.action_dashboard
            TAB_HISTORY -> navigation.selectedItemId = R.id.action_history
            TAB_TRANSFER -> navigation.selectedItemId = R.id.action_transfer
            TAB_SUPPORT -> navigation.selectedItemId = R.id.action_support
            TAB_SETTINGS -> navigation.selectedItemId = R.id.action_settings
        }
    }

    /**
     * A message of the forced type can only be acted on; any other can be skipped.
     */
    private fun showInAppMessage(inAppMessage: InAppMessage) {
        // Only the exact type string counts as forced; any other type, including null, gets the
        // skippable dialog.
        val forced = inAppMessage.type == TYPE_SECURITY_QUESTIONS_FORCED
        // Not cancelable, so back or an outside tap cannot close it; it closes only through a
        // button, and each button reports the choice to the view model.
        AlertDialog.Builder(this)
            .setTitle(inAppMessage.title)
            .setMessage(inAppMessage.description)
            .setCancelable(false)
            .setPositiveButton(R.string.home_in_app_message_update) { _, _ ->
                if (forced) {
                    viewModel.onRequiredSecurityQuestionsUpdateElected()
                } else {
                    viewModel.onOptionalSecurityQuestionsUpdateElected()
                }
            }
            .apply {
                if (!forced) {
                    setNegativeButton(R.string.home_in_app_message_skip) { _, _ ->
                        viewModel.onOptionalSecurityQuestionsUpdateSkipped()
                    }
                }
            }
            .show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result counts; if the user cancels that screen,
        // onSecurityQuestionsUpdateCompleted is never called.
        if (requestCode == REQUEST_UPDATE_SECURITY_QUESTIONS && resultCode == RESULT_OK) {
            viewModel.onSecurityQuestionsUpdateCompleted()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_HOME, viewModel.captureState())
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_GO_TO_TAB = "GO_TO_TAB"
        const val TAB_DASHBOARD = "DASHBOARD"
        const val TAB_HISTORY = "HISTORY"
        const val TAB_TRANSFER = "TRANSFER"
        const val TAB_SUPPORT = "SUPPORT"
        const val TAB_SETTINGS = "SETTINGS"
        private const val STATE_HOME = "home_state"
        private const val REQUEST_UPDATE_SECURITY_QUESTIONS = 1001
        private const val TYPE_SECURITY_QUESTIONS_FORCED = "SecurityQuestionUpdateForce"

        /** Menu items in the order of the tabs of [HomeTabPagerAdapter] and [NewHomeViewModel.TabItem]. */
        private val TABS = listOf(
            R.id.action_dashboard,
            R.id.action_history,
            R.id.action_transfer,
            R.id.action_support,
            R.id.action_settings
        )

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)
    }
}
