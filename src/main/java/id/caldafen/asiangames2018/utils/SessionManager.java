/*
 * Every read and write uses one private preferences file, so all instances share the same session
 * whichever context created them. createLoginSession writes the user fields and the login flag in
 * one commit, and getUserDetails reads the same keys back, with null for any key never stored.
 * logoutUser clears everything, including the saved location.
 */
package id.caldafen.asiangames2018.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import id.caldafen.asiangames2018.LoginActivity;

import java.util.HashMap;

/**
 * Keeps the signed-in user and the last saved location in SharedPreferences.
 */
public class SessionManager {
    private static final String PREF_NAME = "session";
    private static final String IS_LOGIN = "is_login";
    /**
     * The order must match the values array in createLoginSession; reordering one without the
     * other stores each value under the wrong key.
     */
    private static final String[] USER_KEYS = {"id_user", "username", "password", "id_role", "nama", "foto_user", "uniform"};

    private Context context;
    private SharedPreferences pref;

    public SessionManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The values are stored in the order of USER_KEYS; password is the one typed at login.
     */
    public void createLoginSession(String idUser, String username, String password, String idRole, String nama, String fotoUser, String uniform) {
        String[] values = {idUser, username, password, idRole, nama, fotoUser, uniform};
        SharedPreferences.Editor editor = pref.edit();
        for (int i = 0; i < USER_KEYS.length; i++) {
            editor.putString(USER_KEYS[i], values[i]);
        }
        editor.putBoolean(IS_LOGIN, true);
        // commit writes synchronously, so the flag is stored before the caller moves on, for
        // example before LoginActivity opens MainActivity.
        editor.commit();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        for (String key : USER_KEYS) {
            user.put(key, pref.getString(key, null));
        }
        return user;
    }

    /**
     * Clears the session and opens LoginActivity as a new task.
     */
    public void logoutUser() {
        pref.edit().clear().commit();
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK allows starting from a context that is not an activity, and CLEAR_TASK drops
        // the existing activities so Back cannot return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public void setLatitude(double latitude) {
        // SharedPreferences has no double type, so coordinates are kept as their string form and
        // parsed on read.
        pref.edit().putString("latitude", String.valueOf(latitude)).commit();
    }

    public void setLongitude(double longitude) {
        pref.edit().putString("longitude", String.valueOf(longitude)).commit();
    }

    public Double getLatitude() {
        // With nothing stored, which includes after logout, this yields 0.0.
        return Double.valueOf(pref.getString("latitude", "0.0"));
    }

    public Double getLongitude() {
        return Double.valueOf(pref.getString("longitude", "0.0"));
    }
}
