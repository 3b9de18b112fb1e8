/*
 * Gson model of one article, used both for list pages and for the detail reply. Every field is
 * boxed or a String, so any key missing from a reply reads back as null and not as 0.
 */
package id.evrivan.nikkaapp.models.blogs;

import com.google.gson.annotations.SerializedName;

/**
 * One news article; content is HTML.
 */
public class BlogDatum {

    /**
     * Being an Integer, the id can be null, and unboxing it into an int would then throw.
     */
    @SerializedName("id")
    private Integer mId;
    @SerializedName("title")
    private String mTitle;
    /**
     * The date is kept as the server's text, and nothing in this class parses it.
     */
    @SerializedName("date")
    private String mDate;
    @SerializedName("image")
    private String mImage;
    @SerializedName("content")
    private String mContent;

    public Integer getId() {
        return mId;
    }

    public void setId(Integer id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }
}
