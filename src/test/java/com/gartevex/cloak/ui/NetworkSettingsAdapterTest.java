package com.gartevex.cloak.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.AppTestRunner;
import com.gartevex.cloak.R;
import com.gartevex.cloak.ui.activities.NetworkSettingsActivity;
import com.gartevex.cloak.ui.adapters.NetworkSettingsAdapter;
import com.gartevex.cloak.util.CloakPreferences;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The network settings list: the header, one row per trusted network, then the footer. */
@RunWith(AppTestRunner.class)
public class NetworkSettingsAdapterTest {

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getChildAt(position);
    }

    @Test
    public void trustedNetworksSitBetweenHeaderAndFooterAndFollowThePreference() {
        CloakPreferences prefs = new CloakPreferences(RuntimeEnvironment.getApplication());
        prefs.addTrustedNetwork("Home");
        prefs.addTrustedNetwork("Cafe");
        RecyclerView list = Robolectric.buildActivity(NetworkSettingsActivity.class).setup().get()
                .findViewById(R.id.listView);

        assertEquals(4, list.getAdapter().getItemCount());
        assertNotNull(row(list, 0).findViewById(R.id.switchAutosecure));
        Set<String> rows = new HashSet<>();
        rows.add(((TextView) row(list, 1)).getText().toString());
        rows.add(((TextView) row(list, 2)).getText().toString());
        assertEquals(prefs.getTrustedNetworksPreference().get(), rows);
        assertNotNull(row(list, 3).findViewById(R.id.buttonNewTrustedNetwork));

        prefs.removeTrustedNetwork("Home");
        prefs.removeTrustedNetwork("Cafe");
        ((NetworkSettingsAdapter) list.getAdapter()).update();
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(row(list, 1).findViewById(R.id.buttonNewTrustedNetwork));
    }
}
