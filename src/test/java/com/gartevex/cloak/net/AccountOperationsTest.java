package com.gartevex.cloak.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evernote.android.job.JobManager;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.app.data.gateway.LegacyCertificateGateway;
import com.gartevex.cloak.app.domain.value.CertAuth;
import com.gartevex.cloak.R;
import com.gartevex.cloak.dagger.AppModuleLegacy;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvidesApiClientFactory;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.jobs.MaintenanceJobService;
import com.gartevex.cloak.jobs.UpdateCrlJobService;
import com.gartevex.cloak.model.crl.Credentials;
import com.gartevex.cloak.net.exceptions.ExecutorExceptionResMessage;
import com.gartevex.cloak.net.exceptions.ExecutorExceptionStringMessage;
import com.gartevex.cloak.net.executors.AccountStatusExecutor;
import com.gartevex.cloak.net.executors.ForgotPasswordExecutor;
import com.gartevex.cloak.net.executors.FreeTrialExecutor;
import com.gartevex.cloak.net.executors.LoginExecutor;
import com.gartevex.cloak.net.executors.LogoutExecutor;
import com.gartevex.cloak.net.executors.UpdateAccountExecutor;
import com.gartevex.cloak.net.executors.UpdatePasswordExecutor;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.OpCompleteEvent;
import com.gartevex.cloak.rx.events.OpResult;
import com.gartevex.cloak.stub.server.CloakApiServer;
import com.gartevex.cloak.util.CertificateGenerator;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.vpn.OpenVPNService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.gartevex.cloak.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account operations as OpenVPNService runs them (executors on the intents CloakServiceBridge starts, the API
 * client the app module builds), against the API server's stand-in reached through the app's mirror list.
 */
@RunWith(AppTestRunner.class)
public class AccountOperationsTest {

    private static final String EMAIL = "demo@example.com";
    private static final String PASSWORD = "demo-pass";

    private final CloakApiServer server = new CloakApiServer();
    private final CloakOpsCreator ops = new CloakOpsCreatorImpl();
    private final List<OpResult> results = new ArrayList<>();
    private CloakApplication app;
    private CloakPreferences prefs;
    private CloakServiceBridge bridge;
    private OpenVPNService service;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.start(CloakApiServer.DEFAULT_PORT);
        app = (CloakApplication) RuntimeEnvironment.getApplication();
        Realm.init(app);
        prefs = new CloakPreferences(app);
        CloakBus bus = new CloakBus();
        bus.register(OpCompleteEvent.class, event -> results.add(event.getOpResult()));
        bridge = new CloakServiceBridge(app, bus);
        service = Robolectric.buildService(OpenVPNService.class).get();
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        Realm.deleteRealm(Realm.getDefaultInstance().getConfiguration());
    }

    private CloakServerApi api() {
        return AppModuleLegacy_ProvidesApiClientFactory.providesApiClient(new AppModuleLegacy(app), prefs);
    }

    /** The intent the bridge hands to the service for this operation. */
    private Intent start(Intent operation) {
        bridge.startOperation(operation);
        return shadowOf(app).getNextStartedService();
    }

    private OpResult result() {
        shadowOf(Looper.getMainLooper()).idle();
        return results.remove(0);
    }

    private OpResult login(String email, String password) {
        List<Integer> codes = IntStream.of(app.getResources().getIntArray(R.array.api_breaking_http_codes)).boxed()
                .collect(Collectors.toList());
        new LoginExecutor(service, api(), start(ops.createLoginOperation(email, password)), prefs,
                Arrays.asList(app.getResources().getStringArray(R.array.api_mirrors)), codes).execute();
        return result();
    }

    private static int displayMessage(OpResult result) {
        return ((ExecutorExceptionResMessage) result.getError()).getDisplayMessage();
    }

    private static int jobs(String tag) {
        return JobManager.instance().getAllJobRequestsForTag(tag).size();
    }

    @Test
    public void logInStoresDeviceNetworksCertificateAndSchedulesTheJobs_logOutUnregistersAndCancelsThem() {
        OpResult result = login(EMAIL, PASSWORD);
        assertTrue(String.valueOf(result.getError()), result.isOk());
        assertTrue(result.getData().getBoolean(AccountStatusExecutor.IS_VERIFIED));
        assertTrue(prefs.isUserLoggedIn());
        assertEquals("net_cloak", prefs.getCurrentNetwork());
        assertTrue(prefs.hasPrivateNetworks());
        assertEquals(Collections.singleton("Home"), prefs.getTrustedNetworksPreference().get());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(2, new Queries().getNetworks(realm).size());
            assertEquals(9, new Queries().getTargets(realm).size());
            Credentials credentials = new Queries().getNetworkCredentials(realm, "net_cloak");
            assertTrue(credentials.getCert().startsWith("-----BEGIN CERTIFICATE-----"));
            assertTrue(credentials.getCa().startsWith("-----BEGIN CERTIFICATE-----"));
            assertTrue(credentials.getExtraCerts().startsWith("-----BEGIN CERTIFICATE-----"));
            assertTrue(credentials.getKey().startsWith("-----BEGIN RSA PRIVATE KEY-----"));
            assertEquals(2, credentials.getCrlUrls().size());
            assertTrue(new File(credentials.getCrlVerify()).length() > 0);
        }
        assertEquals(1, jobs(MaintenanceJobService.TAG));
        assertEquals(1, jobs(UpdateCrlJobService.TAG));
        // the account calls now carry the device's credentials
        assertTrue(api().fetchAccount("2017-09-06").blockingGet().getIsVerified());

        new LogoutExecutor(service, api(), start(ops.createLogOutOperation())).execute();
        assertTrue(result().isOk());
        assertEquals(0, jobs(MaintenanceJobService.TAG));
        assertEquals(0, jobs(UpdateCrlJobService.TAG));
        RetrofitException unregistered = (RetrofitException) api().fetchAccount("2017-09-06").test().errors().get(0);
        assertEquals("error_http", unregistered.getErrorKind());
        assertTrue(unregistered.getMessage().startsWith("401"));
    }

    @Test
    public void aWrongPasswordReachesTheCallerAsTheLoginMessage() {
        OpResult result = login(EMAIL, "wrong-pass");
        assertFalse(result.isOk());
        assertEquals(R.string.error_msg_login, displayMessage(result));
        assertFalse(prefs.isUserLoggedIn());
        assertEquals(0, jobs(MaintenanceJobService.TAG));
    }

    @Test
    public void accountRefusalsWithNoEmailErrorReachTheCallerAsTheNetworkMessage() {
        // logged out, the account status is refused for all fields, not for the email
        new AccountStatusExecutor(service, api(), start(ops.createAccountStatusOperation())).execute();
        assertEquals(R.string.error_network, displayMessage(result()));

        assertTrue(login(EMAIL, PASSWORD).isOk());
        new UpdateAccountExecutor(service, api(), start(ops.createUpdateAccountOperation("new@example.com", "not-it")), prefs).execute();
        assertEquals(R.string.error_network, displayMessage(result()));
        assertEquals(EMAIL, prefs.getUserEmail());
    }

    @Test
    public void freeTrialCreatesAnUnverifiedAccountOnceAndForgotPasswordMailsItsOwner() {
        new FreeTrialExecutor(service, api(), start(ops.createFreeTrialOperation("new@example.com", "secret1", true))).execute();
        OpResult created = result();
        assertTrue(created.isOk());
        assertFalse(created.getData().getBoolean(AccountStatusExecutor.IS_VERIFIED));
        assertTrue(server.getOutbox().get(0).startsWith("To: new@example.com\nSubject: Verify"));

        new FreeTrialExecutor(service, api(), start(ops.createFreeTrialOperation("new@example.com", "secret1", false))).execute();
        assertEquals(R.string.error_msg_exists, displayMessage(result()));

        new ForgotPasswordExecutor(service, api(), start(ops.createForgotPasswordOperation("new@example.com"))).execute();
        assertTrue(result().isOk());
        assertTrue(server.getOutbox().get(1).startsWith("To: new@example.com\nSubject: Reset"));
    }

    @Test
    public void accountStatusAndPasswordChangeAfterLogIn() {
        assertTrue(login(EMAIL, PASSWORD).isOk());

        new AccountStatusExecutor(service, api(), start(ops.createAccountStatusOperation())).execute();
        OpResult status = result();
        assertTrue(AccountStatusExecutor.extractHasPasses(status));
        assertTrue(AccountStatusExecutor.extractIsVerified(status));
        assertFalse(AccountStatusExecutor.extractIsDisabled(status));
        assertEquals("Premium", AccountStatusExecutor.extractStatusTitle(status));

        new UpdatePasswordExecutor(service, api(), start(ops.createUpdatePasswordOperation("not-it", "new-pass"))).execute();
        OpResult refused = result();
        assertEquals("Your current password is incorrect.",
                ((ExecutorExceptionStringMessage) refused.getError()).getDisplayMessage());

        new UpdatePasswordExecutor(service, api(), start(ops.createUpdatePasswordOperation(PASSWORD, "new-pass"))).execute();
        assertTrue(result().isOk());
        assertFalse(login(EMAIL, PASSWORD).isOk());
        assertTrue(login(EMAIL, "new-pass").isOk());
    }

    @Test
    public void aMissingCertificateIsMadeWhenTheConnectionAsksForIt() {
        assertTrue(login(EMAIL, PASSWORD).isOk());
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.where(Credentials.class).findAll().deleteAllFromRealm();
        }
        assertTrue(new File(app.getFilesDir(), prefs.getCurrentNetwork() + ".crl").delete());
        CertificateGenerator generator = new CertificateGenerator(app, prefs.getCurrentNetwork(), api(), prefs);
        CertAuth certAuth = new LegacyCertificateGateway(generator, new Queries(), prefs).getCurrentCertificate().blockingGet();
        assertTrue(certAuth.getCert().startsWith("-----BEGIN CERTIFICATE-----"));
        assertTrue(new File(certAuth.getCrlFile()).length() > 0);
    }
}
