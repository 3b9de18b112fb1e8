/*
 * Gson model of one vendor album: its title, date, description, cover picture, the vendor's name
 * and thumbnail, and its photos as Gallery items taken from the vendor package models. Unlike the
 * Integer ids of the other models, the id here is a String. Every field stays null when its key is
 * missing, the photo list included, so code that loops over gallery must allow for it being
 * absent.
 */
package id.evrivan.nikkaapp.models.vendor_gallery;

import com.google.gson.annotations.SerializedName;

import id.evrivan.nikkaapp.models.vendor_packages.Gallery;

import java.util.List;

/**
 * One vendor album; the id is text, as the album endpoints take it.
 */
public class Datum {

    @SerializedName("id")
    private String mId;
    @SerializedName("title")
    private String mTitle;
    /**
     * The vendor's name and thumbnail come inside each album, so one album object can be shown
     * without a separate vendor lookup.
     */
    @SerializedName("vendor_name")
    private String mVendorName;
    @SerializedName("vendor_thumbnail")
    private String mVendorThumbnail;
    /**
     * The date is stored as the server's text, and this class does not parse it.
     */
    @SerializedName("date")
    private String mDate;
    @SerializedName("description")
    private String mDescription;
    /**
     * The cover is a single image string kept apart from gallery, so an album can have a cover
     * while its gallery is empty or null.
     */
    @SerializedName("cover_picture")
    private String mCoverPicture;
    /**
     * The element type is Gallery from the vendor_packages models, the same type that PackageDatum
     * uses for its photos.
     */
    @SerializedName("gallery")
    private List<Gallery> mGallery;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getVendorName() {
        return mVendorName;
    }

    public void setVendorName(String vendorName) {
        mVendorName = vendorName;
    }

    public String getVendorThumbnail() {
        return mVendorThumbnail;
    }

    public void setVendorThumbnail(String vendorThumbnail) {
        mVendorThumbnail = vendorThumbnail;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getCoverPicture() {
        return mCoverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        mCoverPicture = coverPicture;
    }

    public List<Gallery> getGallery() {
        return mGallery;
    }

    public void setGallery(List<Gallery> gallery) {
        mGallery = gallery;
    }
}
