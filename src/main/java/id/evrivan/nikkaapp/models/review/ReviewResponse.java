/*
 * Gson wrapper for one page of reviews; FetchReviewJob adds each page's data list in order, so a
 * null list there stops the run.
 */
package id.evrivan.nikkaapp.models.review;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of a vendor's reviews.
 */
public class ReviewResponse {

    @SerializedName("data")
    private List<ReviewData> mData;

    public List<ReviewData> getData() {
        return mData;
    }

    public void setData(List<ReviewData> data) {
        mData = data;
    }
}
