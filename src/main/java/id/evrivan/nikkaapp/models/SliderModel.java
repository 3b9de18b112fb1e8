/*
 * Plain holder pairing a slider's integer id with an image filename, read and written through
 * matching getters and setters without any checks.
 */
package id.evrivan.nikkaapp.models;

public class SliderModel {
    private Integer slider_id;
    private String filename;

    public Integer getSlider_id() {
        return slider_id;
    }

    public void setSlider_id(Integer slider_id) {
        this.slider_id = slider_id;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
