/*
 * Carries the detail of one vendor as Gson reads it from JSON, including nested lists of Contact
 * entries, PackageDatum packages and ReviewData reviews, plus one UserReviewData. Gson fills the
 * fields by their serialized names and callers read them through getters, while setters let code
 * build or change a record. Every field is a boxed type or a reference, so a key missing from the
 * JSON leaves its field null. The list getters hand back the stored list itself, so changes made
 * through them show up in this object.
 */
package id.evrivan.nikkaapp.models.vendors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.evrivan.nikkaapp.models.review.ReviewData;
import id.evrivan.nikkaapp.models.vendor_packages.PackageDatum;

import java.util.List;

public class Data {

    @SerializedName("address")
    private String mAddress;
    @SerializedName("category")
    private String mCategory;
    @SerializedName("contact")
    private List<Contact> mContact;
    @SerializedName("country")
    private String mCountry;
    @SerializedName("display_name")
    private String mDisplayName;
    @SerializedName("display_picture")
    private String mDisplayPicture;
    /**
     * Plain strings, not Gallery objects, so no thumbnail or placeholder values are kept here.
     */
    @SerializedName("gallery")
    private List<String> mGallery;
    /**
     * A Long, whereas Datum keeps its id as an Integer, so ids beyond the Integer range fit only
     * here.
     */
    @SerializedName("id")
    private Long mId;
    /**
     * Kept apart from review_count and review_sum; nothing in this class derives one value from
     * the others.
     */
    @SerializedName("total_rating")
    private Double total_rating;
    @SerializedName("review_count")
    private Integer reviewCount;
    @SerializedName("review_sum")
    private Double reviewSum;
    @SerializedName("slug")
    private String slug;
    /**
     * The three counts arrive as strings, unlike reviewCount, so any arithmetic on them needs
     * parsing first.
     */
    @SerializedName("packages_count")
    private String packagesCount;
    @SerializedName("events_count")
    private String eventsCount;
    @SerializedName("albums_count")
    private String albumsCount;
    @SerializedName("packages")
    private List<PackageDatum> packages;
    @SerializedName("vendor_email")
    private String vendorEmail;

    /**
     * A boxed Boolean that is null when is_user_review is absent, so unboxing it straight into a
     * boolean would throw.
     */
    @SerializedName("is_user_review")
    private Boolean isUserReview;

    @SerializedName("user_review")
    private UserReviewData userReviewData;

    @Expose
    @SerializedName("review")
    private List<ReviewData> review;

    public List<ReviewData> getReview() {
        return review;
    }

    public void setReview(List<ReviewData> review) {
        this.review = review;
    }

    public String getPackagesCount() {
        return packagesCount;
    }

    public void setPackagesCount(String packagesCount) {
        this.packagesCount = packagesCount;
    }

    public String getEventsCount() {
        return eventsCount;
    }

    public String getAlbumsCount() {
        return albumsCount;
    }

    public void setAlbumsCount(String albumsCount) {
        this.albumsCount = albumsCount;
    }

    public void setEventsCount(String eventsCount) {
        this.eventsCount = eventsCount;
    }

    public String getAddress() {
        return mAddress;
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

    public List<Contact> getContact() {
        return mContact;
    }

    public void setContact(List<Contact> contact) {
        mContact = contact;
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

    public List<String> getGallery() {
        return mGallery;
    }

    public void setGallery(List<String> gallery) {
        mGallery = gallery;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public List<PackageDatum> getPackages() {
        return packages;
    }

    public void setPackages(List<PackageDatum> packages) {
        this.packages = packages;
    }

    public Double getTotal_rating() {
        return total_rating;
    }

    public void setTotal_rating(Double total_rating) {
        this.total_rating = total_rating;
    }

    public Integer getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(Integer reviewCount) {
        this.reviewCount = reviewCount;
    }

    public Double getReviewSum() {
        return reviewSum;
    }

    public void setReviewSum(Double reviewSum) {
        this.reviewSum = reviewSum;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }



    public String getVendorEmail() {
        return vendorEmail;
    }

    public void setVendorEmail(String vendorEmail) {
        this.vendorEmail = vendorEmail;
    }

    /**
     * Returns the is_user_review flag, not the review object; that comes from getUserReviewData.
     */
    public Boolean getUserReview() {
        return isUserReview;
    }

    public void setUserReview(Boolean userReview) {
        isUserReview = userReview;
    }

    public UserReviewData getUserReviewData() {
        return userReviewData;
    }

    public void setUserReviewData(UserReviewData userReviewData) {
        this.userReviewData = userReviewData;
    }
}
