/*
 * Builds the app-wide objects the program receives by injection: the application and its context,
 * default shared preferences, an event bus, the REST client for the server API, Android Keystore
 * crypto objects, feedback services and a few helpers. Each companion factory class calls one of
 * these methods and throws if it gets null back. The module holds only two pieces of state: the
 * application passed in and one bus made at construction. The other methods build or fetch their
 * object on each call, and the @Singleton marks decide which of these objects the graph keeps.
 */
package com.gartevex.cloak.dagger;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakOpsCreatorImpl;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.net.executors.TargetsUpdaterExecutor;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.RxErrorHandlingCallAdapterFactory;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.EncodingUtils;
import com.gartevex.cloak.util.ThemeUtils;
import com.gartevex.feedback.domain.repository.DefaultFeedbackPreferencesRepository;
import com.gartevex.feedback.domain.repository.FeedbackPreferencesRepository;
import com.gartevex.feedback.domain.service.DefaultFeedbackTrackerService;
import com.gartevex.feedback.domain.service.FeedbackTrackerService;

import network.mirror.MirrorInterceptor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

public class AppModuleLegacy {

    public static final String STATUS_BAR_HEIGHT_VAL = "STATUS_BAR_HEIGHT_VAL";

    /**
     * Made once in the constructor and final, so provideRxBus always hands out this same non-null
     * bus.
     */
    private final CloakBus mCloakBus;
    private CloakApplication mApplication;

    public AppModuleLegacy(CloakApplication application) {
        mApplication = application;
        mCloakBus = new CloakBus();
    }

    @Singleton
    CloakApplication provideApp() {
        return mApplication;
    }

    @Singleton
    CloakBus provideRxBus() {
        return mCloakBus;
    }

    @Singleton
    SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(mApplication);
    }

    /**
     * Builds a new OkHttp client and Retrofit proxy on every call. Login state and credentials are
     * read only here, so a client built before login never sends the Authorization header; a new
     * client must be built to pick it up.
     */
    CloakServerApi providesApiClient(CloakPreferences cloakPreferences) {
        // Read and connect timeouts are both 10 seconds; the write timeout keeps OkHttp's default.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS);

        if (cloakPreferences.isUserLoggedIn()) {
            String credentials = cloakPreferences.getAuthString();
            // NO_WRAP keeps the encoded value on one line, as a header value must be; with an
            // ASCII-compatible charset, credentials "u:p" become "Basic dTpw".
            final String basic = "Basic " + Base64.encodeToString(credentials.getBytes(EncodingUtils.getDefaultCharsetEncoding()), Base64.NO_WRAP);

            // This interceptor is added before the mirror interceptor, so the request that
            // interceptor sees already carries these headers. header() replaces any value the call
            // set itself.
            builder.addInterceptor(chain -> {
                Request original = chain.request();
                Request request = original.newBuilder()
                        .header("Authorization", basic)
                        .header("Accept", "application/json")
                        .method(original.method(), original.body())
                        .build();

                return chain.proceed(request);
            });
        }

        // The stream calls need Java 8 library APIs, which exist from API 24, so older devices get
        // no mirror interceptor at all.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            List<String> mirrorEndpoints = Arrays.asList(mApplication.getResources()
                    .getStringArray(R.array.api_mirrors));
            List<Integer> fallbackErrorCodes = IntStream.of(mApplication.getResources()
                    .getIntArray(R.array.api_breaking_http_codes)).boxed().collect(Collectors.toList());
            // HttpUrl.get throws IllegalArgumentException on a malformed entry, and that failure
            // aborts the whole provider call.
            List urlList = mirrorEndpoints.stream().map(HttpUrl::get).collect(Collectors.toList());
            builder.addInterceptor(new MirrorInterceptor(urlList, fallbackErrorCodes));
        }

        OkHttpClient client = builder.build();


        Retrofit mRestAdapter = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://api.service.example")
                .addConverterFactory(retrofit2.converter.jackson.JacksonConverterFactory.create())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build();

        return mRestAdapter.create(CloakServerApi.class);
    }

    /**
     * Returns null below API 23, and also returns null without logging if the transformation is
     * unavailable. The Cipher comes back uninitialized, so callers must call init with a mode and
     * key first.
     */
    Cipher providesCipher() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return null;
        }

        try {
            return Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            return null;
        }
    }

    @Singleton
    CloakOpsCreator providesCloakOpsCreator() {
        return new CloakOpsCreatorImpl();
    }

    @Singleton
    CloakServiceBridge providesCloakServiceBridge(Context context, CloakBus cloakBus) {
        return new CloakServiceBridge(context, cloakBus);
    }

    /**
     * Hands out the application-level context, which lives as long as the process, so holding it
     * keeps no activity alive.
     */
    Context providesContext() {
        return mApplication.getApplicationContext();
    }

    FeedbackPreferencesRepository providesFeedbackPreferencesRepository(SharedPreferences sharedPreferences) {
        return new DefaultFeedbackPreferencesRepository(sharedPreferences, mApplication.getPackageName());
    }

    FeedbackTrackerService providesFeedbackTrackerService(FeedbackPreferencesRepository preferencesRepository) {
        final int jumpToAppVersion = 5;
        return new DefaultFeedbackTrackerService(preferencesRepository, jumpToAppVersion);
    }

    /**
     * Asks for an AES generator backed by the AndroidKeyStore provider, so the keys it makes stay
     * in the Keystore. It returns null below API 23; if the provider or algorithm is missing, it
     * logs the error and returns null.
     */
    KeyGenerator providesKeyGenerator() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }

        KeyGenerator keyGenerator = null;
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            timber.log.Timber.e(e, "Error while trying to obtain key generator instance");
        }
        return keyGenerator;
    }

    KeyguardManager providesKeyGuardManager(Context context) {
        return (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    /**
     * Not gated by API level. The store comes back unloaded, so callers must call load(null)
     * before reading entries; a KeyStoreException is logged and turns into null.
     */
    KeyStore providesKeyStore() {
        try {
            return KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            timber.log.Timber.e(e);
        }
        return null;
    }

    /**
     * Computed fresh through ThemeUtils on each call for whatever context is injected.
     */
    @Named(STATUS_BAR_HEIGHT_VAL)
    int providesStatusBarHeight(Context context) {
        return ThemeUtils.getStatusBarHeight(context);
    }

    TargetsUpdaterExecutor providesTargetUpdater(CloakServerApi cloakServerApi, CloakPreferences cloakPreferences, Queries queries) {
        return new TargetsUpdaterExecutor(cloakServerApi, cloakPreferences, queries);
    }

    AnalyticsTracker providesTracker(Context context) {
        return new AnalyticsTracker(context);
    }
}
