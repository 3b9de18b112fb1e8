/*
 * Event object carrying a list of DatumEvent; EventFragment uses its arrival only as a signal and
 * re-reads Realm instead of using the list.
 */
package id.evrivan.nikkaapp.eventbus;

import id.evrivan.nikkaapp.models.wedding_events.DatumEvent;

import java.util.List;

public class EventPromoBus {
    List<DatumEvent> datumEvent;

    public EventPromoBus(List<DatumEvent> datumEvents) {
        datumEvent = datumEvents;
    }

    public List<DatumEvent> getDatumEvent() {
        return datumEvent;
    }
}
