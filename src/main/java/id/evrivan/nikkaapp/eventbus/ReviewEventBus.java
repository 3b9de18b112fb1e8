/*
 * Event carrying a list of ReviewData, handed in at construction and returned unchanged by
 * getData.
 */
package id.evrivan.nikkaapp.eventbus;

import id.evrivan.nikkaapp.models.review.ReviewData;

import java.util.List;

public class ReviewEventBus {
    List<ReviewData> item;
    public ReviewEventBus(List<ReviewData> reviews) {
        item = reviews;
    }

    public List<ReviewData> getData() {
        return item;
    }
}
