/*
 * Stores a review both as Gson-mapped JSON fields and as a Realm record. saveReview opens the
 * default Realm, copies all eight fields from the passed object into a new managed object in one
 * transaction, then closes the Realm. deleteReview finds every record whose mLocalId equals the
 * given number in text form and removes them together. getInstance hands out one shared unmanaged
 * object, created on first use under the class lock.
 */
package id.evrivan.nikkaapp.models.review;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class ReviewPost extends RealmObject{
    /**
     * Created on the first getInstance call; nothing here attaches it to a Realm, so its setters
     * change only memory until its values are copied by saveReview.
     */
    private static ReviewPost instance;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("content")
    private String mContent;

    @SerializedName("vendor_id")
    private String mVendorId;

    @SerializedName("rating")
    private String mRating;

    @SerializedName("user_id")
    private String mUserId;

    /**
     * deleteReview queries this field by the literal name "mLocalId", so renaming the field breaks
     * that query at runtime rather than at compile time.
     */
    @SerializedName("local_id")
    private String mLocalId;


    @SerializedName("user_id_name")
    private String mUserIdName;

    /**
     * Being synchronized makes the null check and the creation one step, so two threads racing on
     * the first call still share a single object.
     */
    public static synchronized ReviewPost getInstance(){
        if(instance == null){
            instance = new ReviewPost();
        }

        return instance;
    }

    public ReviewPost() {

    }

    /**
     * Boxed, so it stays null when the JSON has no is_update key.
     */
    @SerializedName("is_update")

    private Boolean isUpdate;

    public String getmUserIdName() {
        return mUserIdName;
    }

    public void setmUserIdName(String mUserIdName) {
        this.mUserIdName = mUserIdName;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getRating() {
        return mRating;
    }

    public void setRating(String rating) {
        mRating = rating;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String user_id) {
        mUserId = user_id;
    }

    public String getVendorId() {
        return mVendorId;
    }

    public void setVendorId(String vendor_id) {
        mVendorId = vendor_id;
    }

    public String getmLocalId() {
        return mLocalId;
    }

    public void setmLocalId(String mLocalId) {
        this.mLocalId = mLocalId;
    }

    public Boolean getUpdate() {
        return isUpdate;
    }

    public void setUpdate(Boolean update) {
        isUpdate = update;
    }

    /**
     * The passed object is only read, never stored: its values go into a fresh managed object, so
     * later edits to it do not reach the database. executeTransaction runs synchronously, which is
     * why close() can follow it directly.
     */
    public void saveReview(ReviewPost reviewPost){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ReviewPost _reviewPost = realm.createObject(ReviewPost.class);
                _reviewPost.setUserId(reviewPost.getUserId());
                _reviewPost.setTitle(reviewPost.getTitle());
                _reviewPost.setContent(reviewPost.getContent());
                _reviewPost.setVendorId(reviewPost.getVendorId());
                _reviewPost.setRating(reviewPost.getRating());
                _reviewPost.setmUserIdName(reviewPost.getmUserIdName());
                _reviewPost.setmLocalId(reviewPost.getmLocalId());
                _reviewPost.setUpdate(reviewPost.getUpdate());

            }
        });
        realm.close();
    }

    /**
     * Matching is on text: localId 42 becomes "42" and every stored record whose mLocalId is "42"
     * is deleted, duplicates included. A null argument becomes the string "null".
     */
    public void deleteReview(Long localId){
        Realm realm = Realm.getDefaultInstance();

        final RealmResults<ReviewPost> results = realm.where(ReviewPost.class)
                .equalTo("mLocalId", String.valueOf(localId))
                .findAll();

        // Skips the write transaction when nothing matched; the Realm is closed in both cases.
        if(results.size() > 0){
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    results.deleteAllFromRealm();
                }
            });
        }
        realm.close();
    }
}
