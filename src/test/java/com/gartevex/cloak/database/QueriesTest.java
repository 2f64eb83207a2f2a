/*
 * Checks the Realm queries over networks and targets parsed from a server-shaped JSON list, and
 * the numbering of pending preference operations. Each test gets a fresh named Realm, which is
 * also made the default so code that opens the default instance sees the same data. setUp fills it
 * with store("Paris"), and tearDown deletes it. Calling store() again with another Paris name
 * shows that rows with the same ids are replaced rather than added.
 */
package com.gartevex.cloak.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gartevex.cloak.model.network.Network;
import com.gartevex.cloak.model.network.Target;
import com.gartevex.cloak.model.preferences.Operation;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class QueriesTest {

    /** The networks of a device status response, as the server sends them. */
    private static final String NETWORKS = "[{\"network_id\":\"net_cloak\",\"name\":\"Cloak\",\"is_authorized\":true,\"targets\":["
            + "{\"target_id\":\"t_fast\",\"name\":\"Fastest Available\",\"openvpn\":[{\"fqdn\":\"fast.test\",\"port\":443,\"proto\":\"udp\"}]},"
            + "{\"target_id\":\"t_par\",\"name\":\"%s\",\"location\":{\"city\":\"Paris\",\"region\":\"Ile-de-France\",\"continent\":\"Europe\",\"country\":\"France\"}},"
            + "{\"target_id\":\"t_ny\",\"name\":\"New York\",\"location\":{\"city\":\"New York\",\"region\":\"NY\",\"continent\":\"North America\",\"country\":\"United States\"}}]},"
            + "{\"network_id\":\"net_zeta\",\"name\":\"Zeta Corp\",\"targets\":[{\"target_id\":\"t_office\",\"name\":\"Office\","
            + "\"location\":{\"city\":\"Lyon\",\"region\":\"Rhone\",\"continent\":\"Europe\",\"country\":\"France\"}}]},"
            + "{\"network_id\":\"net_acme\",\"name\":\"Acme\",\"targets\":[]}]";

    /**
     * Each query takes the Realm instance to read as an argument.
     */
    private final Queries queries = new Queries();
    private RealmConfiguration configuration;
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        // The separate file name keeps this data apart from other test files; making it the
        // default lets RealmUtils.savePreferenceOperation, which is given no Realm, write here
        // too.
        configuration = new RealmConfiguration.Builder().name("queries-test.realm").migration(new DatabaseMigration()).build();
        Realm.setDefaultConfiguration(configuration);
        realm = Realm.getDefaultInstance();
        // Every test starts with three networks holding four targets in all.
        store("Paris");
    }

    @After
    public void tearDown() {
        realm.close();
        // The file is deleted only after the instance is closed, so the next test starts empty.
        Realm.deleteRealm(configuration);
    }

    private void store(String parisName) throws Exception {
        // The %s in the JSON takes the Paris target's name, so two calls to store differ only in
        // that name.
        List<Network> networks = new ObjectMapper().readValue(String.format(NETWORKS, parisName), new TypeReference<List<Network>>() { });
        realm.executeTransaction(r -> r.insertOrUpdate(networks));
    }

    private static List<String> names(List<Target> targets) {
        return targets.stream().map(Target::getName).collect(Collectors.toList());
    }

    @Test
    public void targetsStoredFromJsonAreFoundByIdCountryAndSearch() {
        // Four targets across the three networks: three have a location, and Fastest Available
        // does not.
        assertEquals(4, queries.getTargets(realm).size());
        assertEquals(3, queries.getCountTargetsWithLocation(realm));
        // The fastest-available target is the one carrying the openvpn entry with host fast.test.
        assertEquals("fast.test", queries.getFastestAvailable(realm).getOpenVpn().get(0).getFqdn());
        assertEquals("Paris", queries.getTargetById(realm, "t_par").getLocation().getCity());
        assertNull(queries.getTargetById(realm, "t_none"));
        assertEquals("net_zeta", queries.getNetworkFromTargetId(realm, "t_office").getNetworkId());
        assertEquals("Acme", queries.getNetworkById(realm, "net_acme").getName());
        // Private networks here are the two without is_authorized true. The result lists Acme
        // before Zeta Corp, though the JSON gives them the other way round.
        assertEquals(List.of("Acme", "Zeta Corp"), queries.getPrivateNetworks(realm).stream().map(Network::getName).collect(Collectors.toList()));

        // Country and continent matches both list Paris before Office.
        assertEquals(List.of("Paris", "Office"), names(queries.getTargetsFromCountry(realm, "France")));
        assertEquals(List.of("Paris", "Office"), names(queries.getTargetsFromContinent(realm, "Europe")));
        // The search ignores case, so fRANce matches the country. It returns Office before Paris,
        // unlike the country query.
        assertEquals(List.of("Office", "Paris"), names(queries.getTargetsByNameOrLocation(realm, "fRANce")));
        // The search also matches part of a name or city: york finds New York.
        assertEquals(List.of("New York"), names(queries.getTargetsByNameOrLocation(realm, "york")));
        assertEquals(List.of("Fastest Available"), names(queries.getTargetsByNameOrLocation(realm, "fastest")));
    }

    @Test
    public void favouritesAndServerUpdatesChangeTheStoredRows() throws Exception {
        Target newYork = queries.getTargetById(realm, "t_ny");
        // The flag is changed inside a write transaction, and the row is written back by its id.
        realm.executeTransaction(r -> {
            newYork.setFavorite(true);
            r.insertOrUpdate(newYork);
        });
        assertEquals(List.of("New York"), names(queries.getFavoriteTargets(realm)));

        // A new server list updates the rows with the same ids instead of adding rows.
        store("Paris 2");
        assertEquals(4, queries.getTargets(realm).size());
        assertEquals("Paris 2", queries.getTargetById(realm, "t_par").getName());
        // The network's target list now reaches the renamed row at index 1, the Paris position in
        // the JSON.
        assertEquals("Paris 2", queries.getNetworkById(realm, "net_cloak").getTargets().get(1).getName());
    }

    @Test
    public void pendingOperationsGetIncreasingIdsUntilDeleted() {
        // Each saved operation gets the next id: 1 for the add and 2 for the delete.
        RealmUtils.savePreferenceOperation(queries, Operation.TRUSTED_SSIDS_IDENTIFIER, Operation.ADD_OPERATION, "HomeWifi");
        RealmUtils.savePreferenceOperation(queries, Operation.TRUSTED_SSIDS_IDENTIFIER, Operation.DELETE_OPERATION, "HomeWifi");
        assertEquals(2, queries.getCountPendingOperations(realm));
        // The next id is 3 after ids 1 and 2, and 1 once the table is emptied, so numbering
        // restarts after a full delete.
        assertEquals(3, queries.getAutoincrementOperationId(realm));
        assertEquals(Operation.DELETE_OPERATION, realm.where(Operation.class).equalTo(Operation.ID_OPERATION, 2L).findFirst().getOperationType());

        // Deleting needs a write transaction, so the pending results are fetched from the
        // transaction's own Realm r.
        realm.executeTransaction(r -> queries.getPendingOperations(r).deleteAllFromRealm());
        assertEquals(0, queries.getCountPendingOperations(realm));
        assertEquals(1, queries.getAutoincrementOperationId(realm));
    }
}
