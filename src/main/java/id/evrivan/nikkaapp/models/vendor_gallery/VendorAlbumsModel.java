package id.evrivan.nikkaapp.models.vendor_gallery;

import com.google.gson.annotations.SerializedName;

import id.evrivan.nikkaapp.models.ideas.IdeasDatum;

import java.util.List;

/**
 * data holds a page of a vendor's albums (vendor/albums/list), gallery the photos of one album (vendor/albums/detail).
 */
public class VendorAlbumsModel {

    @SerializedName("data")
    private List<Datum> mData;
    @SerializedName("gallery")
    private List<IdeasDatum> mDataGallery;

    public List<Datum> getData() {
        return mData;
    }

    public void setData(List<Datum> data) {
        mData = data;
    }

    public List<IdeasDatum> getmDataGallery() {
        return mDataGallery;
    }

    public void setmDataGallery(List<IdeasDatum> mDataGallery) {
        this.mDataGallery = mDataGallery;
    }
}
