/*
 * Drives a FaceCheck round trip under Robolectric. A password login against the local backend
 * yields an enrolment directive, runSession starts the face-scan SDK and the processor inside a
 * headless fragment, and the scan result is posted back through ApiManager. The backend user
 * "demo" is shared state. setUp lets the login offer enrolment, and tearDown clears the stored
 * face scan hash and marks FaceCheck skipped again, so other tests log in by password. runSession
 * polls because the server's answer arrives on another thread while the main looper is paused.
 */
package com.ralmetra.android.jalvolia.processors

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalvolia.sdk.JalvoLiaSessionActivity
import com.jalvolia.sdk.JalvoLiaSessionResult
import com.ralmetra.android.core.Error
import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.SecurityAnswer
import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.models.auth.Authentication
import com.ralmetra.android.models.auth.FaceCheckAuthStep
import com.ralmetra.android.models.auth.PasswordAuthStep
import com.ralmetra.android.models.auth.SecurityQuestionAuthStep
import com.ralmetra.android.models.directive.FaceCheckEnrollmentDirective
import com.ralmetra.android.models.facecheck.FaceCheckInfo
import com.ralmetra.android.network.AppNetwork
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * FaceCheck enrolment and a face login through the app's session processor, ApiManager and the
 * backend stand-in, with the face-scan library's stand-in in place of the camera.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaceCheckProcessorTest {

    private lateinit var net: AppNetwork
    private lateinit var apiManager: ApiManager
    private lateinit var fragment: Fragment
    /**
     * Set by runSession to the session screen it built, so sessionText and the assertions read the
     * most recent session's screen.
     */
    private var lastSession: JalvoLiaSessionActivity? = null

    @Before
    fun setUp() {
        net = AppNetwork.create()
        apiManager = net.apiManager()
        // The user has not turned FaceCheck down, so the login offers enrolment.
        AppNetwork.backend.state.user("demo").faceCheckSkipped = false
        // setup() drives the host through create, start and resume, so the fragment can be
        // committed at once with commitNow.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = Fragment()
        // The fragment is added without a container, only so the processor has a context and a
        // host activity to start the session from.
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()
    }

    @After
    fun tearDown() {
        // Clearing the hash and restoring the skip flag puts "demo" back where the password login
        // of other tests expects it.
        AppNetwork.backend.state.user("demo").apply {
            faceScanHash = null
            faceCheckSkipped = true
        }
    }

    /**
     * Casts a Success to the step type the caller expects. A Failure throws ClassCastException
     * here, and a different step type throws where the caller uses the result, so a wrong turn in
     * the login fails the test at that step.
     */
    private fun <T : AuthResult> step(result: Result<AuthResult>): T {
        @Suppress("UNCHECKED_CAST")
        return (result as Result.Success).data as T
    }

    private fun passwordLogin(): Authentication {
        // Each step's token opens the next call: username, then password, then the security
        // answer.
        val password = step<PasswordAuthStep>(apiManager.authWithUserName("demo").blockingGet())
        val question = step<SecurityQuestionAuthStep>(apiManager.authWithPassword(password.token.toString(), "Demo#2024!").blockingGet())
        return step(apiManager.authWithSecurityQuestion(question.token.toString(), SecurityAnswer.Text(question.questionId, "blue")).blockingGet())
    }

    /**
     * Holds whichever callback fired; both fields null means neither reported before the deadline.
     */
    private class Outcome<T> {
        var success: T? = null
        var errors: List<Error>? = null
    }

    /** Runs one session: SDK initialisation with the server's keys, the session screen, the server call. */
    private fun <T> runSession(info: FaceCheckInfo, onScanComplete: (FaceScanSuccess) -> Single<Result<T>>): Outcome<T> {
        val outcome = Outcome<T>()
        var initialized = false
        // Initialisation reports through the callback, and the assertion right after relies on it
        // having run before the call returns.
        initializeFaceTechSDK(fragment.requireContext(), info.initializationData()) { initialized = it }
        assertTrue(initialized)
        // Constructing the processor is what starts the session screen, so the instance is not
        // kept.
        FaceCheckProcessor(
            fragment,
            info.livenessSessionToken,
            onScanComplete,
            { outcome.success = it },
            { _: JalvoLiaSessionResult, errors -> outcome.errors = errors },
            "done"
        )
        // Robolectric records the started intent instead of opening it, so the test builds the
        // session activity itself from that intent.
        val session = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(JalvoLiaSessionActivity::class.java.name, session.component!!.className)
        // Only create() runs, so the screen exists without being resumed.
        lastSession = Robolectric.buildActivity(JalvoLiaSessionActivity::class.java, session).create().get()
        // The server's answer arrives on another thread; the session ends, or shows its retry screen.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, each pass running queued main-looper work and then sleeping
        // 20 ms. It stops on a success, on errors, or when the session's first content view reads
        // "Try again".
        while (outcome.success == null && outcome.errors == null && sessionText() != "Try again" &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The processor ends the session right after reporting; let that reach the screen.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        return outcome
    }

    /**
     * Reads the first child of the content frame only when it is a TextView; any other screen
     * gives null.
     */
    private fun sessionText(): String? =
        ((lastSession?.findViewById<ViewGroup>(android.R.id.content))?.getChildAt(0) as? TextView)?.text?.toString()

    @Test
    fun enrolledFaceLogsInOnTheSameDevice() {
        val directive = passwordLogin().directive as FaceCheckEnrollmentDirective
        // The enrolment info copies the directive's flags, token and keys, which runSession uses
        // to initialise the SDK.
        val enrolInfo = FaceCheckInfo(directive.forceEnrollment, directive.livenessSessionToken, directive.deviceKey, directive.licenseKey, null)

        val enrolled = runSession(enrolInfo) {
            apiManager.enrollInFaceCheck(it.sessionId, it.faceScanBase64, it.auditTrailCompressedBase64, it.lowQualityAuditTrailCompressedBase64)
        }
        assertNull(enrolled.errors)
        assertNotNull(enrolled.success)
        // The stored hash is what makes the next username step answer with a FaceCheck step rather
        // than a password step.
        assertNotNull(AppNetwork.backend.state.user("demo").faceScanHash)

        // The same device logs in next with its face instead of the password.
        val face = step<FaceCheckAuthStep>(apiManager.authWithUserName("demo").blockingGet())
        // forceEnrollment is false because this session is a login, not an enrolment.
        val loginInfo = FaceCheckInfo(false, face.livenessSessionToken, face.deviceKey, face.licenseKey, null)
        val login = runSession(loginInfo) {
            apiManager.authWithFaceCheck(face.token.toString(), it.sessionId, it.faceScanBase64, it.auditTrailCompressedBase64, it.lowQualityAuditTrailCompressedBase64, null)
        }
        assertNull(login.errors)
        assertTrue(login.success is Authentication)
    }

    @Test
    fun aScanTheServerRefusesEndsTheSessionWithItsErrors() {
        val directive = passwordLogin().directive as FaceCheckEnrollmentDirective
        // A profile already exists for the account (US031).
        AppNetwork.backend.state.user("demo").faceScanHash = "enrolled elsewhere"

        val failed = runSession(FaceCheckInfo(false, directive.livenessSessionToken, directive.deviceKey, directive.licenseKey, null)) {
            apiManager.enrollInFaceCheck(it.sessionId, it.faceScanBase64, it.auditTrailCompressedBase64, it.lowQualityAuditTrailCompressedBase64)
        }

        assertNull(failed.success)
        assertTrue(failed.errors!!.any { it.code == "US031" })
        // The processor finishes the session screen itself after reporting the errors.
        assertTrue(lastSession!!.isFinishing)
        // The refused enrolment leaves the hash that was already there untouched.
        assertEquals("enrolled elsewhere", AppNetwork.backend.state.user("demo").faceScanHash)
    }
}
