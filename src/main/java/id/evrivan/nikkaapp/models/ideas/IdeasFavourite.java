package id.evrivan.nikkaapp.models.ideas;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Ideas with their image_favourite flag for one user.
 */
public class IdeasFavourite {

    @SerializedName("data")
    private List<IdeasDatum> mData;

    public List<IdeasDatum> getData() {
        return mData;
    }

    public void setData(List<IdeasDatum> data) {
        mData = data;
    }
}
