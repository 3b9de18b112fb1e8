/*
 * Keeps the logged-in user's session in a private SharedPreferences file named userData.
 * createUserLogin stores a login flag plus five strings, getUserDetail reads the strings back,
 * isLoggedIn reads the flag and clearUserData wipes the file.
 */
package id.evrivan.nikkaapp.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import javax.inject.Singleton;

@Singleton
public class MsharedPreferences {

    private SharedPreferences userLocalDatabase;
    private SharedPreferences.Editor editor;
    private Context _context;

    private static final String IS_USER_LOGIN = "IsUserLogin";
    private static final String EMAIL = "email";
    private static final String NAME = "name";
    private static final String USER_ID = "user_id";
    private static final String LOGIN_PROVIDER = "login_provider";
    private static final String SOCIAL_MEDIA_PHOTO = "social_media_photo";

    public MsharedPreferences(Context context) {
        this._context = context;
        String SP_NAME = "userData";
        // Only this app can read the file.
        int PRIVATE_MODE = Context.MODE_PRIVATE;
        userLocalDatabase = _context.getSharedPreferences(SP_NAME, PRIVATE_MODE);
        // One editor is made here and reused by every write, so pending edits are shared across
        // calls until commit.
        editor = userLocalDatabase.edit();
    }

    public void createUserLogin(String email, String name, String user_id, String login_provider, String social_media_photo){
        editor.putBoolean(IS_USER_LOGIN,true);
        editor.putString(EMAIL, email);
        editor.putString(NAME, name);
        editor.putString(USER_ID, user_id);
        editor.putString(LOGIN_PROVIDER, login_provider);
        editor.putString(SOCIAL_MEDIA_PHOTO, social_media_photo);
        // commit writes to storage before returning, on the calling thread.
        editor.commit();
    }

    public HashMap<String, String> getUserDetail(){
        HashMap<String, String> user = new HashMap<>();
        // Keys never written come back as null values, so the map always has these five keys, even
        // before any login.
        user.put(EMAIL, userLocalDatabase.getString(EMAIL, null));
        user.put(NAME, userLocalDatabase.getString(NAME, null));
        user.put(USER_ID, userLocalDatabase.getString(USER_ID, null));
        user.put(LOGIN_PROVIDER, userLocalDatabase.getString(LOGIN_PROVIDER, null));
        user.put(SOCIAL_MEDIA_PHOTO, userLocalDatabase.getString(SOCIAL_MEDIA_PHOTO, null));
        return user;
    }

    public void clearUserData(){
        // Clears every key in the file, the login flag included, so isLoggedIn returns false
        // afterwards.
        editor.clear();
        editor.commit();
    }

    public boolean isLoggedIn(){
        return userLocalDatabase.getBoolean(IS_USER_LOGIN, false);
    }
}
