/*
 * A UI-action tracking event that carries only the click action string, reported as the event
 * action under the click category, while value and label are always null.
 */
package com.gartevex.cloak.tracking.events;

public class SimpleClickEvent extends SimpleTrackingEvent {

    private final String clickAction;

    public SimpleClickEvent(String clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public int getType() {
        return TYPE_UI_ACTION;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public String getEventAction() {
        return clickAction;
    }

    @Override
    public String getEventCategory() {
        return CATEGORY_CLICK;
    }

    @Override
    public String getLabel() {
        return null;
    }
}
