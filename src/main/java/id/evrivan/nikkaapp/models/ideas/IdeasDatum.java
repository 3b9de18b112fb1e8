/*
 * Maps an idea's fields from JSON through Gson's SerializedName keys and stores favourites in the
 * default Realm database. Each write method opens its own Realm, runs its writes in transactions
 * and closes the Realm at the end, so callers need no open instance. The favourite flag picks the
 * stored action: false records "delete" and true records "insert", and in both cases the row is
 * kept. deleteFromRealm removes the row only when both id and user match. getInstance hands out
 * one shared object that is not attached to any Realm.
 */
package id.evrivan.nikkaapp.models.ideas;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class IdeasDatum extends RealmObject {
    @SerializedName("album_title")
    private String albumTitle;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("image_favourite")
    private Boolean imageFavourite;
    /**
     * Realm primary key: copyToRealmOrUpdate and createObject key rows by this id alone, so each
     * id has one row whatever its userId. Queries refer to the field by its Java name "mId".
     */
    @SerializedName("id")
    @PrimaryKey
    private Integer mId;

    @SerializedName("image_favourite_local")
    private Boolean imageFavouriteLocal;

    @SerializedName("image_url")
    private String mImageUrl;
    @SerializedName("placeholder")
    private String placeholder;

    @SerializedName("action")
    private String action;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("image_thumb_url")
    private String imageThumbUrl;
    @SerializedName("vendor_name")
    private String vendorName;
    @SerializedName("vendor_id")
    private Integer vendorId;

    private static IdeasDatum instance;

    /**
     * Builds the shared instance on the first call and returns it afterwards. Synchronized, so two
     * first calls at once cannot create two objects. It is made with new, so it stays unmanaged
     * until it is copied into a Realm.
     */
    public static synchronized IdeasDatum getInstance() {
        if(instance == null){
            instance = new IdeasDatum();
        }

        return instance;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Boolean getImageFavourite() {
        return imageFavourite;
    }

    public void setImageFavourite(Boolean imageFavourite) {
        this.imageFavourite = imageFavourite;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public Integer getId() {
        return mId;
    }

    public void setId(Integer id) {
        mId = id;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public Boolean getImageFavouriteLocal() {
        return imageFavouriteLocal;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public void setImageFavouriteLocal(Boolean imageFavouriteLocal) {
        this.imageFavouriteLocal = imageFavouriteLocal;
    }

    public String getVendorImage() {
        return vendorImage;
    }

    public void setVendorImage(String vendorImage) {
        this.vendorImage = vendorImage;
    }

    /**
     * This field is declared after its accessors; Gson and Realm read fields wherever they appear
     * in the class.
     */
    @SerializedName("vendor_image")
    private String vendorImage;

    public String getImageThumbUrl() {
        return imageThumbUrl;
    }

    public void setImageThumbUrl(String imageThumbUrl) {
        this.imageThumbUrl = imageThumbUrl;
    }

    public Integer getVendorId() {
        return vendorId;
    }

    public void setVendorId(Integer vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * Stores the given object, replacing any row with the same id, and tags it with the action its
     * favourite flag implies. The argument itself changes, because setAction runs on it before the
     * copy.
     */
    public void saveOrUpdateToRealm(IdeasDatum ideasDatumParam) {
        final Realm realm = Realm.getDefaultInstance();

        final RealmResults<IdeasDatum> results =
                realm.where(IdeasDatum.class)
                        .equalTo("mId", ideasDatumParam.getId())
                        .equalTo("userId", ideasDatumParam.getUserId())
                        .findAll();

        System.out.println("MASUK GAN SSS" + results);

        // A null imageFavourite throws on unboxing before any write. Example: flag false sets
        // action "delete" and copies the row; flag true sets "insert".
        if (!ideasDatumParam.getImageFavourite()) {
            realm.executeTransaction(transactionRealm -> {
                ideasDatumParam.setAction("delete");
                transactionRealm.copyToRealmOrUpdate(ideasDatumParam);

            });

        } else {
            realm.executeTransaction(transactionRealm -> {
                ideasDatumParam.setAction("insert");
                transactionRealm.copyToRealmOrUpdate(ideasDatumParam);
            });

        }
        realm.close();
    }

    /**
     * Deletes rows whose id and user both match. Because mId is the primary key, that is at most
     * one row; if the row holds another userId, nothing is removed.
     */
    public void deleteFromRealm(String userId, Integer imageId) {
        final Realm realm = Realm.getDefaultInstance();

        final RealmResults<IdeasDatum> results =
                realm.where(IdeasDatum.class)
                        .equalTo("mId", imageId)
                        .equalTo("userId", userId)
                        .findAll();

        // Avoids a write transaction when nothing matched.
        if (results.size() > 0) {
            realm.executeTransaction(transactionRealm -> {
                results.deleteAllFromRealm();
            });
        }
        realm.close();
    }

    // Stores this idea for the user with a pending action: "delete" when not favourite, "insert" when favourite.
    public void saveOrUpdateToRealm(String userId, Integer imageId) {
        final Realm realm = Realm.getDefaultInstance();

        // Filters by this object's id only, not by user, so a row stored under another user is
        // found and then reassigned to userId below.
        final RealmResults<IdeasDatum> results =
                realm.where(IdeasDatum.class)
                        .equalTo("mId", getId())
                        .findAll();

        System.out.println("MASUK GAN SSSS");

        // imageFavourite must be non-null here because it is unboxed. If a row exists, only its
        // flag, user and action are updated. If none exists, a new row is built from this object.
        if (!getImageFavourite()) {
            if (results.size() > 0) {
                realm.executeTransaction(transactionRealm -> {
                    final IdeasDatum storedIdea = transactionRealm.where(IdeasDatum.class)
                            .equalTo("mId", getId())
                            .findFirst();
                    storedIdea.setImageFavourite(getImageFavourite());
                    storedIdea.setUserId(userId);
                    storedIdea.setAction("delete");
                });
            } else {
                realm.executeTransaction(transactionRealm -> {
                    // createObject with a primary key fails if the key already exists, so this
                    // branch runs only when the query found no row. Only the flag, image URL,
                    // description, title, user, action and placeholder are set; vendor, thumbnail
                    // and album fields keep their defaults.
                    final IdeasDatum newIdea = transactionRealm.createObject(IdeasDatum.class, getId());
                    newIdea.setImageFavourite(getImageFavourite());
                    newIdea.setImageUrl(getImageUrl());
                    newIdea.setDescription(getDescription());
                    newIdea.setTitle(getTitle());
                    newIdea.setUserId(userId);
                    newIdea.setAction("delete");
                    newIdea.setPlaceholder(getPlaceholder());
                });
            }


        } else {
            if (results.size() > 0) {
                realm.executeTransaction(transactionRealm -> {
                    // The update goes through the row fetched inside this transaction. Only the
                    // flag, user and action change; the stored URL, title and other fields stay as
                    // they were.
                    final IdeasDatum storedIdea = transactionRealm.where(IdeasDatum.class)
                            .equalTo("mId", getId())
                            .findFirst();
                    storedIdea.setImageFavourite(getImageFavourite());
                    storedIdea.setUserId(userId);
                    storedIdea.setAction("insert");
                });
            } else {
                realm.executeTransaction(transactionRealm -> {
                    final IdeasDatum newIdea = transactionRealm.createObject(IdeasDatum.class, getId());
                    newIdea.setImageFavourite(getImageFavourite());
                    newIdea.setImageUrl(getImageUrl());
                    newIdea.setDescription(getDescription());
                    newIdea.setTitle(getTitle());
                    newIdea.setUserId(userId);
                    newIdea.setAction("insert");
                    newIdea.setPlaceholder(getPlaceholder());
                });
            }
        }
        // Closes the instance opened at the start of this method; managed objects obtained from it
        // cannot be used after this.
        realm.close();
    }
}
