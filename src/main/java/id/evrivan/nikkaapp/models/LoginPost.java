/*
 * Request body that Gson writes under the keys in the annotations. Fields left unset stay null
 * and, with Gson's default settings, are left out of the JSON.
 */
package id.evrivan.nikkaapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of registration, login and forgot; forgot sends only the email.
 */
public class LoginPost {

    @SerializedName("email")
    private String mEmail;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("name")
    private String mName;

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }
}
