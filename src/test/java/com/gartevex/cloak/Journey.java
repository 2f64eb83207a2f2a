package com.gartevex.cloak;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.databinding.ActivityLoginBinding;

import com.gartevex.cloak.stub.server.CloakApiServer;
import com.gartevex.cloak.ui.activities.SplashActivity;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.vpn.OpenVPNService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.fakes.RoboMenuItem;

/**
 * A user's way through the app as started from its launcher, with the API server's stand-in running
 * on the port the app's mirror list names. Background (io) work runs in place, main-thread work when
 * the main looper is idled.
 */
public class Journey extends ExternalResource {

    public static final String EMAIL = "demo@example.com";
    public static final String PASSWORD = "demo-pass";

    public final CloakApiServer server = new CloakApiServer();

    @Override
    protected void before() throws Throwable {
        forgetScreens();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.start(CloakApiServer.DEFAULT_PORT);
    }

    @Override
    protected void after() {
        server.stop();
        RxJavaPlugins.reset();
        Realm.deleteRealm(Realm.getDefaultInstance().getConfiguration());
        // the night mode outlives the app in this process: back to a fresh start's
        forgetScreens();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * AppCompat keeps the screens' delegates in a static set that outlives a test: a night mode
     * change must not recreate the screens of another test.
     */
    private static void forgetScreens() {
        try {
            java.lang.reflect.Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((java.util.Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public CloakApplication app() {
        return (CloakApplication) RuntimeEnvironment.getApplication();
    }

    public CloakPreferences prefs() {
        return new CloakPreferences(app());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition holds, for at most ten seconds: subscriptions the
     * app made at its start run on real background threads.
     */
    public static boolean await(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            idle();
        }
        return condition.getAsBoolean();
    }

    /** The text of the VPN's status notification; null while none is shown. */
    public String notificationText() {
        NotificationManager manager = app().getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(
                app().getResources().getInteger(R.integer.foreground_notification_id));
        return notification == null ? null : notification.extras.getString(Notification.EXTRA_TEXT);
    }

    /** Opens the launcher activity and returns the screen it leads to. */
    public Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return next(splash);
    }

    /** Opens the screen the given one started last, as the system would. */
    public Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        return open(intent);
    }

    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the seed account in through the Login screen and returns the screen it leads to. */
    public Activity logIn() {
        Activity engagement = launch();
        engagement.findViewById(R.id.buttonLogin).performClick();
        Activity login = next(engagement);
        ActivityLoginBinding binding =
                DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.etextEmail.setText(EMAIL);
        binding.etextPassword.setText(PASSWORD);
        login.onOptionsItemSelected(new RoboMenuItem(R.id.menuSend));
        runService();
        return next(login);
    }

    /** Runs the account operation the app started last, as the system runs the started service. */
    public void runService() {
        Intent intent = startedService(OpenVPNService.class);
        assertNotNull("no account operation started", intent);
        Robolectric.buildService(OpenVPNService.class, intent).create().startCommand(0, 1);
        idle();
    }

    /** The next intent the app started for this service, skipping those for other services; null if none. */
    public Intent startedService(Class<?> service) {
        Intent intent;
        do {
            intent = shadowOf(app()).getNextStartedService();
        } while (intent != null && !service.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /**
     * Logs in, leaves the wizard as it is left when done (with the user's VPN consent given) and
     * returns Status as the launcher opens it.
     */
    public Activity logInToStatus() {
        logIn();
        prefs().saveHasFinishedWizard(true);
        ShadowVpnService.setPrepareResult(null);
        return launch();
    }
}
