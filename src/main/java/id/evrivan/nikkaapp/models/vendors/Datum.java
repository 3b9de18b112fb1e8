/*
 * Maps one short vendor entry from JSON via Gson: address, cover and display pictures, category,
 * country, display name, id and slug, each with a getter and setter. Unlike Data, it holds no
 * nested contacts, packages or reviews, and it has a cover_picture field that Data lacks. Any key
 * missing from the JSON leaves its field null.
 */
package id.evrivan.nikkaapp.models.vendors;

import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("address")
    private String mAddress;

    @SerializedName("cover_picture")
    private String mCoverPicture;

    @SerializedName("category")
    private String mCategory;

    @SerializedName("country")
    private String mCountry;

    @SerializedName("display_name")
    private String mDisplayName;

    @SerializedName("display_picture")
    private String mDisplayPicture;

    /**
     * An Integer, unlike the Long id in Data, so using this id where a Long is expected needs an
     * explicit conversion.
     */
    @SerializedName("id")
    private Integer mId;
    @SerializedName("slug")
    private String slug;

    public String getAddress() {
        return mAddress;
    }

    /**
     * Reached through m-prefixed accessor names, unlike the other fields of this class.
     */
    public String getmCoverPicture() {
        return mCoverPicture;
    }

    public void setmCoverPicture(String mCoverPicture) {
        this.mCoverPicture = mCoverPicture;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String display_name) {
        mDisplayName = display_name;
    }

    public String getDisplayPicture() {
        return mDisplayPicture;
    }

    public void setDisplayPicture(String display_picture) {
        mDisplayPicture = display_picture;
    }

    public Integer getId() {
        return mId;
    }

    public void setId(Integer id) {
        mId = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }


}
