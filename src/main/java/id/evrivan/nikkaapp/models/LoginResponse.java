/*
 * Gson model of a user-endpoint reply: a message string and, when the server sends one, a detail
 * object mapped to the nested User. Any key missing from a reply leaves its field null, so a reply
 * with only a message has a null detail.
 */
package id.evrivan.nikkaapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the user endpoints, idea favouriting and review posting; detail holds the user after a login.
 */
public class LoginResponse {

    @SerializedName("message")
    private String mMessage;
    /**
     * Callers must check for null before reading the user, because replies without a detail key
     * leave this empty.
     */
    @SerializedName("detail")
    private User mDetailData;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public User getDetailData() {
        return mDetailData;
    }

    public void setDetailData(User detailData) {
        mDetailData = detailData;
    }

    /**
     * The signed-in user, in the arguments MsharedPreferences.createUserLogin takes.
     */
    public static class User {

        /**
         * The user id arrives and is kept as a String, just like user_id in TokenModel.
         */
        @SerializedName("user_id")
        private String mUserId;
        @SerializedName("email")
        private String mEmail;
        @SerializedName("name")
        private String mName;
        /**
         * The provider is kept as the raw server string, and this class checks none of its values.
         */
        @SerializedName("login_provider")
        private String mLoginProvider;
        @SerializedName("social_media_photo")
        private String mSocialMediaPhoto;

        public String getUserId() {
            return mUserId;
        }

        public void setUserId(String userId) {
            mUserId = userId;
        }

        public String getEmail() {
            return mEmail;
        }

        public void setEmail(String email) {
            mEmail = email;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getLoginProvider() {
            return mLoginProvider;
        }

        public void setLoginProvider(String loginProvider) {
            mLoginProvider = loginProvider;
        }

        public String getSocialMediaPhoto() {
            return mSocialMediaPhoto;
        }

        public void setSocialMediaPhoto(String socialMediaPhoto) {
            mSocialMediaPhoto = socialMediaPhoto;
        }
    }
}
