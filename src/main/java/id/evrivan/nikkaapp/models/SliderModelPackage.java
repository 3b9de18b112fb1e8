/*
 * Carries one slider image's addresses as Gson reads them from JSON. The keys image_url,
 * placeholder and image_thumb_url map onto the three fields, and Expose marks each field for
 * inclusion when Gson is set up to honour that annotation. The setters assign values without
 * checks.
 */
package id.evrivan.nikkaapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SliderModelPackage {

    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("placeholder")
    @Expose
    private String placeholder;
    @SerializedName("image_thumb_url")
    @Expose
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
