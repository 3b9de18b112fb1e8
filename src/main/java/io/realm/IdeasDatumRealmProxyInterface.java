/*
 * Declares getter and setter pairs for fourteen fields of a Realm model class, one realmGet$ and
 * one realmSet$ per field with matching types. Any rename must keep each pair's two method names
 * in step with the field it reads and writes.
 */
package io.realm;

public interface IdeasDatumRealmProxyInterface {
    public String realmGet$action();
    public String realmGet$albumTitle();
    /**
     * imageFavourite and imageFavouriteLocal are separate boxed Booleans with nothing here linking
     * them; either may be null, so callers must check before unboxing, and the same holds for the
     * Integer mId and vendorId.
     */
    public Boolean realmGet$imageFavourite();
    public Boolean realmGet$imageFavouriteLocal();
    public String realmGet$imageThumbUrl();
    public String realmGet$mDescription();
    public Integer realmGet$mId();
    public String realmGet$mImageUrl();
    public String realmGet$mTitle();
    public String realmGet$placeholder();
    public String realmGet$userId();
    public Integer realmGet$vendorId();
    public String realmGet$vendorImage();
    public String realmGet$vendorName();
    public void realmSet$action(String value);
    public void realmSet$albumTitle(String value);
    public void realmSet$imageFavourite(Boolean value);
    public void realmSet$imageFavouriteLocal(Boolean value);
    public void realmSet$imageThumbUrl(String value);
    public void realmSet$mDescription(String value);
    public void realmSet$mId(Integer value);
    public void realmSet$mImageUrl(String value);
    public void realmSet$mTitle(String value);
    public void realmSet$placeholder(String value);
    public void realmSet$userId(String value);
    public void realmSet$vendorId(Integer value);
    public void realmSet$vendorImage(String value);
    public void realmSet$vendorName(String value);
}
