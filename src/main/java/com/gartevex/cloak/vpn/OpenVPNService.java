/*
 * An Android VpnService that routes each start command by its Intent action. INIT_SERVICE sets up,
 * once, the subscriptions to network detection, the trusted-networks preference and the
 * connectivity bus, and can chain into START_VPN. START_VPN checks the VPN permission, records an
 * analytics event and connects to the current target on the IO scheduler. KILL_VPN disconnects and
 * stops the service, and any other known action hands the intent to an account-operation executor.
 * The disposables field marks the service as initialized: it is non-null only from the first
 * INIT_SERVICE until killService or onDestroy. Dependencies are injected in onCreate, before any
 * onStartCommand runs.
 */
package com.gartevex.cloak.vpn;

import android.content.Intent;
import android.net.VpnService;
import android.os.Build;

import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway;
import com.gartevex.cloak.app.domain.service.connection.ConnectionService;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.events.ConnectivityEvent;
import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.net.NetDetectorBus;
import com.gartevex.cloak.net.executors.AccountStatusExecutor;
import com.gartevex.cloak.net.executors.ForgotPasswordExecutor;
import com.gartevex.cloak.net.executors.FreeTrialExecutor;
import com.gartevex.cloak.net.executors.LoginExecutor;
import com.gartevex.cloak.net.executors.LogoutExecutor;
import com.gartevex.cloak.net.executors.TargetsUpdaterExecutor;
import com.gartevex.cloak.net.executors.UpdateAccountExecutor;
import com.gartevex.cloak.net.executors.UpdateNewsLetterExecutor;
import com.gartevex.cloak.net.executors.UpdatePasswordExecutor;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.VpnEvent;
import com.gartevex.cloak.util.BuildUtil;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;

import com.f2prateek.rx.preferences2.Preference;

import io.reactivex.disposables.Disposable;

import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.inject.Inject;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public class OpenVPNService extends VpnService {

    public static final String BROADCAST_NEW_CONNECTIVITY = "com.gartevex.cloak.BROADCAST_NEW_CONNECTIVITY";
    public static final String KILL_VPN = "com.gartevex.cloak.KILL_VPN";
    public static final String START_VPN = "com.gartevex.cloak.START_VPN";
    public static final String INIT_SERVICE = "com.gartevex.cloak.INIT_SERVICE";
    // makes INIT_SERVICE go on with START_VPN,
    // therefore, is only read in INIT_SERVICE action.
    public static final String TURN_ON_VPN_ON_INIT = "com.gartevex.cloak.TURN_ON_VPN_ON_INIT";
    public static final String X500_NAME_STRING = "CN=Cloak Android Certificate";
    /**
     * Read twice from the same intent: into isUserAction on every command, and as initiatedByCloak
     * for the START_VPN analytics event. It defaults to false when absent.
     */
    public static final String EXTRA_WAS_USER_ACTION = "com.gartevex.cloak.WAS_USER_ACTION";

    /**
     * Saved and restored under the key "operationId" by OpenVPNService$$Icepick; it stays -1 until
     * something assigns it.
     */
    int operationId = -1;

    boolean isUserAction = false;

    @Inject CloakPreferences cloakPreferences;
    @Inject CloakOpsCreator mCloakOpsCreator;
    @Inject CloakBus bus;
    /**
     * Same type as bus. The injector fills both fields from one provider with separate get()
     * calls. Only bus is used to listen for connectivity events.
     */
    @Inject CloakBus mCloakBus;
    @Inject CloakServerApi cloakServerApi;
    @Inject IntentCreator intentCreator;
    @Inject Queries queries;
    @Inject NetDetectorBus netDetectorBus;
    @Inject AnalyticsTracker analyticsTracker;
    @Inject TargetsUpdaterExecutor targetsUpdaterExecutor;
    @Inject CloakServiceBridge mCloakServiceBridge;
    @Inject VpnConnectionGateway vpnConnectionGateway;
    @Inject ConnectionService connectionService;

    private Intent mIntent;

    private HashMap<Intent, Integer> mIntents = new HashMap<>();

    private Preference<Set<String>> mTrustedNetworksPreference;
    /**
     * Null means not yet initialized. It is created on the first INIT_SERVICE, then cleared and
     * nulled by killService and onDestroy, so a later INIT_SERVICE rebuilds every subscription.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * The last connectivity event whose networkName differed from the one held before it.
     */
    private ConnectivityEvent mLatestNetEvent;
    private Disposable busDisposable;

    static {
        // Runs once when the class loads, before any instance exists. Security.addProvider appends
        // the provider at the lowest priority and returns -1 without changes if a provider of that
        // name is already installed.
        Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * Registers on bus for ConnectivityEvent and keeps only a change of networkName. For events
     * named A, A, B, the first A is stored, the second is only logged as equal, and B replaces it.
     * The returned Disposable ends the registration.
     */
    private Disposable getBusDisposable() {
        return bus.register(ConnectivityEvent.class, connectivityEvent -> {

            if (mLatestNetEvent == null || !mLatestNetEvent.networkName
                    .equals(connectivityEvent.networkName)) {
                this.mLatestNetEvent = connectivityEvent;
                timber.log.Timber.d("New connectivity Event %s", connectivityEvent.networkName);
            } else {
                timber.log.Timber.d("Equal events posted");
            }
        });
    }

    /**
     * Returns the start mode that onStartCommand hands back to the system: START_NOT_STICKY after
     * KILL_VPN or a refused VPN permission, START_STICKY otherwise. isUserAction is overwritten on
     * each call.
     */
    private int initService(Intent intent) {
        timber.log.Timber.v("Action %s", intent.getAction());
        isUserAction = intent.getBooleanExtra(EXTRA_WAS_USER_ACTION, false);
        timber.log.Timber.d("Is user Action entrance %b", isUserAction);

        String action = intent.getAction();

        switch (action) {
            case INIT_SERVICE: {
                boolean desiredPrevState = intent.getBooleanExtra(TURN_ON_VPN_ON_INIT, false);
                // First initialization only. A repeated INIT_SERVICE skips setup so subscriptions
                // are not registered twice.
                if (disposables == null) {
                    disposables = new io.reactivex.disposables.CompositeDisposable();
                    timber.log.Timber.d("Registering net detector then starting service.");

                    mTrustedNetworksPreference = cloakPreferences.getTrustedNetworksPreference();

                    // The network detector is registered here only below Oreo; on newer releases
                    // this method does not register it.
                    if (BuildUtil.isOsLowerThanOreo()) {
                        disposables.add(netDetectorBus.register());
                    }

                    // Each value the preference emits asks the detector to recheck internet
                    // availability. The empty error handler keeps a preference error from reaching
                    // RxJava's global error handler.
                    disposables.add(mTrustedNetworksPreference
                            .asObservable()
                            .subscribe((s) -> netDetectorBus.detectInternetAvailable(),
                                    throwable -> {
                                // errors are ignored
                            }));
                    // Kept in a field and also added to the composite, so clearing disposables
                    // unregisters the connectivity listener too.
                    busDisposable = getBusDisposable();
                    disposables.add(busDisposable);

                    if (desiredPrevState) {
                        // Rewrites the action and re-enters the switch at START_VPN with the same
                        // intent. That branch never recurses, so the depth is one.
                        intent.setAction(START_VPN);
                        return initService(intent);
                    }
                } else if (desiredPrevState) {
                    intent.setAction(START_VPN);
                    return initService(intent);
                }
            } break;
            case KILL_VPN:
                // Disconnect is subscribed to but not awaited; killService runs straight after,
                // and errors are only logged.
                vpnConnectionGateway.disconnect().subscribe(() -> {}, timber.log.Timber::e);
                killService();
                return START_NOT_STICKY;
            case START_VPN:
                // Without the user's consent the VPN cannot be established, so the service stops
                // instead of connecting.
                if (!isVpnPermissionAccepted()) {
                    killService();
                    return START_NOT_STICKY;
                }

                boolean initiatedByCloak = intent.getBooleanExtra(EXTRA_WAS_USER_ACTION, false);
                VpnEvent vpnEvent = new VpnEvent(initiatedByCloak, false,
                        cloakPreferences.getCurrentTargetDisplayedName());
                analyticsTracker.trackEvent(vpnEvent);
                // subscribeOn moves the connect work onto the IO scheduler; completion is ignored
                // and errors are logged.
                connectionService.connectToCurrentTarget().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(() -> {}, timber.log.Timber::e);
                break;

            // Account operations: each case keeps the intent in mIntent and runs an executor that
            // receives this service. An unrecognized action does nothing and still returns
            // START_STICKY.
            default:
                switch (action) {
                    case "com.gartevex.cloak.LOGIN_OP":
                        mIntent = intent;
                        List<String> urlPaths = Arrays.asList(getResources()
                                .getStringArray(R.array.api_mirrors));
                        List<Integer> httpCodes = new ArrayList<>();
                        // IntStream needs API 24, so on older releases httpCodes stays an empty
                        // list. Otherwise a resource array of two ints becomes a two-element
                        // List<Integer> in the same order.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            httpCodes = IntStream.of(getResources()
                                    .getIntArray(R.array.api_breaking_http_codes)).boxed()
                                    .collect(Collectors.toList());
                        }
                        new LoginExecutor(this, cloakServerApi, mIntent, cloakPreferences,
                                urlPaths, httpCodes).execute();
                        break;
                    case "com.gartevex.cloak.LOGOUT_OP":
                        mIntent = intent;
                        new LogoutExecutor(this, cloakServerApi, mIntent).execute();
                        break;
                    case "com.gartevex.cloak.FORGOT_PASSWORD_OP":
                        mIntent = intent;
                        new ForgotPasswordExecutor(this, cloakServerApi, mIntent).execute();
                        break;
                    case "com.gartevex.cloak.FREE_TRIAL_OP":
                        mIntent = intent;
                        new FreeTrialExecutor(this, cloakServerApi, mIntent).execute();
                        break;
                    case "com.gartevex.cloak.UPDATE_PASSWORD_OP":
                        mIntent = intent;
                        new UpdatePasswordExecutor(this, cloakServerApi, mIntent).execute();
                        break;
                    case "com.gartevex.cloak.UPDATE_ACCOUNT_OP":
                        mIntent = intent;
                        new UpdateAccountExecutor(this, cloakServerApi, mIntent, cloakPreferences)
                                .execute();
                        break;
                    case "com.gartevex.cloak.ACCOUNT_STATUS_OP":
                        mIntent = intent;
                        new AccountStatusExecutor(this, cloakServerApi, mIntent).execute();
                        break;
                    case "com.gartevex.cloak.UPDATE_NEWSLETTER_ACTION":
                        mIntent = intent;
                        new UpdateNewsLetterExecutor(this, cloakServerApi, mIntent,
                                cloakPreferences).execute();
                        break;
                }
        }

        return START_STICKY;
    }

    /** Whether the user has granted the VPN permission. */
    private boolean isVpnPermissionAccepted() {
        try {
            Intent vpnPrepareIntent = prepare(getApplicationContext());
            if (vpnPrepareIntent == null) {
                return true;
            }
        } catch (IllegalStateException e) {
            timber.log.Timber.e(e, "Can't get VPN prepare intent");
        }
        timber.log.Timber.w("VPN permission not accepted, can't start the VPN connection");
        return false;
    }

    /**
     * Disposes every subscription and nulls disposables so the next INIT_SERVICE initializes
     * again. It then drops the foreground notification and asks the system to stop the service.
     */
    private void killService() {
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
        cleanup();
        stopSelf();
    }

    /**
     * stopForeground(true) also removes the notification that was shown while in the foreground.
     */
    void cleanup() {
        stopForeground(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills every @Inject field; they are null until this runs, and onCreate precedes any
        // onStartCommand.
        CloakApplication.getComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed here as well, because the system can destroy the service
        // without going through killService.
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRevoke() {
        // The system calls this when VPN permission is revoked; the service then tears itself down
        // the same way as KILL_VPN, minus the disconnect call.
        super.onRevoke();
        killService();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A START_STICKY service restarted by the system gets a null intent. It is treated as
        // INIT_SERVICE without TURN_ON_VPN_ON_INIT, so only subscriptions come back and the VPN is
        // not turned on.
        if (intent == null) {
            intent = new Intent();
            intent.setAction(INIT_SERVICE);
        }
        return initService(intent);
    }

    /**
     * Replaces the injected API client; executors started after this call receive the new
     * instance.
     */
    public void setCloakApi(CloakServerApi cloakApi) {
        this.cloakServerApi = cloakApi;
    }

    /**
     * Only removes the intent from mIntents; it does not stop the service.
     */
    public void tryStop(Intent intent) {
        this.mIntents.remove(intent);
    }
}
