package com.gartevex.cloak;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.gartevex.cloak.stub.server.CloakApiServer;
import com.gartevex.cloak.ui.activities.SplashActivity;
import com.gartevex.cloak.util.CloakPreferences;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.start(CloakApiServer.DEFAULT_PORT);
    }

    @Override
    protected void after() {
        server.stop();
        RxJavaPlugins.reset();
        Realm.deleteRealm(Realm.getDefaultInstance().getConfiguration());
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
}
