/*
 * Gson wrapper whose data key holds the SlidersData banners; a reply without that key leaves the
 * list null.
 */
package id.evrivan.nikkaapp.models.sliders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The banners of one slider position.
 */
public class SliderResponse {

    @SerializedName("data")
    private List<SlidersData> mData;

    public List<SlidersData> getData() {
        return mData;
    }

    public void setData(List<SlidersData> data) {
        mData = data;
    }
}
