/*
 * Gson fills the list from the JSON key data; when a response lacks that key, getData returns
 * null.
 */
package id.evrivan.nikkaapp.models.wedding_events;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of events.
 */
public class EventModels {

    @SerializedName("data")
    private List<DatumEvent> mData;

    public List<DatumEvent> getData() {
        return mData;
    }

    public void setData(List<DatumEvent> data) {
        mData = data;
    }
}
