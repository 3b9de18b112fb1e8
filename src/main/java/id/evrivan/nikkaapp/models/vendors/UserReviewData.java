/*
 * Gson fills the three fields from the JSON keys title, content and rating, and each accessor only
 * reads or writes its field. The rating is kept as a String, so any number parsing is left to
 * callers.
 */
package id.evrivan.nikkaapp.models.vendors;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's own review of a vendor.
 */
public class UserReviewData {

    @SerializedName("title")
    private String mTitle;
    @SerializedName("content")
    private String mContent;
    @SerializedName("rating")
    private String mRating;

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

    public String getRating() {
        return mRating;
    }

    public void setRating(String rating) {
        mRating = rating;
    }
}
