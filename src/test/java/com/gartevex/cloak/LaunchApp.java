package com.gartevex.cloak;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Starts the app the way its host does (README: `mvn -B test -Dtest=LaunchApp`): the application is
 * built from the manifest, the launcher opens, and the screen it reaches is printed with its texts.
 * Kept out of the default test run.
 */
@RunWith(AppTestRunner.class)
public class LaunchApp {

    @Rule
    public final Journey journey = new Journey();

    @Test
    public void launch() {
        Activity screen = journey.launch();
        assertNotNull(screen);
        StringBuilder shown = new StringBuilder();
        texts(screen.getWindow().getDecorView(), shown);
        System.out.println("Reached " + screen.getClass().getSimpleName() + ", showing:" + shown);
    }

    private static void texts(View view, StringBuilder shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
