/*
 * Collects Realm read queries for networks, targets, support topics and preference operations.
 * Each method runs on the Realm the caller passes in. Methods returning List or RealmResults hand
 * back live results that track later writes, while single lookups return null when nothing
 * matches. Dotted field paths such as location.city and targets.targetId reach through linked
 * objects.
 */
package com.gartevex.cloak.database;

import com.gartevex.cloak.model.crl.Credentials;
import com.gartevex.cloak.model.network.Network;
import com.gartevex.cloak.model.network.Target;
import com.gartevex.cloak.model.preferences.Operation;
import com.gartevex.cloak.model.support.Topic;

import io.realm.Case;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class Queries {

    private static final String FIELD_NETWORK_ID = "networkId";
    private static final String FIELD_NETWORK_NAME = "name";

    private static final String FIELD_TARGET_ID = "targetId";
    /**
     * Network and Target both call their display field name, so these two constants share a value.
     */
    private static final String FIELD_TARGET_NAME = "name";
    /**
     * Link field from Network to its targets; joined with targetId, it lets a Network be found by
     * one of its Target ids.
     */
    private static final String FIELD_TARGET_ON_NETWORK = "targets";
    private static final String FIELD_TARGET_LOCATION = "location";
    private static final String FIELD_TARGET_LOCATION_CITY = "location.city";
    private static final String FIELD_TARGET_LOCATION_CONTINENT = "location.continent";
    private static final String FIELD_TARGET_LOCATION_REGION = "location.region";
    private static final String FIELD_TARGET_LOCATION_COUNTRY = "location.country";
    private static final String FIELD_TARGET_FAVORITE = "isFavorite";

    /*

    NetworkQueries

     */
    public List<Network> getNetworks(Realm realm) {

        return realm.where(Network.class)
                .findAll();

    }


    public List<Network> getPrivateNetworks(Realm realm) {

        // Excludes the network whose id is net_cloak and sorts the rest by name, ascending.
        return realm.where(Network.class)
                .notEqualTo(FIELD_NETWORK_ID, "net_cloak")
                .sort(FIELD_NETWORK_NAME)
                .findAll();

    }

    public Network getNetworkFromTargetId(Realm realm, String targetId) {

        // Matches a Network if any linked target has this targetId; findFirst returns null when
        // none does.
        return realm.where(Network.class)
                .equalTo(FIELD_TARGET_ON_NETWORK + "." + FIELD_TARGET_ID, targetId)
                .findFirst();

    }

    public boolean hasCertNetwork(Realm realm, String networkId) {
        return false;
    }

    public Network getNetworkById(Realm realm, String networkId) {
        return realm.where(Network.class)
                .equalTo(FIELD_NETWORK_ID, networkId)
                .findFirst();

    }

    public Credentials getNetworkCredentials(Realm realm, String networkId) {

        return realm.where(Credentials.class)
                .equalTo(FIELD_NETWORK_ID, networkId)
                .findFirst();

    }

    /*

    TargetQueries

     */

    public long getCountTargetsWithLocation(Realm realm) {

        return realm.where(Target.class)
                .isNotNull(FIELD_TARGET_LOCATION)
                .count();

    }

    public List<Target> getTargets(Realm realm) {

        return realm.where(Target.class)
                .findAll();
    }

    public List<Target> getTargetsWithLocation(Realm realm) {

        return realm.where(Target.class)
                .isNotNull(FIELD_TARGET_LOCATION)
                .findAll();

    }

    public List<Target> getTargetsFromContinent(Realm realm, String continent) {

        // contains is a case-sensitive substring match here, so Europe matches a continent of
        // Europe but europe does not.
        return realm.where(Target.class)
                .contains(FIELD_TARGET_LOCATION_CONTINENT, continent)
                .findAll();
    }

    public ArrayList<Target> getTargetsFromCountry(Realm realm, String country) {

        final RealmResults<Target> results = realm.where(Target.class)
                .contains(FIELD_TARGET_LOCATION_COUNTRY, country)
                .findAll();

        // Copying into an ArrayList fixes which targets the list holds; unlike RealmResults, it
        // does not change after later writes, though its elements stay managed objects.
        return new ArrayList<>(results);

    }

    public List<Target> getTargetsByNameOrLocation(Realm realm, String searchTerm) {

        // Case-insensitive substring tests joined by or keep a target if the term occurs in its
        // name or any location field. Results are sorted by name.
        return realm.where(Target.class)
                .contains(FIELD_TARGET_LOCATION_CONTINENT, searchTerm, Case.INSENSITIVE)
                .or()
                .contains(FIELD_TARGET_LOCATION_COUNTRY, searchTerm, Case.INSENSITIVE)
                .or()
                .contains(FIELD_TARGET_LOCATION_CITY, searchTerm, Case.INSENSITIVE)
                .or()
                .contains(FIELD_TARGET_LOCATION_CONTINENT, searchTerm, Case.INSENSITIVE)
                .or()
                .contains(FIELD_TARGET_LOCATION_REGION, searchTerm, Case.INSENSITIVE)
                .or()
                .contains(FIELD_TARGET_NAME, searchTerm, Case.INSENSITIVE)
                .sort(FIELD_TARGET_NAME)
                .findAll();

    }

    public Target getTargetById(Realm realm, String targetId) {

        return realm.where(Target.class)
                .equalTo(FIELD_TARGET_ID, targetId)
                .findFirst();

    }

    public Target getFastestAvailable(Realm realm) {

        // First target whose name contains Fastest Available, case-sensitively; null if none.
        return realm.where(Target.class)
                .contains(FIELD_TARGET_NAME, "Fastest Available")
                .findFirst();

    }

    public List<Target> getFavoriteTargets(Realm realm) {

        // Uses the isFavorite field added by the version 3 migration; results come in name order.
        return realm.where(Target.class)
                .equalTo(FIELD_TARGET_FAVORITE, Boolean.TRUE)
                .sort(FIELD_TARGET_NAME)
                .findAll();

    }


    /*

    TopicQueries

     */
    public List<Topic> getSupportTopics(Realm realm) {
        return realm.where(Topic.class)
                .findAll();
    }

    /*

    Operation Queries

     */
    public RealmResults<Operation> getPendingOperations(Realm realm) {
        return realm.where(Operation.class)
                .findAll();
    }

    public int getAutoincrementOperationId(Realm realm) {
        // Takes the highest stored idOperation plus one; with ids 3 and 7 present the result is 8.
        // Deleting 7 would make the next id 4. RealmUtils calls this inside the write transaction
        // that inserts the Operation.
        Number currentIdNum = realm.where(Operation.class).max("idOperation");
        // max is null on an empty table, so numbering starts at 1.
        if (currentIdNum == null) {
            return 1;
        } else {
            return currentIdNum.intValue() + 1;
        }
    }

    public long getCountPendingOperations(Realm realm) {
        // Every stored Operation is counted as pending; nothing is filtered.
        return realm.where(Operation.class)
                .count();
    }
}
