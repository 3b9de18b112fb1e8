package id.evrivan.nikkaapp.models.vendors;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * data holds the vendors of a category, detail one vendor in full (vendors/detail).
 */
public class VendorListModel {

    @SerializedName("data")
    private List<Datum> mData;
    @SerializedName("detail")
    private Data mDetailData;

    public List<Datum> getData() {
        return mData;
    }

    public void setData(List<Datum> data) {
        mData = data;
    }

    public Data getDetailData() {
        return mDetailData;
    }

    public void setDetailData(Data detailData) {
        mDetailData = detailData;
    }
}
