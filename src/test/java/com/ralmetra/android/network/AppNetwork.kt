/*
 * Builds the app's Retrofit clients, interceptors and ApiManager from NetworkModule, wired to a
 * SessionManager over a test preferences file and to a RemoteLog that collects reports into a
 * list. Tests get instances only through create(), which must run before Environment.PRODUCTION is
 * first read, because that value takes its address from the system property Servers sets. The
 * backend is one per JVM, started lazily and shared by every test, while clients and session are
 * new for each instance.
 */
package com.ralmetra.android.network

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralmetra.android.Servers
import com.ralmetra.android.dagger.modules.NetworkModule
import com.ralmetra.android.logging.RemoteLog
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.navigator.AndroidIDDeviceTokenProvider
import com.ralmetra.android.navigator.DeviceParametersProvider
import com.ralmetra.android.navigator.NavigatorDefaultErrorFactory
import com.ralmetra.android.navigator.app.environment.Environment
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import stubs.server.app.AppBackend

/**
 * The app's network stack as NetworkModule builds it, pointed (through the "ralmetra.baseUrl"
 * property read by Environment.PRODUCTION) at one backend stand-in per test JVM.
 */
class AppNetwork {
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Every error the network layer reports is appended here, so a test can inspect it afterwards.
     */
    val reported = mutableListOf<Throwable>()
    val remoteLog = object : RemoteLog {
        override fun reportError(throwable: Throwable) {
            reported += throwable
        }
    }
    val errorFactory = NavigatorDefaultErrorFactory(context)
    val sessionManager = SessionManager(context.getSharedPreferences("app-network-test", Context.MODE_PRIVATE))
    private val module = NetworkModule()
    val retrofit: Retrofit = module.providesRetrofit(Environment.PRODUCTION, remoteLog, errorFactory)
    val baseClient = module.providesBaseHttpClient()
    /**
     * The external client carries an authorization interceptor bound to this sessionManager, so
     * once a login stores a token, later API calls carry it.
     */
    val externalClient = module.providesExternalHttpClient(
        baseClient,
        module.providesAuthorizationInterceptor(sessionManager, Environment.PRODUCTION)
    )
    val api: CalvovioApi = module.providesExternalApi(externalClient, retrofit)
    /**
     * The OAuth client is built from the base client alone, without that interceptor.
     */
    val oauthApi: OAuthApi = module.providesOAuthApi(module.providesOAuthHttpClient(baseClient), retrofit)

    fun apiManager() = ApiManager(
        "3.29.0",
        api,
        oauthApi,
        sessionManager,
        DeviceParametersProvider(AndroidIDDeviceTokenProvider(context), true),
        errorFactory,
        remoteLog
    )

    companion object {
        // The first access starts the servers; every later access returns the same instance.
        val backend: AppBackend by lazy {
            Servers.start()
            Servers.app
        }

        /**
         * Starts the stand-in first, so Environment.PRODUCTION reads its address, and puts its state back to
         * the catalog's seed unless [reseed] is false (a second session of the same test).
         */
        fun create(reseed: Boolean = true): AppNetwork {
            // With reseed false, the backend keeps the users and sessions left by the previous
            // call.
            if (reseed) Servers.start()
            backend
            // Environment.PRODUCTION keeps the address it read first, so if it was touched before
            // the property was set, this fails at once with a message instead of sending requests
            // elsewhere.
            check(Environment.PRODUCTION.baseUrl == backend.baseUrl()) { "Environment was read before the stand-in started" }
            // Results are delivered where the test waits for them instead of on the main looper.
            RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
            val context: Context = ApplicationProvider.getApplicationContext()
            // The device id the username step sends: a new device for each test, which the stand-in
            // asks the security question.
            Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device-" + System.nanoTime())
            // FirebaseApp refuses a second default app in the same process, so initialising only
            // when none exists lets create run in every test.
            if (FirebaseApp.getApps(context).isEmpty()) {
                FirebaseApp.initializeApp(
                    context,
                    FirebaseOptions.Builder()
                        .setApplicationId("1:000000000000:android:0000000000000000")
                        .setApiKey("test")
                        .setProjectId("test")
                        .build()
                )
            }
            // Every instance gets fresh clients and a fresh SessionManager; only the backend is
            // shared.
            return AppNetwork()
        }
    }
}
