/*
 * Gives a typed boolean view of a stored Operation by copying its time, identifier and operation
 * type and parsing its string value.
 */
package com.gartevex.cloak.model.preferences;

public class BooleanPref {

    private long time;
    private boolean value;
    private String identifier;
    private String op;

    /**
     * Copies at construction time, so later changes to the Operation do not reach this object.
     */
    public BooleanPref(Operation operation){
        this.time = operation.getTime();
        // Boolean.valueOf gives true only for "true" in any letter case; "1", "yes", an empty
        // string or null all become false.
        this.value = Boolean.valueOf(operation.getValue());
        this.identifier = operation.getIdentifier();
        this.op = operation.getOperationType();

    }

    public String getIdentifier() {
        return identifier;
    }

    public String getOp() {
        return op;
    }

    public long getTime() {
        return time;
    }

    public boolean isValue() {
        return value;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
