/*
 * Realm accessor pairs for a support topic: its code and description strings.
 */
package io.realm;


public interface com_gartevex_cloak_model_support_TopicRealmProxyInterface {
    public String realmGet$code();
    public String realmGet$description();
    public void realmSet$code(String code);
    public void realmSet$description(String description);
}
