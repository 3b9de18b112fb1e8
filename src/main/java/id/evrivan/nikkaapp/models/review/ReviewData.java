/*
 * Gson model of one review from a vendor's review list. The writer appears twice, by display name
 * in user and by id in user_id, and each field stays null when its key is missing.
 */
package id.evrivan.nikkaapp.models.review;

import com.google.gson.annotations.SerializedName;

/**
 * One vendor review; user is the writer's name.
 */
public class ReviewData {

    @SerializedName("title")
    private String mTitle;
    @SerializedName("content")
    private String mContent;
    @SerializedName("user")
    private String mUser;
    @SerializedName("user_id")
    private String mUserId;
    /**
     * The vendor id is an Integer, the same type that FetchReviewJob uses to request reviews.
     */
    @SerializedName("vendor_id")
    private Integer mVendorId;
    /**
     * The rating arrives and is kept as a String, so it must be parsed before any arithmetic or
     * comparison by value.
     */
    @SerializedName("rating")
    private String mRating;
    /**
     * The creation date is kept as raw text, and this class enforces no format on it.
     */
    @SerializedName("create_date")
    private String mCreateDate;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getUser() {
        return mUser;
    }

    public void setUser(String user) {
        mUser = user;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public Integer getVendorId() {
        return mVendorId;
    }

    public void setVendorId(Integer vendorId) {
        mVendorId = vendorId;
    }

    public String getRating() {
        return mRating;
    }

    public void setRating(String rating) {
        mRating = rating;
    }

    public String getCreateDate() {
        return mCreateDate;
    }

    public void setCreateDate(String createDate) {
        mCreateDate = createDate;
    }
}
