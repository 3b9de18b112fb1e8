/*
 * Gson wrapper for both article endpoints. Only the key that a reply actually carries gets filled,
 * and the other field stays null.
 */
package id.evrivan.nikkaapp.models.blogs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * data holds a page of articles (blogs/list), detail one article (blogs/detail).
 */
public class BlogsResponse {

    @SerializedName("data")
    private List<BlogDatum> mData;
    @SerializedName("detail")
    private BlogDatum mDetailData;

    public List<BlogDatum> getData() {
        return mData;
    }

    public void setData(List<BlogDatum> data) {
        mData = data;
    }

    public BlogDatum getDetailData() {
        return mDetailData;
    }

    public void setDetailData(BlogDatum detailData) {
        mDetailData = detailData;
    }
}
