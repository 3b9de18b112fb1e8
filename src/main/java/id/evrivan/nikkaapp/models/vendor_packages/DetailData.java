/*
 * Gson model of one vendor package in full. It joins the package's own name, price, slug and
 * description with the owning vendor's id, address, image and email. Its gallery uses
 * SliderModelPackage items, unlike the list form, which uses Gallery. The nested Field rows keep
 * their data as a raw Gson JsonArray and not as typed objects, so each caller has to walk that
 * array itself. Any key missing from the reply leaves its field null.
 */
package id.evrivan.nikkaapp.models.vendor_packages;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import id.evrivan.nikkaapp.models.SliderModelPackage;

import java.util.List;

/**
 * One package in full; description is HTML.
 */
public class DetailData {

    @SerializedName("name")
    private String mName;
    /**
     * The price is kept as the server's text, so it must be parsed before any sum or comparison by
     * value.
     */
    @SerializedName("price")
    private String mPrice;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("slug")
    private String mSlug;
    /**
     * The vendor id here is an Integer, while an album's id is a String.
     */
    @SerializedName("vendor_id")
    private Integer mVendorId;
    @SerializedName("vendor_address")
    private String mVendorAddress;
    @SerializedName("vendor_image")
    private String mVendorImage;
    @SerializedName("vendor_email")
    private String mVendorEmail;
    /**
     * The gallery holds SliderModelPackage items, a different type from the Gallery list in
     * PackageDatum.
     */
    @SerializedName("gallery")
    private List<SliderModelPackage> mGallery;
    /**
     * The rows keep the order of the JSON array, with one Field for each category row.
     */
    @SerializedName("fields")
    private List<Field> mFields;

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

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getSlug() {
        return mSlug;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public Integer getVendorId() {
        return mVendorId;
    }

    public void setVendorId(Integer vendorId) {
        mVendorId = vendorId;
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

    public String getVendorEmail() {
        return mVendorEmail;
    }

    public void setVendorEmail(String vendorEmail) {
        mVendorEmail = vendorEmail;
    }

    public List<SliderModelPackage> getGallery() {
        return mGallery;
    }

    public void setGallery(List<SliderModelPackage> gallery) {
        mGallery = gallery;
    }

    public List<Field> getFields() {
        return mFields;
    }

    public void setFields(List<Field> fields) {
        mFields = fields;
    }

    /**
     * One row of package information: a category label and a list of one-key objects.
     */
    public static class Field {

        @SerializedName("category")
        private String mCategory;
        /**
         * Gson does no mapping per element here: for a value such as [{"a":"1"},{"b":"2"}], the
         * caller gets two JsonObjects and reads the single entry of each.
         */
        @SerializedName("data")
        private JsonArray mData;

        public String getCategory() {
            return mCategory;
        }

        public void setCategory(String category) {
            mCategory = category;
        }

        public JsonArray getData() {
            return mData;
        }

        public void setData(JsonArray data) {
            mData = data;
        }
    }
}
