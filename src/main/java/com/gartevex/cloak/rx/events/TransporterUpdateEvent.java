package com.gartevex.cloak.rx.events;

/**
 * Tells the server lists that their data changed: its type (e.g. FAVORITE_CHANGE) and an optional
 * message such as the target id concerned.
 */
public class TransporterUpdateEvent {

    private final String mType;
    private final String mMessage;

    public TransporterUpdateEvent(String type) {
        this(type, null);
    }

    public TransporterUpdateEvent(String type, String message) {
        mType = type;
        mMessage = message;
    }

    public String getType() {
        return mType;
    }

    public String getMessage() {
        return mMessage;
    }
}
