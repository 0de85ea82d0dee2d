/*
 * Holds the splash layout on screen for three seconds, then opens LoginActivity through a delayed
 * Handler post. Meanwhile it reads the stored user id and role from SessionManager and hands the
 * Firebase device token to the shared Model. onPause cancels the post and finishes the activity,
 * so the splash never stays behind the login screen. DemoAsync does the same wait by sleeping on a
 * background thread.
 */
package id.caldafen.asiangames2018;

import android.content.Intent;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import id.caldafen.asiangames2018.model.Model;
import id.caldafen.asiangames2018.utils.SessionManager;

import java.util.HashMap;

public class SplashActivity extends AppCompatActivity {
    public static final String DEMO_ASYNC = "DemoAsync";
    public static final String PERMISSION = "PermissionGps";
    HashMap<String, String> user;
    public String deviceTokenFireBase ;

    /**
     * Delay in milliseconds, used by both the Handler post and the sleep in DemoAsync.
     */
    private static final int SPLASH_TIME_OUT = 3000;
    private SessionManager session;
    private LocationManager locationManager;
    /**
     * Created with the activity on the main thread, so its posts run there and onPause can cancel
     * them.
     */
    private final Handler handler = new Handler();

    private String idUser;
    private String role_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // session manager
        session = new SessionManager(SplashActivity.this);

        // get detail user
        user = session.getUserDetails();

        // get id and role user
        idUser = user.get("id_user");
        role_id = user.get("id_role");

            /* Start the login screen after a delay. */
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent homeIntent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(homeIntent);

                }
            }, SPLASH_TIME_OUT);

//=======================start token fireBase=========================================//
        deviceTokenFireBase = FirebaseInstanceId.getInstance().getToken();

        System.out.println("tokenPublic1 " + deviceTokenFireBase);

        Model.instance3().setMydataToShareToken(deviceTokenFireBase);


//======================END token fireBase ===========================================//
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the splash early ends it, and the login screen is not opened after all.
        handler.removeCallbacksAndMessages(null);
        // Starting LoginActivity also pauses this activity, so finish here drops the splash from
        // the back stack.
        finish();
    }

    private class DemoAsync extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            Log.d(DEMO_ASYNC, "status : doInBackground");

            try {
                Thread.sleep(SPLASH_TIME_OUT);
            } catch (Exception e) {
            }

            // Needs at least one argument; the first is passed back unchanged to onPostExecute.
            return params[0];
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }


}
