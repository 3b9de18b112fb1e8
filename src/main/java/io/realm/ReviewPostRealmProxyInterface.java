/*
 * Declares realmGet$/realmSet$ pairs for eight fields of a Realm model. Every value is a String
 * except isUpdate, a Boolean, so mRating and mVendorId are held as text and need parsing before
 * numeric use.
 */
package io.realm;

public interface ReviewPostRealmProxyInterface {
    public Boolean realmGet$isUpdate();
    public String realmGet$mContent();
    public String realmGet$mLocalId();
    public String realmGet$mRating();
    public String realmGet$mTitle();
    public String realmGet$mUserId();
    public String realmGet$mUserIdName();
    public String realmGet$mVendorId();
    public void realmSet$isUpdate(Boolean value);
    public void realmSet$mContent(String value);
    public void realmSet$mLocalId(String value);
    public void realmSet$mRating(String value);
    public void realmSet$mTitle(String value);
    public void realmSet$mUserId(String value);
    public void realmSet$mUserIdName(String value);
    public void realmSet$mVendorId(String value);
}
