/*
 * Represents one event record, with vendor, image and location details, that Gson fills from JSON
 * and Realm stores as a row keyed by mId. Every public getter and setter goes through a realmGet$
 * or realmSet$ method rather than the field; this class's versions just read or write the plain
 * field, while Realm's proxy subclass for managed objects overrides them to reach the stored row.
 * The shared object from getInstance is a handle for saveOrUpdateToRealm, which writes whatever
 * object it is passed, and getByPrimaryKey, which reads through a Realm the caller keeps open.
 */
package id.evrivan.nikkaapp.models.wedding_events;

import com.google.gson.annotations.SerializedName;

import io.realm.DatumEventRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Implementing the proxy interface ties the class to one realmGet$/realmSet$ pair per stored
 * field, so adding or renaming a field means changing the interface, that pair and the public
 * accessor together.
 */
public class DatumEvent extends RealmObject implements DatumEventRealmProxyInterface{

    private static DatumEvent instance;

    /**
     * Lazily creates the object on first call, and synchronized keeps two threads from each
     * creating one. The object is never added to a Realm, and the two persistence methods read
     * none of its fields, so sharing it carries no row data between callers.
     */
    public static synchronized DatumEvent getInstance(){
        if (instance == null){
            instance = new DatumEvent();
        }
        return instance;
    }

    @SerializedName("description")
    private String mDescription;
    @SerializedName("event_date")
    private String mEventDate;
    @SerializedName("event_name")
    private String mEventName;
    @SerializedName("event_type")
    private String mEventType;
    @PrimaryKey
    @SerializedName("id")
    private Integer mId;
    @SerializedName("image_url")
    private String mImageUrl;
    @SerializedName("vendor_id")
    private Integer mVendorId;
    @SerializedName("vendor_name")
    private String vendorName;
    @SerializedName("vendor_image")
    private String vendorImage;
    @SerializedName("slug")
    private String slug;

    public String getEventMap() {
        return realmGet$eventMap();
    }

    public void setEventMap(String eventMap) {
        realmSet$eventMap(eventMap);
    }

    @SerializedName("event_map")
    private String eventMap;

    /**
     * Realm needs a public no-argument constructor to create its managed proxy objects.
     */
    public DatumEvent() {}

    public String getVendorImage() {
        return realmGet$vendorImage();
    }

    public void setVendorImage(String vendorImage) {
        realmSet$vendorImage(vendorImage);
    }

    public String getDescription() {
        return realmGet$mDescription();
    }

    public void setDescription(String description) {
        realmSet$mDescription(description);
    }

    public String getEventDate() {
        return realmGet$mEventDate();
    }

    public void setEventDate(String event_date) {
        realmSet$mEventDate(event_date);
    }

    public String getEventName() {
        return realmGet$mEventName();
    }

    public void setEventName(String event_name) {
        realmSet$mEventName(event_name);
    }

    public String getEventType() {
        return realmGet$mEventType();
    }

    public void setEventType(String event_type) {
        realmSet$mEventType(event_type);
    }

    public Integer getId() {
        return realmGet$mId();
    }

    /**
     * Giving an unmanaged copy a new id and saving it adds a separate row rather than renaming the
     * old one, because saveOrUpdateToRealm matches rows by this key.
     */
    public void setId(Integer id) {
        realmSet$mId(id);
    }

    public String getVendorName() {
        return realmGet$vendorName();
    }

    public void setVendorName(String vendorName) {
        realmSet$vendorName(vendorName);
    }

    public String getImageUrl() {
        return realmGet$mImageUrl();
    }

    public void setImageUrl(String image_url) {
        realmSet$mImageUrl(image_url);
    }

    public String getEventLocation() {
        return realmGet$eventLocation();
    }

    public void setEventLocation(String eventLocation) {
        realmSet$eventLocation(eventLocation);
    }

    public String getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(String latitude) {
        realmSet$latitude(latitude);
    }

    public String getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(String longitude) {
        realmSet$longitude(longitude);
    }

    @SerializedName("event_location")
    private String eventLocation;

    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    public Integer getmVendorId() {
        return realmGet$mVendorId();
    }

    public void setmVendorId(Integer mVendorId) {
        realmSet$mVendorId(mVendorId);
    }

    /**
     * Writes the argument, not this object, to the default Realm in one transaction. An existing
     * row with the same mId is overwritten; otherwise a new row is inserted. A failed write cancels
     * the transaction, and the instance is closed either way.
     */
    public void saveOrUpdateToRealm(DatumEvent datumEvent){
        // getDefaultInstance opens an instance for the current thread, and the finally block
        // closes it on success and failure alike so none is left open.
        Realm realm = Realm.getDefaultInstance();
        // A write to Realm must run inside a transaction; beginTransaction waits while another
        // thread holds the write lock.
        realm.beginTransaction();
        try {
            // The argument is copied into Realm and the managed copy returned is discarded, so
            // later setter calls on datumEvent reach the database only if it is saved again.
            realm.copyToRealmOrUpdate(datumEvent);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        } finally {
            realm.close();
        }
    }

    /**
     * Queries the caller's Realm and leaves it open, as the managed result is usable only while
     * that Realm stays open; returns null when no row has this id.
     */
    public DatumEvent getByPrimaryKey(Realm realm, int id){
        return realm.where(getClass()).equalTo("mId", id).findFirst();
    }

    public String getSlug() {
        return realmGet$slug();
    }

    public void setSlug(String slug) {
        realmSet$slug(slug);
    }

    /**
     * Each realmGet$ here returns the plain field; on a managed object Realm's proxy overrides it,
     * so code that reads the field directly would miss the stored value.
     */
    @Override
    public String realmGet$eventLocation() {
        return eventLocation;
    }

    @Override
    public String realmGet$eventMap() {
        return eventMap;
    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$mDescription() {
        return mDescription;
    }

    @Override
    public String realmGet$mEventDate() {
        return mEventDate;
    }

    @Override
    public String realmGet$mEventName() {
        return mEventName;
    }

    @Override
    public String realmGet$mEventType() {
        return mEventType;
    }

    @Override
    public Integer realmGet$mId() {
        return mId;
    }

    @Override
    public String realmGet$mImageUrl() {
        return mImageUrl;
    }

    @Override
    public Integer realmGet$mVendorId() {
        return mVendorId;
    }

    @Override
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public String realmGet$vendorImage() {
        return vendorImage;
    }

    @Override
    public String realmGet$vendorName() {
        return vendorName;
    }

    /**
     * Each realmSet$ here assigns the plain field; on a managed object the override writes the row
     * instead, which Realm allows only inside a write transaction.
     */
    @Override
    public void realmSet$eventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    @Override
    public void realmSet$eventMap(String eventMap) {
        this.eventMap = eventMap;
    }

    @Override
    public void realmSet$latitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$mDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    @Override
    public void realmSet$mEventDate(String mEventDate) {
        this.mEventDate = mEventDate;
    }

    @Override
    public void realmSet$mEventName(String mEventName) {
        this.mEventName = mEventName;
    }

    @Override
    public void realmSet$mEventType(String mEventType) {
        this.mEventType = mEventType;
    }

    @Override
    public void realmSet$mId(Integer mId) {
        this.mId = mId;
    }

    @Override
    public void realmSet$mImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    @Override
    public void realmSet$mVendorId(Integer mVendorId) {
        this.mVendorId = mVendorId;
    }

    @Override
    public void realmSet$slug(String slug) {
        this.slug = slug;
    }

    @Override
    public void realmSet$vendorImage(String vendorImage) {
        this.vendorImage = vendorImage;
    }

    @Override
    public void realmSet$vendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
