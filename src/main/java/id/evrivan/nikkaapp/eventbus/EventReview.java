/*
 * Event object carrying one Boolean status flag, fixed at construction and never changed.
 */
package id.evrivan.nikkaapp.eventbus;

public class EventReview {
    private final Boolean _status;

    public EventReview(final Boolean status) {
        _status = status;
    }

    public Boolean getStatus() {
        return _status;
    }
}
