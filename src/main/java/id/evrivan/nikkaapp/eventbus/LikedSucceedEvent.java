/*
 * Event reporting a like result: a Boolean status and a message, both fixed at construction and
 * returned unchanged by the getters.
 */
package id.evrivan.nikkaapp.eventbus;

public class LikedSucceedEvent {
    private final String messageName;
    private final Boolean _status;

    public LikedSucceedEvent(final Boolean status, final String message) {
        messageName = message;
        _status = status;
    }

    public String getMessage() {
        return messageName;
    }

    public Boolean getStatus() {
        return _status;
    }
}
