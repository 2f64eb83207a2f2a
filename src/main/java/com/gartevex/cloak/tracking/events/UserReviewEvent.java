/*
 * Sends a user's review text and rating as a review-type event in the reviews category.
 */
package com.gartevex.cloak.tracking.events;

public class UserReviewEvent extends SimpleTrackingEvent {

    private static final String ACTION = "review";

    private String userReview;

    private float rating;

    public UserReviewEvent(String userReview, Float rating) {
        this.userReview = userReview;
        // Unboxes the Float, so a null rating throws NullPointerException here.
        this.rating = rating;
    }

    @Override
    public int getType() {
        return TYPE_REVIEW;
    }

    @Override
    public String getValue() {
        // For example, "Great app" with 4.5f gives "Great app. Rating: 4.5", and a null review
        // gives "null. Rating: 4.5".
        return userReview + ". Rating: " + rating;
    }

    @Override
    public String getEventAction() {
        return ACTION;
    }

    @Override
    public String getEventCategory() {
        return TrackingEvent.CATEGORY_REVIEWS;
    }

    @Override
    public String getLabel() {
        return null;
    }

}
