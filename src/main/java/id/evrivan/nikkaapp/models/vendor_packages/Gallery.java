/*
 * Holds one gallery image as Gson maps it from JSON: a full image URL, a thumbnail URL and a
 * placeholder value, each with a plain getter and setter.
 */
package id.evrivan.nikkaapp.models.vendor_packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gallery {
    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("placeholder")
    private String placeholder;

    @Expose
    @SerializedName("image_thumb_url")
    private String imageThumbUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getImageThumbUrl() {
        return imageThumbUrl;
    }

    public void setImageThumbUrl(String imageThumbUrl) {
        this.imageThumbUrl = imageThumbUrl;
    }
}
