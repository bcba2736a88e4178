/*
 * Provides application-wide bindings from the one Application passed to the constructor. These
 * cover the application context, SharedPreferences, system services, the app version, Android
 * Keystore crypto objects, resources, a country-name map and Firebase-backed logging. Several
 * bindings chain: SharedPreferences feeds SessionManager, which feeds
 * RemitterErrorDialogViewModel, and KeyStore, KeyPairGenerator and Cipher feed the singleton
 * Encrypticon. Bindings marked @Singleton are built once per component, while the rest run their
 * method on every request. It also pulls in the environment, device token, network, tracker and
 * legacy view model modules.
 */
package com.ralmetra.android.dagger.modules;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import com.ralmetra.android.dagger.AppVersion;
import com.ralmetra.android.dagger.ApplicationContext;
import com.ralmetra.android.di.AppPreferences;
import com.ralmetra.android.logging.FirebaseRemoteLog;
import com.ralmetra.android.logging.RemoteLog;
import com.ralmetra.android.managers.ResManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.navigator.DeviceTokenProviderModule;
import com.ralmetra.android.navigator.NavigatorDefaultErrorFactory;
import com.ralmetra.android.navigator.app.environment.EnvironmentModule;
import com.ralmetra.android.network.retrofit.DefaultErrorFactory;
import com.ralmetra.android.ui.dialogs.RemitterErrorDialogViewModel;
import com.ralmetra.android.ui.transfer.destination.SavedAccountsListViewAdapter;
import com.ralmetra.android.utilities.Encrypticon;
import com.ralmetra.android.utilities.MapUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Module;
import dagger.Provides;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Named;
import javax.inject.Singleton;

@Module(
		includes = {
				EnvironmentModule.class,
				DeviceTokenProviderModule.class,
				NetworkModule.class,
				TrackerModule.class,
				LegacyViewModelModule.class
		}
)
public class CalvovioModule {

	// Package-private and set once in the constructor; providesApplication returns it, while
	// several other methods receive Application as a parameter resolved from the graph.
	Application application;

	public CalvovioModule(Application application) {
		this.application = application;
	}

	@ApplicationContext
	@Provides
	Context providesApplicationContext() {
		// Returns the application-level context, not the Application object itself, under the
		// @ApplicationContext qualifier.
		return application.getApplicationContext();
	}

	@Provides
	@Singleton
	Application providesApplication() {
		return application;
	}

	@Provides
	@Singleton
	SharedPreferences providesSharedPreferences(@ApplicationContext Context context) {
		// Built once per component, so SessionManager and every other consumer share the same
		// preferences object.
		return AppPreferences.buildSharedPreferences(context);
	}

	@Provides
	@Singleton
	SessionManager providesSessionManager(SharedPreferences sharedPreferences) {
		return new SessionManager(sharedPreferences);
	}

	@AppVersion
	@Provides
	String providesAppVersion(@ApplicationContext Context context) {
		try {
			// Flag 0 asks for no extra package data; only versionName is read.
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// If the app's own package cannot be resolved, the checked exception is rethrown
			// unchecked, so providing the version fails outright.
			throw new RuntimeException(e);
		}
	}

	@Provides
	boolean providesHasPhoneCapability(@ApplicationContext Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// True for every phone type except PHONE_TYPE_NONE; unscoped, so each injection queries
		// TelephonyManager again.
		return telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
	}

	@Provides
	@Singleton
	ResManager providesResManager(Application application) {
		return new ResManager(application.getApplicationContext());
	}

	@Provides
	@Singleton
	KeyguardManager providesKeyguardManager(Application application) {
		// The cast is needed because getSystemService(String) returns Object.
		return (KeyguardManager) application.getSystemService(Context.KEYGUARD_SERVICE);
	}

	@Provides
	KeyStore providesKeyStore() {
		try {
			// Unscoped, so each request gets a new KeyStore object, which has to be loaded before
			// its entries can be read.
			return KeyStore.getInstance("AndroidKeyStore");
		} catch (KeyStoreException e) {
			throw new RuntimeException("Failed to get an instance of KeyStore", e);
		}
	}

	@Provides
	KeyPairGenerator providesKeyPairGenerator() {
		try {
			// Key pairs generated through the AndroidKeyStore provider are stored in the Android
			// keystore; the checked lookup exceptions become RuntimeException.
			return KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
		} catch (NoSuchAlgorithmException | NoSuchProviderException e) {
			throw new RuntimeException("Failed to get an instance of KeyPairGenerator", e);
		}
	}

	@Provides
	Cipher providesCipher() {
		try {
			// Cipher objects keep state between init and doFinal, so this stays unscoped and each
			// request gets its own instance.
			return Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
		} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
			throw new RuntimeException("Failed to get an instance of Cipher", e);
		}
	}

	@Provides
	@Singleton
	Encrypticon providesEncrypticon(KeyStore keyStore, KeyPairGenerator keyPairGenerator, Cipher cipher) {
		// Built once, so the KeyStore, KeyPairGenerator and Cipher it is first given stay with it
		// for the component's lifetime.
		return new Encrypticon(keyStore, keyPairGenerator, cipher);
	}

	@Provides
	RemitterErrorDialogViewModel providesRemitterErrorDialogViewModel(SessionManager sessionManager) {
		// Unscoped; each injection gets a new view model that shares the singleton SessionManager.
		return new RemitterErrorDialogViewModel(sessionManager);
	}

	@Provides
	SavedAccountsListViewAdapter providesSavedAccountListViewAdapter() {
		return new SavedAccountsListViewAdapter();
	}

	// Provides for XML resources
	@Provides
	Resources providesResources(Application application) {
		return application.getResources();
	}

	// English country names mapped to ISO codes, sorted by name
	@Provides
	@Named("country list")
	Map<String, String> providesCountryList(Application application) {
		// Keys are English display names and values are the two-letter codes from
		// Locale.getISOCountries.
		Map<String, String> countryNames = new LinkedHashMap<>();
		for (String iso : Locale.getISOCountries()) {
			Locale locale = new Locale("en", iso);
			// Only this one name is rewritten; for example, code US is stored under "United States
			// of America". Two codes with the same English name would leave only the last one in
			// the map.
			if (locale.getDisplayCountry(Locale.ENGLISH).equals("United States"))
				countryNames.put("United States of America", iso);
			else
				countryNames.put(locale.getDisplayCountry(Locale.ENGLISH), iso);
		}
		// Unscoped, so the whole list is rebuilt and re-sorted for every injection.
		return MapUtils.sortByKey(countryNames);
	}

	@Provides
	@Singleton
	public FirebaseCrashlytics providesFirebaseCrashlytics() {
		// Returns the Firebase SDK's own shared instance.
		return FirebaseCrashlytics.getInstance();
	}

	@Provides
	@Singleton
	public DefaultErrorFactory providesDefaultErrorFactory(NavigatorDefaultErrorFactory navigatorDefaultErrorFactory) {
		// Exposes the injected NavigatorDefaultErrorFactory under the DefaultErrorFactory type, so
		// consumers depend only on the interface.
		return navigatorDefaultErrorFactory;
	}

	@Provides
	@Singleton
	public RemoteLog providesRemoteLog(FirebaseRemoteLog firebaseRemoteLog) {
		// Binds RemoteLog to the injected FirebaseRemoteLog, so code that asks for RemoteLog
		// receives the Firebase implementation.
		return firebaseRemoteLog;
	}
}
