/*
 * Base class for tests that run the real application, its component graph and its screens against
 * the shared test servers. The servers start once per class in @BeforeClass; each @Before logs the
 * demo user in by following whatever auth step the server returns until an Authentication arrives,
 * then loads the cards. start() launches activities through ActivityScenario and records them so
 * @After closes every one. The other helpers read screens: texts collects shown TextViews, current
 * returns the fragment in fragment_container, and waitFor pumps the main looper under a 10 s
 * limit.
 */
package com.ralmetra.android.ui.settings

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralmetra.android.R
import com.ralmetra.android.Servers
import com.ralmetra.android.core.Result
import com.ralmetra.android.dagger.BaseCalvovioApplication
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.SecurityAnswer
import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.models.auth.Authentication
import com.ralmetra.android.models.auth.HasAuthToken
import com.ralmetra.android.models.auth.PasswordAuthStep
import com.ralmetra.android.models.auth.SecurityQuestionAuthStep
import io.reactivex.Single
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf

/**
 * Settings jobs through the running app (its application, graph, screens and ApiManager) against
 * the backend stand-in, after the demo user logs in through the program's ApiManager: the login and
 * the screen helpers the settings job tests share.
 */
abstract class SettingsScreens {

    protected val app: BaseCalvovioApplication = ApplicationProvider.getApplicationContext()
    /**
     * Getters rather than stored values: every use asks the application's component again.
     */
    protected val apiManager: ApiManager get() = app.calvovioComponent.apiManager()
    protected val sessionManager: SessionManager get() = app.calvovioComponent.sessionManager()
    /**
     * The demo user's live state on the server, shared and mutable across tests; !! fails if that
     * user does not exist.
     */
    protected val user get() = Servers.app.state.user("demo")!!
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    @Before
    fun logIn() {
        // A device always has an id; Robolectric's starts empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "settings-test-device")
        // Robolectric binds services to a null binder, which Firebase's session client cannot use.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // Each step before Authentication carries a token, and the step's type picks the next
        // call, for example PasswordAuthStep, then SecurityQuestionAuthStep, then Authentication;
        // a step of any other type ends the login with an error.
        var step: AuthResult = apiManager.authWithUserName("demo").await()
        while (step !is Authentication) {
            val token = (step as HasAuthToken).token.toString()
            step = when (step) {
                is PasswordAuthStep -> apiManager.authWithPassword(token, "Demo#2024!").await()
                is SecurityQuestionAuthStep -> apiManager.authWithSecurityQuestion(token, SecurityAnswer.Text(1, "blue")).await()
                else -> error("unexpected login step $step")
            }
        }
        // Fetching the cards here means they are loaded before any test opens a screen.
        apiManager.fetchCards().await()
    }

    @After
    fun close() = scenarios.forEach { it.close() }

    protected fun pinView(screen: Activity) = current(screen).requireView().findViewById<TextView>(R.id.pin_view)

    /**
     * Works only for a FragmentActivity that hosts fragment_container; any other activity fails
     * the cast, and an empty container fails the !!.
     */
    protected fun current(screen: Activity) =
        (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    protected fun texts(screen: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // isShown leaves out views hidden themselves or through an ancestor; the texts come
            // out in depth-first order.
            if (v is TextView && v.isShown) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen.window.decorView)
        return out
    }

    /**
     * Launches the activity, idles once so its first work runs, and returns it; the scenario is
     * kept so close() can finish it after the test.
     */
    protected fun start(intent: Intent): Activity {
        val scenario = ActivityScenario.launch<Activity>(intent)
        scenarios += scenario
        idle()
        var activity: Activity? = null
        scenario.onActivity { activity = it }
        return activity!!
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds (network results arrive there), for up to 10 s. */
    protected fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idleFor also moves the looper's clock forward, so delayed posts run as well as ready
            // ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // lets layout frames run too
            Thread.sleep(10)
        }
        assertTrue("condition not reached", done())
    }

    /**
     * Turns an Rx Single into a value by subscribing and pumping the main looper until either
     * callback fires; an error is rethrown, and a Result that is not Success fails with its
     * description.
     */
    private fun <T> Single<Result<T>>.await(): T {
        var result: Result<T>? = null
        var error: Throwable? = null
        subscribe({ result = it }, { error = it })
        waitFor { result != null || error != null }
        error?.let { throw it }
        return (result as? Result.Success)?.data ?: error("failed: $result")
    }

    companion object {
        /**
         * Runs once before any test instance exists, which is why it sits in the companion object
         * as a JvmStatic.
         */
        @BeforeClass
        @JvmStatic
        fun servers() = Servers.start()
    }
}
