package id.evrivan.nikkaapp.models.sliders;

import com.google.gson.annotations.SerializedName;

/**
 * One banner; type is CLICK_URL (opens url), VENDOR or ARTICLE (references_id is the vendor or article id) or anything else (full image).
 */
public class SlidersData {

    @SerializedName("image_url")
    private String mImageUrl;
    @SerializedName("type")
    private String mType;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("references_id")
    private Integer mReferencesId;

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public Integer getReferencesId() {
        return mReferencesId;
    }

    public void setReferencesId(Integer referencesId) {
        mReferencesId = referencesId;
    }
}
