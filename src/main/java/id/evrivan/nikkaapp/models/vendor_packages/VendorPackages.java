package id.evrivan.nikkaapp.models.vendor_packages;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * data holds a page of packages (timeline or one vendor's), detail one package (vendor/packages/detail).
 */
public class VendorPackages {

    @SerializedName("data")
    private List<PackageDatum> mData;
    @SerializedName("detail")
    private DetailData mDataDetail;

    public List<PackageDatum> getData() {
        return mData;
    }

    public void setData(List<PackageDatum> data) {
        mData = data;
    }

    public DetailData getDataDetail() {
        return mDataDetail;
    }

    public void setDataDetail(DetailData dataDetail) {
        mDataDetail = dataDetail;
    }
}
