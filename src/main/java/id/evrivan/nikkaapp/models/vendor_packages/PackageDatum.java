/*
 * Gson model of a package in list form: id, name, price, cover picture, a relative time label, the
 * vendor's name, address and image, its photos and its category names. Unlike DetailData, it has
 * no description, slug, vendor id, email or field rows. The accessors for cover_picture and
 * time_ago keep underscore names, but Gson maps by the field annotations, so those names do not
 * change the JSON.
 */
package id.evrivan.nikkaapp.models.vendor_packages;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Short package form of the lists; vendor is the vendor's name.
 */
public class PackageDatum {

    @SerializedName("id")
    private Integer mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("price")
    private String mPrice;
    /**
     * The vendor appears only by name here, not by id.
     */
    @SerializedName("vendor")
    private String mVendor;
    @SerializedName("vendor_address")
    private String mVendorAddress;
    @SerializedName("vendor_image")
    private String mVendorImage;
    @SerializedName("cover_picture")
    private String mCoverPicture;
    /**
     * The time label already arrives as text, and this class holds no timestamp to work it out
     * from.
     */
    @SerializedName("time_ago")
    private String mTimeAgo;
    /**
     * This is the same Gallery type that the vendor album Datum uses for its photos.
     */
    @SerializedName("gallery")
    private List<Gallery> mGallery;
    /**
     * The categories are plain name strings, not CategoryModels objects, so they carry no ids.
     */
    @SerializedName("categories")
    private List<String> mCategories;

    public Integer getId() {
        return mId;
    }

    public void setId(Integer id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public String getVendor() {
        return mVendor;
    }

    public void setVendor(String vendor) {
        mVendor = vendor;
    }

    public String getVendorAddress() {
        return mVendorAddress;
    }

    public void setVendorAddress(String vendorAddress) {
        mVendorAddress = vendorAddress;
    }

    public String getVendorImage() {
        return mVendorImage;
    }

    public void setVendorImage(String vendorImage) {
        mVendorImage = vendorImage;
    }

    public String getCover_picture() {
        return mCoverPicture;
    }

    public void setCover_picture(String coverPicture) {
        mCoverPicture = coverPicture;
    }

    public String getTime_ago() {
        return mTimeAgo;
    }

    public void setTime_ago(String timeAgo) {
        mTimeAgo = timeAgo;
    }

    public List<Gallery> getGallery() {
        return mGallery;
    }

    public void setGallery(List<Gallery> gallery) {
        mGallery = gallery;
    }

    public List<String> getCategories() {
        return mCategories;
    }

    public void setCategories(List<String> categories) {
        mCategories = categories;
    }
}
