/*
 * Event carrying a page of IdeasDatum plus a flag telling receivers whether to clear what they
 * already show before adding these items.
 */
package id.evrivan.nikkaapp.eventbus;

import id.evrivan.nikkaapp.models.ideas.IdeasDatum;

import java.util.List;

public class IdeasBus {
    List<IdeasDatum> item;
    Boolean _clear = false;

    public IdeasBus(List<IdeasDatum> ideas, Boolean clear) {
        item = ideas;
        _clear = clear;
    }

    public List<IdeasDatum> getData() {
        return item;
    }

    public Boolean getClear() {
        return _clear;
    }
}
