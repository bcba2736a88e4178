package com.ralmetra.android

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralmetra.android.dagger.BaseCalvovioApplication
import com.ralmetra.android.ui.auth.AuthenticationActivity
import com.ralmetra.android.ui.home.HomeActivity
import com.ralmetra.android.ui.settings.SettingsFragment
import com.ralmetra.android.ui.splash.SplashActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Test helper: drives the running app (real application, graph and screens) against the backend
 * stand-ins that [Servers] starts. Call [start] from `@BeforeClass` and [closeAll] from `@After`.
 */
object AppFlow {
    const val USERNAME = "demo"
    const val PASSWORD = "Demo#2024!"
    const val ANSWER = "blue"

    private val scenarios = mutableListOf<ActivityScenario<*>>()

    /** Starts the stand-ins; call from `@BeforeClass` (before Robolectric creates the application). */
    fun start() = Servers.start()

    val application: Application get() = ApplicationProvider.getApplicationContext()

    /** Idles the main looper and sleeps a little until [condition] holds; fails after [timeoutMs]. */
    fun waitUntil(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Launches [intent] and returns its activity once resumed; closed by [closeAll]. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> launch(intent: Intent): A {
        shadowOf(application).clearNextStartedActivities()
        val scenario = ActivityScenario.launch<A>(intent)
        scenarios += scenario
        var activity: A? = null
        scenario.onActivity { activity = it }
        return activity!!
    }

    /** Waits for the app to start an activity of [cls] and returns its intent. */
    fun started(cls: Class<out Activity>, timeoutMs: Long = 30_000): Intent {
        var next: Intent? = null
        waitUntil("start of ${cls.simpleName}", timeoutMs) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(application).nextStartedActivity?.takeIf { it.component?.className == cls.name } ?: next
            next != null
        }
        return next!!
    }

    /** Waits for the app to start an activity of [cls] and launches it. */
    fun <A : Activity> follow(cls: Class<A>, timeoutMs: Long = 30_000): A = launch(started(cls, timeoutMs))

    /** Stops the last launched screen and resumes it, as a user leaving the app and coming back does. */
    fun leaveAndReturn() = scenarios.last().run {
        moveToState(androidx.lifecycle.Lifecycle.State.CREATED)
        moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
    }

    /** Opens the splash screen (optionally with a deep-link [intent]) and follows it to the login screen. */
    fun openLogin(intent: Intent = Intent(application, SplashActivity::class.java)): AuthenticationActivity {
        // A device has an ANDROID_ID (the login's device token); Robolectric's settings start without one.
        if (Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        }
        launch<SplashActivity>(intent)
        val auth = follow(AuthenticationActivity::class.java)
        waitUntil("login screen") { auth.findViewById<View>(R.id.input_username)?.isShown == true }
        return auth
    }

    /** Types [text] into a TextInputField (or an EditText) with id [fieldId]. */
    fun type(activity: Activity, fieldId: Int, text: String) {
        val field = activity.findViewById<View>(fieldId)
        val edit = field as? EditText ?: field.findViewById(R.id.edit_text)
        edit.setText(text)
    }

    /** Clicks the shown view with id [id] (or, like LoadingButton, the inner view holding its listener). */
    fun click(activity: Activity, id: Int) {
        var target: View? = null
        waitUntil("clickable view ${activity.resources.getResourceEntryName(id)}") {
            target = activity.findViewById<View>(id)?.takeIf { it.isShown }?.let(::listening)
            target?.isEnabled == true
        }
        target!!.performClick()
    }

    /** [view] itself or the first view under it that holds a click listener. */
    fun listening(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) listening(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Waits until [value] gives something (see [waitUntil]) and returns it. */
    fun <T : Any> waitFor(value: () -> T?): T {
        var v: T? = null
        waitUntil("value") { v = value(); v != null }
        return v!!
    }

    /**
     * Logs in to the dashboard and, once it has stored the profile (the passport status that a cash pickup
     * asks for), opens the send-money tab, taps the method titled [title] and returns what it starts.
     */
    fun fromHub(compose: ComposeTestRule, title: Int): Intent {
        val intent = login()
        val session = (application as BaseCalvovioApplication).calvovioComponent.sessionManager()
        val loginProfile = session.userProfile
        val home = home(intent)
        waitUntil("dashboard's profile") { session.userProfile !== loginProfile }
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_transfer
        waitUntil("send-money tab") { true }
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(application.getString(title)))
        compose.onNodeWithText(application.getString(title)).performClick()
        return waitFor { shadowOf(application).nextStartedActivity }
    }

    /** Submits the username on the login screen and waits for the password screen. */
    fun submitUsername(auth: AuthenticationActivity, username: String = USERNAME) {
        type(auth, R.id.input_username, username)
        click(auth, R.id.button_submit)
        waitUntil("password screen") { auth.findViewById<View>(R.id.input_password)?.isShown == true }
    }

    /** Logs the demo user (or another) in from the splash screen; returns the intent the login starts (home). */
    fun login(username: String = USERNAME, password: String = PASSWORD, answer: String = ANSWER): Intent {
        val auth = openLogin()
        submitUsername(auth, username)
        type(auth, R.id.input_password, password)
        click(auth, R.id.button_submit)
        waitUntil("security question or home") {
            auth.findViewById<View>(R.id.input_answer_text)?.isShown == true ||
                shadowOf(application).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name
        }
        if (auth.findViewById<View>(R.id.input_answer_text)?.isShown == true) {
            type(auth, R.id.input_answer_text, answer)
            click(auth, R.id.button_submit)
        }
        return started(HomeActivity::class.java)
    }

    /** Logs the demo user (or another) in from the splash screen and returns the resumed home screen. */
    fun loginToHome(username: String = USERNAME, password: String = PASSWORD, answer: String = ANSWER): HomeActivity =
        home(login(username, password, answer))

    /**
     * Launches home from a login's [intent] and waits for its in-app message check; a message the stand-in
     * holds (until the user skips it) is skipped as a user would, so that no dialog of home's shows over
     * the screens a test drives next.
     */
    fun home(intent: Intent): HomeActivity {
        val home = launch<HomeActivity>(intent)
        var message: AlertDialog? = null
        waitUntil("in-app message check") {
            val state = home.viewModel.captureState()
            message = state.inAppMessage?.let { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing } }
            state.hasCheckedInAppMessage && (state.inAppMessage == null || message != null)
        }
        message?.getButton(DialogInterface.BUTTON_NEGATIVE)?.performClick()
        return home
    }

    /** Opens the settings tab of [home] and taps the row bound to SettingsViewModel's on[name]Clicked (e.g. "MyCard"). */
    fun openSetting(home: HomeActivity, name: String) {
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_settings
        fun rows(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } } ?: emptyList())
        val row = waitFor {
            home.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstNotNullOfOrNull { f ->
                f.view?.takeIf { it.isShown }?.let(::rows)?.firstOrNull { shadowOf(it).onClickListener?.javaClass?.simpleName == "${name}ClickListener" }
            }
        }
        row.performClick()
    }

    fun closeAll() {
        // The login finishes its activities (finishAffinity): their scenarios can't close them again.
        scenarios.asReversed().forEach { runCatching { it.close() } }
        scenarios.clear()
    }
}

/** The step a wizard activity shows in its fragment container. */
inline fun <reified F : Fragment> FragmentActivity.step(): F? =
    supportFragmentManager.findFragmentById(R.id.fragment_container) as? F
