package com.gartevex.cloak.ui;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gartevex.cloak.AppTestRunner;
import com.gartevex.cloak.R;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.model.network.Target;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.TransporterUpdateEvent;
import com.gartevex.cloak.ui.adapters.BaseTransporterAdapter;
import com.gartevex.cloak.ui.adapters.TargetViewHolder;
import com.gartevex.cloak.ui.adapters.transporter.CityTransporterAdapter;
import com.gartevex.cloak.ui.adapters.transporter.ContinentsTransporterAdapter;
import com.gartevex.cloak.ui.adapters.transporter.CountryTransporterAdapter;
import com.gartevex.cloak.ui.adapters.transporter.SearchTransporterAdapter;
import com.gartevex.cloak.util.CloakPreferences;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The server picker's lists, as its fragments build them over the stored targets: grouping and search. */
@RunWith(AppTestRunner.class)
public class TransporterListsTest {

    private static final String TARGETS = "[{\"target_id\":\"t_fast\",\"name\":\"Fastest Available\"},"
            + "{\"target_id\":\"t_par\",\"name\":\"Paris\",\"location\":{\"city\":\"Paris\",\"region\":\"IDF\",\"continent\":\"Europe\",\"country\":\"France\"}},"
            + "{\"target_id\":\"t_lyo\",\"name\":\"Lyon\",\"location\":{\"city\":\"Lyon\",\"region\":\"Rhone\",\"continent\":\"Europe\",\"country\":\"France\"}},"
            + "{\"target_id\":\"t_ber\",\"name\":\"Berlin\",\"location\":{\"city\":\"Berlin\",\"region\":\"BE\",\"continent\":\"Europe\",\"country\":\"Germany\"}},"
            + "{\"target_id\":\"t_nyc\",\"name\":\"New York\",\"location\":{\"city\":\"New York\",\"region\":\"NY\",\"continent\":\"North America\",\"country\":\"United States\"}},"
            + "{\"target_id\":\"t_tyo\",\"name\":\"Tokyo\",\"location\":{\"city\":\"Tokyo\",\"region\":\"Kanto\",\"continent\":\"Asia\",\"country\":\"Japan\"}}]";

    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final CloakPreferences prefs = new CloakPreferences(context);
    private final Queries queries = new Queries();
    private final CloakBus bus = new CloakBus();
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        List<Target> targets = new ObjectMapper().readValue(TARGETS, new TypeReference<List<Target>>() { });
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(targets));
        prefs.saveCurrentTarget("t_ber", "Berlin");
    }

    @After
    public void tearDown() {
        realm.close();
        Realm.deleteRealm(Realm.getDefaultInstance().getConfiguration());
    }

    /** Each target row as shown: its name, the detail when shown, "›" when it opens a deeper list. */
    private List<String> rows(BaseTransporterAdapter adapter) {
        List<String> rows = new ArrayList<>();
        FrameLayout parent = new FrameLayout(context);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            if (!(holder instanceof TargetViewHolder)) continue;
            adapter.onBindViewHolder(holder, i);
            View row = holder.itemView;
            TextView detail = row.findViewById(R.id.textViewDetails);
            rows.add(((TextView) row.findViewById(R.id.textViewTransporter)).getText()
                    + (detail.getVisibility() == View.VISIBLE ? " (" + detail.getText() + ")" : "")
                    + (row.findViewById(R.id.imgNavigateNext).getVisibility() == View.VISIBLE ? " ›" : ""));
        }
        return rows;
    }

    @Test
    public void targetsAreGroupedByContinentCountryAndCity() {
        CompositeDisposable disposables = new CompositeDisposable();
        assertEquals(Arrays.asList("Fastest available", "Asia (Japan)", "Europe ›", "North America (United States)"),
                rows(new ContinentsTransporterAdapter(bus, null, disposables, realm, queries, prefs, false, context.getResources())));
        assertEquals(Arrays.asList("France ›", "Germany (Berlin)"),
                rows(new CountryTransporterAdapter(bus, null, disposables, realm, queries, prefs, "Europe", false, context.getResources())));
        assertEquals(Arrays.asList("Lyon (Rhone)", "Paris (IDF)"),
                rows(new CityTransporterAdapter(bus, null, disposables, realm, queries, prefs, "France", false, context.getResources())));
    }

    @Test
    public void searchFiltersByNameOrPlaceWhateverTheCase() {
        SearchTransporterAdapter search = new SearchTransporterAdapter(bus, null, new CompositeDisposable(), realm, queries,
                prefs, false, context.getResources());
        assertEquals(6, search.getItemCount());
        bus.post(new TransporterUpdateEvent("TRANSPORTER_SEARCH_INPUT", "FRA"));
        assertEquals(Arrays.asList("Lyon", "Paris"), rows(search));
        bus.post(new TransporterUpdateEvent("TRANSPORTER_SEARCH_INPUT", "kan"));
        assertEquals(Arrays.asList("Tokyo"), rows(search));
    }
}
