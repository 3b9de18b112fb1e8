/*
 * Gson model that pairs a user id with a token string, both kept as text under the user_id and
 * token keys.
 */
package id.evrivan.nikkaapp.models;

import com.google.gson.annotations.SerializedName;

public class TokenModel {

    @SerializedName("user_id")
    private String mUserId;
    @SerializedName("token")
    private String mToken;

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }
}
