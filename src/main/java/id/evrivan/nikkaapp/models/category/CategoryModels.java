/*
 * Gson model of one category: an id, two labels, a slider position and an image. Every field is
 * boxed or a String, so any key missing from the source stays null.
 */
package id.evrivan.nikkaapp.models.category;

import com.google.gson.annotations.SerializedName;

/**
 * One vendor category of the grid; image is a drawable resource id.
 */
public class CategoryModels {

    @SerializedName("id")
    private Integer mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("long_name")
    private String mLongName;
    /**
     * The slider position is stored as text, so comparing it with another value is a string
     * comparison.
     */
    @SerializedName("slider_position")
    private String mSliderPosition;
    /**
     * Being an Integer, the image can be null when unset, so read it with that in mind.
     */
    @SerializedName("image")
    private Integer mImage;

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

    public String getLongName() {
        return mLongName;
    }

    public void setLongName(String longName) {
        mLongName = longName;
    }

    public String getSliderPosition() {
        return mSliderPosition;
    }

    public void setSliderPosition(String sliderPosition) {
        mSliderPosition = sliderPosition;
    }

    public Integer getImage() {
        return mImage;
    }

    public void setImage(Integer image) {
        mImage = image;
    }
}
