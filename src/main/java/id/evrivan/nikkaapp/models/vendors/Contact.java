/*
 * Maps one contact entry of a vendor from JSON via Gson, keeping its id, type, value, vendor id
 * and name in boxed or reference fields that stay null when a key is absent.
 */
package id.evrivan.nikkaapp.models.vendors;

import com.google.gson.annotations.SerializedName;

public class Contact {

    @SerializedName("contact_id")
    private Long mContactId;
    @SerializedName("contact_type")
    private String mContactType;
    /**
     * Kept as text whatever the contact_type is; the type lives in a separate field.
     */
    @SerializedName("value")
    private String mValue;
    /**
     * A Long here, while ReviewPost keeps its vendor id as a String, so matching the two needs a
     * conversion.
     */
    @SerializedName("vendor_id")
    private Long mVendorId;
    @SerializedName("contact_name")
    private String mContactName;

    public Long getContactId() {
        return mContactId;
    }

    public void setContactId(Long contact_id) {
        mContactId = contact_id;
    }

    public String getContactType() {
        return mContactType;
    }

    public void setContactType(String contact_type) {
        mContactType = contact_type;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }

    public Long getVendorId() {
        return mVendorId;
    }

    public void setVendorId(Long vendor_id) {
        mVendorId = vendor_id;
    }

    public String getmContactName() {
        return mContactName;
    }

    public void setmContactName(String mContactName) {
        this.mContactName = mContactName;
    }
}
