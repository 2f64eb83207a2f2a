/*
 * A Realm-persisted record of a preference change: an operation type, the preference identifier, a
 * string value, a time and a unique id. Every public getter and setter goes through the
 * realmGet$/realmSet$ methods instead of touching fields directly. A proxy subclass that overrides
 * them therefore takes over storage, while an unmanaged instance uses the plain fields. The
 * constants supply the type and identifier strings.
 */
package com.gartevex.cloak.model.preferences;

import io.realm.com_gartevex_cloak_model_preferences_OperationRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Operation extends RealmObject implements com_gartevex_cloak_model_preferences_OperationRealmProxyInterface {

    /**
     * Field name of the primary key, for queries that refer to it by name.
     */
    public static final String ID_OPERATION = "idOperation";
    /**
     * Values for operationType.
     */
    public static final String SET_OPERATION = "set";
    public static final String DELETE_OPERATION = "del";
    public static final String ADD_OPERATION = "add";

    /**
     * Values for identifier; they match the JSON keys of the same preferences in Prefs.
     */
    public static final String AUTOCONNECT_IDENTIFIER = "autoconnect-on-untrusted";
    public static final String TRUST_CELLULAR_IDENTIFIER = "trust-cellular-networks";
    public static final String TRUSTED_SSIDS_IDENTIFIER = "trusted-ssids";

    /**
     * Source-only marker annotations with no members; they are dropped at compile time and impose
     * no checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperationType{

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface OperationIdentifier{

    }

    /**
     * Realm primary key, so two stored operations cannot share an id.
     */
    @PrimaryKey
    long idOperation;

    long time;
    /**
     * Kept as a string whatever the preference type; BooleanPref and StringPref interpret it.
     */
    String value;
    String identifier;
    String operationType;

    /**
     * A proxy instance gets its Realm object context injected before any field access.
     */
    public Operation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getIdOperation() {
        return realmGet$idOperation();
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public String getOperationType() {
        return realmGet$operationType();
    }

    public long getTime() {
        return realmGet$time();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setIdOperation(long idOperation) {
        realmSet$idOperation(idOperation);
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setOperationType(String operationType) {
        realmSet$operationType(operationType);
    }

    public void setTime(long time) {
        realmSet$time(time);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    /**
     * Plain field access, used when no proxy overrides these accessors.
     */
    @Override
    public long realmGet$idOperation() {
        return idOperation;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$operationType() {
        return operationType;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    public void realmSet$idOperation(long idOperation) {
        this.idOperation = idOperation;
    }

    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    public void realmSet$operationType(String operationType) {
        this.operationType = operationType;
    }

    public void realmSet$time(long time) {
        this.time = time;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }
}
