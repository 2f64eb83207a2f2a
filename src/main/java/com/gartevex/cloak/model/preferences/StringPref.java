/*
 * Gives a string view of a stored Operation by copying its time, value, identifier and operation
 * type into plain fields.
 */
package com.gartevex.cloak.model.preferences;

public class StringPref {

    private long time;
    private String value;
    private String identifier;
    private String op;

    /**
     * Copies the value unparsed, so a null stored value stays null here.
     */
    public StringPref(Operation operation){
        this.time = operation.getTime();
        this.value = operation.getValue();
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

    public String getValue() {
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

    public void setValue(String value) {
        this.value = value;
    }
}
