/*
 * Robolectric journey tests for the screens reached through Status, then the account button, then
 * More settings or Support: the language list, the night-mode dialog, the licence list and the
 * support report. The accountSettings and moreSettings helpers walk these screens in order, and
 * each uses journey.next to get the activity the last click started. The helpers row and click
 * find a row by its string resource and tap it, idling afterwards. The assertions read back what
 * the app stored in Journey's preferences, what it started and, for support, the report the stub
 * server received.
 */
package com.gartevex.cloak.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.AppTestRunner;
import com.gartevex.cloak.Journey;
import com.gartevex.cloak.R;
import com.gartevex.cloak.app.presentation.features.status.StatusActivity;
import com.gartevex.cloak.presentation.features.more.settings.NightModeDialogFragment;
import com.gartevex.cloak.stub.server.CloakApiServer;
import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewActivity;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** More settings (language, night mode, licences) and support, reached from Status through the account settings. */
@RunWith(AppTestRunner.class)
public class MoreJourneyTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own Journey.
     */
    @Rule public final Journey journey = new Journey();

    /**
     * No login here: callers either seed the preferences first or log in themselves before calling
     * this.
     */
    private Activity accountSettings() {
        Activity status = journey.launch();
        status.findViewById(R.id.accountButton).performClick();
        return journey.next(status);
    }

    private Activity moreSettings() {
        // The email and the finished-wizard flag are written straight to the preferences instead
        // of going through a server login.
        journey.prefs().saveUserEmail(Journey.EMAIL);
        journey.prefs().saveHasFinishedWizard(true);
        Activity account = accountSettings();
        account.findViewById(R.id.textViewMoreSettings).performClick();
        return journey.next(account);
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches any view whose text contains the resource string, ignoring
     * case, and the first match is taken. With no match, get(0) throws IndexOutOfBoundsException.
     */
    private static View row(Activity screen, int text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Idles after the click so the screen or dialog it opens is ready before the next step.
     */
    private static void click(View view) {
        view.performClick();
        Journey.idle();
    }

    @Test
    public void aChosenLanguageIsStoredAndStatusRestartsInIt() {
        Activity more = moreSettings();
        click(row(more, R.string.label_language));
        Activity languages = journey.next(more);
        RecyclerView list = languages.findViewById(R.id.recyclerView);
        click(list.findViewHolderForAdapterPosition(2).itemView); // Español, after the title row

        // The choice is stored as the language code, not as the label shown in the list.
        assertEquals("es", journey.prefs().getLanguage());
        // The language screen restarts Status with FLAG_ACTIVITY_CLEAR_TASK set, tested as a bit
        // of the flags.
        Intent restart = shadowOf(languages).getNextStartedActivity();
        assertEquals(StatusActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Opening that intent yields a Status in Spanish, seen both in its locale and in the
        // account button's label.
        Activity status = journey.open(restart);
        assertEquals("es", status.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Cuenta", ((android.widget.Button) status.findViewById(R.id.accountButton)).getText().toString());
    }

    @Test
    public void aNightModePickedInTheDialogIsStoredAndApplied() {
        AppCompatActivity more = (AppCompatActivity) moreSettings();
        // The click goes to the parent of the theme label, the row that holds it.
        click((View) more.findViewById(R.id.themeTextView).getParent());
        // The dialog is looked up by its fragment tag in the support fragment manager.
        DialogFragment dialog = (DialogFragment) more.getSupportFragmentManager()
                .findFragmentByTag(NightModeDialogFragment.TAG);
        androidx.appcompat.app.AlertDialog choices = (androidx.appcompat.app.AlertDialog) dialog.getDialog();
        // Clicks list position 1, the second choice, with no item view and id 1; that choice is
        // expected to be MODE_NIGHT_YES.
        choices.getListView().performItemClick(null, 1, 1);
        Journey.idle();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, journey.prefs().getAppNightMode());
        // The mode must be both stored and applied as AppCompatDelegate's process-wide default.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aLicenceRowOpensItsWebsite() {
        Activity more = moreSettings();
        click(row(more, R.string.label_software_licenses));
        Activity licences = journey.next(more);
        // The view ids for the licence screens come from app.licenses.core.ViewIds, not from R.
        RecyclerView list = licences.findViewById(app.licenses.core.ViewIds.licensesList);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(licences.getString(R.string.licenses_label_android_job_name),
                ((android.widget.TextView) first.findViewById(app.licenses.core.ViewIds.licenseName)).getText().toString());
        click(first);

        Activity page = journey.next(licences);
        assertTrue(page instanceof CustomWebViewActivity);
        WebView web = page.findViewById(app.licenses.core.ViewIds.webView);
        // The web page screen must load the website string of the licence that was tapped.
        assertEquals(licences.getString(R.string.licenses_label_android_job_website), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void supportListsTheServersTopicsAndSendsTheReport() {
        // A real login comes first, because the report is checked for the account's email on the
        // stub server.
        journey.logIn();
        journey.prefs().saveHasFinishedWizard(true);
        Activity account = accountSettings();
        account.findViewById(R.id.textViewSupport).performClick();
        Activity support = journey.next(account);

        // Tapping the spinner opens its choices as an AlertDialog with 4 entries.
        click(support.findViewById(R.id.spinnerTopics));
        AlertDialog topics = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, topics.getListView().getCount());
        assertEquals("The connection is slow", topics.getListView().getItemAtPosition(1));
        shadowOf(topics).clickOnItem(1);
        ((EditText) support.findViewById(R.id.editTextProblemDescription)).setText("Pages load slowly");
        // The report is sent through the menu item handler directly.
        support.onOptionsItemSelected(new RoboMenuItem(R.id.menuSend));
        Journey.idle();

        // The stub server keeps each report it receives. The topic arrives as the key "speed", not
        // as the label picked at position 1.
        CloakApiServer.Report report = journey.server.getReports().get(0);
        assertEquals(Journey.EMAIL, report.email);
        assertEquals("speed", report.topic);
        assertEquals("Pages load slowly", report.notes);
    }
}
