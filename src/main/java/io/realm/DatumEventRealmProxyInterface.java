/*
 * Declares a realmGet$/realmSet$ pair for each of DatumEvent's fourteen stored fields, which
 * DatumEvent implements over its plain fields and Realm's managed proxy implements over the stored
 * row. Method names carry the field names exactly, including the m prefix, so renaming a field
 * means changing it here, in DatumEvent's implementations and in its public accessors together.
 */
package io.realm;

public interface DatumEventRealmProxyInterface {
    public String realmGet$eventLocation();
    public String realmGet$eventMap();
    public String realmGet$latitude();
    public String realmGet$longitude();
    public String realmGet$mDescription();
    public String realmGet$mEventDate();
    public String realmGet$mEventName();
    public String realmGet$mEventType();
    /**
     * mId and mVendorId are the only Integer pairs, so both may be null and must be checked before
     * unboxing.
     */
    public Integer realmGet$mId();
    public String realmGet$mImageUrl();
    public Integer realmGet$mVendorId();
    public String realmGet$slug();
    public String realmGet$vendorImage();
    public String realmGet$vendorName();
    public void realmSet$eventLocation(String value);
    public void realmSet$eventMap(String value);
    public void realmSet$latitude(String value);
    public void realmSet$longitude(String value);
    public void realmSet$mDescription(String value);
    public void realmSet$mEventDate(String value);
    public void realmSet$mEventName(String value);
    public void realmSet$mEventType(String value);
    public void realmSet$mId(Integer value);
    public void realmSet$mImageUrl(String value);
    public void realmSet$mVendorId(Integer value);
    public void realmSet$slug(String value);
    public void realmSet$vendorImage(String value);
    public void realmSet$vendorName(String value);
}
