/*
 * Gson wrapper whose data key holds a list of IdeasDatum items; the list stays null if the key is
 * missing.
 */
package id.evrivan.nikkaapp.models.ideas;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of idea photos.
 */
public class IdeasModel {

    @SerializedName("data")
    private List<IdeasDatum> mData;

    public List<IdeasDatum> getData() {
        return mData;
    }

    public void setData(List<IdeasDatum> data) {
        mData = data;
    }
}
