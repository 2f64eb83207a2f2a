package com.gartevex.cloak.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartevex.cloak.AppTestRunner;
import com.gartevex.cloak.DataBinderMapperImpl;
import com.gartevex.cloak.Journey;
import com.gartevex.cloak.R;
import com.gartevex.cloak.ui.activities.EngagementActivity;
import com.gartevex.cloak.ui.activities.ForgotPasswordActivity;
import com.gartevex.cloak.ui.activities.FreeTrialActivity;
import com.gartevex.cloak.ui.activities.LoginActivity;
import com.gartevex.cloak.util.CloakPreferences;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the sign-in screens rest on: their input checks, the layout direction, the data binding classes. */
@RunWith(AppTestRunner.class)
public class SignInRulesTest {

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        Journey.idle();
        return activity;
    }

    /** Types into the fields, sends the form and returns the messages the fields show. */
    private static String[] send(Activity screen, int[] fields, String... texts) {
        for (int i = 0; i < texts.length; i++) {
            ((TextView) screen.findViewById(fields[i])).setText(texts[i]);
        }
        shadowOf(screen).clickMenuItem(R.id.menuSend);
        Journey.idle();
        assertNull("no operation starts on refused input", shadowOf(screen.getApplication()).getNextStartedService());
        String[] errors = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            View field = screen.findViewById(fields[i]);
            while (!(field instanceof TextInputLayout)) {
                field = (View) field.getParent();
            }
            CharSequence error = ((TextInputLayout) field).getError();
            errors[i] = error == null ? null : error.toString();
        }
        return errors;
    }

    /** The screen's messages (0: none). */
    private static String[] messages(Activity screen, int... ids) {
        String[] messages = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            messages[i] = ids[i] == 0 ? null : screen.getString(ids[i]);
        }
        return messages;
    }

    @Test
    public void emptyOrMalformedInputIsRefusedWithTheScreensMessages() {
        int[] login = {R.id.etext_email, R.id.etext_password};
        Activity screen = open(LoginActivity.class);
        assertArrayEquals(messages(screen, R.string.error_email_mandatory, R.string.error_password_mandatory),
                send(screen, login, "", ""));
        assertArrayEquals(messages(screen, R.string.error_invalid_email, R.string.error_invalid_password),
                send(screen, login, "demo@", "four"));

        int[] trial = {R.id.etext_email, R.id.etext_password, R.id.etext_confirm_password};
        screen = open(FreeTrialActivity.class);
        assertArrayEquals(messages(screen, R.string.error_invalid_email, R.string.error_invalid_password,
                R.string.error_password_different), send(screen, trial, "new.example.com", "four", "fours"));
        assertArrayEquals(messages(screen, R.string.error_email_mandatory, 0, 0),
                send(screen, trial, "", "secret1", "secret1"));

        screen = open(ForgotPasswordActivity.class);
        assertArrayEquals(messages(screen, R.string.error_invalid_email),
                send(screen, new int[] {R.id.etext_email}, "demo at example.com"));
    }

    @Test
    public void theLayoutDirectionFollowsTheLanguage() {
        CloakPreferences prefs = new CloakPreferences(RuntimeEnvironment.getApplication());
        prefs.saveLanguage("ar");
        assertEquals(View.LAYOUT_DIRECTION_RTL,
                open(EngagementActivity.class).getWindow().getDecorView().getLayoutDirection());
        prefs.saveLanguage("en");
        assertEquals(View.LAYOUT_DIRECTION_LTR,
                open(EngagementActivity.class).getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void eachBindingClassInflatesItsLayoutAndFindsItsViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        Activity context = open(EngagementActivity.class);
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = mapper.getLayoutId("layout/" + layout.getName() + "_0");
            if (id == 0) {
                continue;
            }
            assertEquals(layout.getInt(null), id);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), id, new FrameLayout(context), false);
            assertNotNull(layout.getName(), binding);
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field view : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(view.getType()) && !Modifier.isStatic(view.getModifiers())) {
                        view.setAccessible(true);
                        assertNotNull(layout.getName() + ": " + view.getName(), view.get(binding));
                    }
                }
            }
            bound++;
        }
        assertEquals(27, bound);
    }
}
