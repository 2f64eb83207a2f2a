/*
 * Realm accessor pairs for a stored operation: primitive long id and time, plus identifier, type
 * and value strings.
 */
package io.realm;


public interface com_gartevex_cloak_model_preferences_OperationRealmProxyInterface {
    public long realmGet$idOperation();
    public String realmGet$identifier();
    public String realmGet$operationType();
    public long realmGet$time();
    public String realmGet$value();
    public void realmSet$idOperation(long idOperation);
    public void realmSet$identifier(String identifier);
    public void realmSet$operationType(String operationType);
    public void realmSet$time(long time);
    public void realmSet$value(String value);
}
