package com.gartevex.cloak.database;

import com.gartevex.cloak.model.crl.Credentials;
import com.gartevex.cloak.model.network.Network;
import com.gartevex.cloak.model.network.Target;
import com.gartevex.cloak.model.preferences.Operation;
import com.gartevex.cloak.model.support.Topic;

import io.realm.d_2;
import io.realm.i0;
import io.realm.x;

import java.util.ArrayList;
import java.util.List;

public class Queries {

    private static final String FIELD_NETWORK_ID = "networkId";
    /**
     * Network and Target both use the field name "name".
     */
    private static final String FIELD_NETWORK_NAME = "name";

    private static final String FIELD_TARGET_ID = "targetId";
    private static final String FIELD_TARGET_NAME = "name";
    private static final String FIELD_TARGET_ON_NETWORK = "targets";
    private static final String FIELD_TARGET_LOCATION = "location";
    /**
     * These dotted paths go through the location link that migration step 2 adds to Target.
     */
    private static final String FIELD_TARGET_LOCATION_CITY = "location.city";
    private static final String FIELD_TARGET_LOCATION_CONTINENT = "location.continent";
    private static final String FIELD_TARGET_LOCATION_REGION = "location.region";
    private static final String FIELD_TARGET_LOCATION_COUNTRY = "location.country";
    /**
     * Added by migration step 3, so older databases hold it only after that step has run.
     */
    private static final String FIELD_TARGET_FAVORITE = "isFavorite";

    /*

    NetworkQueries

     */
    public List<Network> getNetworks(x realm) {

        return realm.x0(Network.class)
                .k();

    }


    public List<Network> getPrivateNetworks(x realm) {

        return realm.x0(Network.class)
                .t(FIELD_NETWORK_ID, "net_cloak")
                .x(FIELD_NETWORK_NAME)
                .k();

    }

    public Network getNetworkFromTargetId(x realm, String targetId) {

        // Builds the path "targets.targetId", which matches a network through the targets it links
        // to.
        return realm.x0(Network.class)
                .g(FIELD_TARGET_ON_NETWORK + "." + FIELD_TARGET_ID, targetId)
                .l();

    }

    public boolean hasCertNetwork(x realm, String networkId) {
        return false;
    }

    public Network getNetworkById(x realm, String networkId) {
        return realm.x0(Network.class)
                .g(FIELD_NETWORK_ID, networkId)
                .l();

    }

    public Credentials getNetworkCredentials(x realm, String networkId) {

        return realm.x0(Credentials.class)
                .g(FIELD_NETWORK_ID, networkId)
                .l();

    }

    /*

    TargetQueries

     */

    public long getCountTargetsWithLocation(x realm) {

        return realm.x0(Target.class)
                .q(FIELD_TARGET_LOCATION)
                .c();

    }

    public List<Target> getTargets(x realm) {

        return realm.x0(Target.class)
                .k();
    }

    public List<Target> getTargetsWithLocation(x realm) {

        return realm.x0(Target.class)
                .q(FIELD_TARGET_LOCATION)
                .k();

    }

    public List<Target> getTargetsFromContinent(x realm, String continent) {

        return realm.x0(Target.class)
                .a(FIELD_TARGET_LOCATION_CONTINENT, continent)
                .k();
    }

    public ArrayList<Target> getTargetsFromCountry(x realm, String country) {

        final i0<Target> results = realm.x0(Target.class)
                .a(FIELD_TARGET_LOCATION_COUNTRY, country)
                .k();

        // Copies the results into a plain ArrayList, so the caller gets a separate list it can
        // change.
        return new ArrayList<>(results);

    }

    public List<Target> getTargetsByNameOrLocation(x realm, String searchTerm) {

        return realm.x0(Target.class)
                .b(FIELD_TARGET_LOCATION_CONTINENT, searchTerm, d_2.INSENSITIVE)
                .v()
                .b(FIELD_TARGET_LOCATION_COUNTRY, searchTerm, d_2.INSENSITIVE)
                .v()
                .b(FIELD_TARGET_LOCATION_CITY, searchTerm, d_2.INSENSITIVE)
                .v()
                .b(FIELD_TARGET_LOCATION_CONTINENT, searchTerm, d_2.INSENSITIVE)
                .v()
                .b(FIELD_TARGET_LOCATION_REGION, searchTerm, d_2.INSENSITIVE)
                .v()
                .b(FIELD_TARGET_NAME, searchTerm, d_2.INSENSITIVE)
                .x(FIELD_TARGET_NAME)
                .k();

    }

    public Target getTargetById(x realm, String targetId) {

        return realm.x0(Target.class)
                .g(FIELD_TARGET_ID, targetId)
                .l();

    }

    public Target getFastestAvailable(x realm) {

        // Matches by the exact display name, so changing that name in stored data means this
        // lookup no longer finds the target.
        return realm.x0(Target.class)
                .a(FIELD_TARGET_NAME, "Fastest Available")
                .l();

    }

    public List<Target> getFavoriteTargets(x realm) {

        // Uses the isFavorite field that migration step 3 fills with false for older rows.
        return realm.x0(Target.class)
                .f(FIELD_TARGET_FAVORITE, Boolean.TRUE)
                .x(FIELD_TARGET_NAME)
                .k();

    }


    /*

    TopicQueries

     */
    public List<Topic> getSupportTopics(x realm) {
        return realm.x0(Topic.class)
                .k();
    }

    /*

    Operation Queries

     */
    public i0<Operation> getPendingOperations(x realm) {
        return realm.x0(Operation.class)
                .k();
    }

    public int getAutoincrementOperationId(x realm) {
        // When there are no operations this is null and the first id is 1. Otherwise the next id
        // is one more than the value read, so 7 gives 8. intValue narrows the number to an int.
        Number currentIdNum = realm.x0(Operation.class).s("idOperation");
        if (currentIdNum == null) {
            return 1;
        } else {
            return currentIdNum.intValue() + 1;
        }
    }

    public long getCountPendingOperations(x realm) {
        return realm.x0(Operation.class)
                .c();
    }
}
