/*
 * Realm accessor pairs for a target's location, kept as four strings: city, continent, country and
 * region.
 */
package io.realm;


public interface com_gartevex_cloak_model_network_LocationRealmProxyInterface {
    public String realmGet$city();
    public String realmGet$continent();
    public String realmGet$country();
    public String realmGet$region();
    public void realmSet$city(String city);
    public void realmSet$continent(String continent);
    public void realmSet$country(String country);
    public void realmSet$region(String region);
}
