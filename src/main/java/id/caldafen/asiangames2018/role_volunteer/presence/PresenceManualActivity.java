/*
 * Records a volunteer's manual presence at a venue after checking that the device is close enough
 * to that venue. The typed venue id is looked up with a GET request, and the first match is shown
 * in a popup with its image and name. When the user confirms, the last known device position is
 * compared with the venue coordinates, and within 600 metres the user picks Arrive or to Home,
 * which POSTs the presence. Device coordinates come from the fused location provider once
 * fine-location permission is granted, and they are stored in SessionManager. Both the distance
 * check and the POST read the coordinates from there, so a location fix must be saved before
 * confirming. getVenue must set idVenue before submitPresence runs.
 */
package id.caldafen.asiangames2018.role_volunteer.presence;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.SphericalUtil;
import com.squareup.picasso.Picasso;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.utils.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PresenceManualActivity extends AppCompatActivity {

    Typeface lato,latobold;
    EditText et;
    AlertDialog.Builder dialog;
    /**
     * Venue id from the most recent successful lookup, sent as id_venue; stays "0" until a lookup
     * finds a row.
     */
    String idVenue;
    /**
     * am is a single dialog shared by the permission rationale and the denial prompt, and
     * venueDialog keeps the shown venue popup so a successful submit can dismiss it.
     */
    AlertDialog am, venueDialog;
    /**
     * Matched in onRequestPermissionsResult so only this activity's location request is handled
     * there.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Last fix from the fused provider; its coordinates are also copied into the session, which is
     * where later steps read them.
     */
    protected Location mLastLocation;
    private String mLatitudeLabel;
    private String mLongitudeLabel;
    SessionManager session;
    private ImageView iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presence_manual);

        lato = Typeface.createFromAsset(getApplication().getAssets(), "fonts/Lato-Regular.ttf");

        TextView tvInputVenue = findViewById(R.id.inputvanue);
        tvInputVenue.setTypeface(lato);

        // Created once here; each prompt replaces its title, message and positive button before
        // showing it.
        am = new AlertDialog.Builder(this).create();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("MANUAL PRESENCE");
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorAtlit)));

        // Default used in id_venue when no venue has been found yet.
        idVenue = "0";
        session = new SessionManager(this);
        iv = findViewById(R.id.gambar);

        mLatitudeLabel = "latitude";
        mLongitudeLabel = "longitude";

        // Obtained early because onStart, which runs right after onCreate, may call
        // getLastLocation.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        dialog = new AlertDialog.Builder(this);
        Button b =findViewById(R.id.btn);
        et= findViewById(R.id.input);

        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only input exactly 9 characters long is looked up, e.g. "123456789" triggers
                // getVenue while "12345678" shows the toast; the characters themselves are not
                // checked.
                if(et.getText().toString().length()==9){
                    System.out.println("tes " +et.getText().toString());
                    getVenue(et.getText().toString());
                } else {
                    Toast.makeText(PresenceManualActivity.this, "Scan ID is not valid", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Without permission the request flow starts; with it, a fix is fetched right away.
        if (!checkPermissions()) {
            requestPermissions();
        } else {
            getLastLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume as well, and getLastLocation returns at once while permission is
        // missing, so this is harmless before the user grants it.
        getLastLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // An empty grantResults means the request was interrupted, and it is ignored here instead
        // of being treated as a denial.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                getLastLocation();

            } else {
                // On denial the shared dialog offers to open this app's system settings page,
                // where the permission can be granted by hand.
                am.setTitle("GPS Setting");
                am.setMessage("Gps is not enabled. Do you want to enabled it ?");
                am.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                        new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // Builds a package: URI for the given package name so the settings
                                // screen opens on that app's details.
                                Uri uri = Uri.fromParts("package",
                                        "id.caldafen.asiangames2018", null);
                                intent.setData(uri);
                                // Needed so the settings screen opens as its own task, not on top
                                // of this activity's back stack.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                am.show();
            }
        }
    }

    private boolean checkPermissions() {
        return ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void startLocationPermissionRequest() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                REQUEST_PERMISSIONS_REQUEST_CODE);
    }

    private void requestPermissions()
    {
        // The platform returns true here when the user has already declined once, so a reason is
        // shown before asking again.
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);

        if (shouldProvideRationale) {
            am.setTitle("GPS Setting");
            am.setMessage("Gps is not enabled. Do you want to enabled it ?");
            am.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                    new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog, int which) {
                            startLocationPermissionRequest();
                        }
                    });
            am.show();
        }
        else {
            startLocationPermissionRequest();
        }
    }

    private void getLastLocation() {
        if (!checkPermissions()) return;
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(this, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        // getLastLocation can succeed with a null result when no fix is known; in
                        // that case the session keeps whatever coordinates it already had.
                        if (task.isSuccessful() && task.getResult() != null) {
                            mLastLocation = task.getResult();
                            // Saved to the session, not only the field, because the distance check
                            // in DialogForm and the POST body in submitPresence both read the
                            // session.
                            session.setLatitude(mLastLocation.getLatitude());
                            session.setLongitude(mLastLocation.getLongitude());
                            System.out.println("loc : "+mLastLocation.getLatitude()+" . "+mLastLocation.getLongitude());
                        } else {
                            System.out.println("getLastLocation"+task.getException());

                        }
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getVenue(final String id)
    {
        // Looks up the venue by the typed id; a network failure shows a toast, and a parse failure
        // is only logged.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "http://backend.example/api_data/getVenueInfo/"+id, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    JSONArray jsonArr = jsonObj.getJSONArray("venue_info");

                    // Only the first row is used; an empty array shows "Venue not found" and
                    // leaves idVenue at its previous value.
                    if (jsonArr.length()>0) {
                        JSONObject row = jsonArr.getJSONObject(0);
                        // Stored before the popup opens so a later Arrive or to Home submit sends
                        // this venue's id.
                        idVenue = row.getString("id_fotovenue");
                        DialogForm(row.getString("icon_venue"),row.getString("nama_icon"), row.getString("latitude_venue"), row.getString("longitude_venue"));
                    } else {
                        Toast.makeText(PresenceManualActivity.this, "Venue not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    System.out.println(e);
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("masuk2");
                Toast.makeText(getApplicationContext(), "Please Check your internet connection", Toast.LENGTH_LONG).show();
            }
        });

        System.out.println(stringRequest);
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest, "post request login");
    }
    /**
     * Fills the shared builder with a fresh popup layout showing the venue image and name; its OK
     * button runs the distance check, and the dialog it shows is kept in venueDialog.
     */
    private void DialogForm(String icon, String ket, final String ltd, final String lng)
    {
        LayoutInflater inflater = getLayoutInflater();
        final View alertLayout = inflater.inflate(R.layout.presence_pop_up, null);

        // The builder is reused across lookups, and each call sets a newly inflated view so
        // earlier popups' views are not reused.
        dialog.setView(alertLayout);
        dialog.setCancelable(true);
        dialog.setIcon(R.mipmap.ic_launcher);
        dialog.setTitle("Venue Found");

        ImageView gambar = alertLayout.findViewById(R.id.gbr);
        TextView keterangan = alertLayout.findViewById(R.id.txt);
        Button ok = alertLayout.findViewById(R.id.ok);
        Button no = alertLayout.findViewById(R.id.cancel);
        // Falls back to the noimage drawable when the image cannot be loaded.
        Picasso.with(this).load("http://backend.example/foto/venue/"+icon).error(R.drawable.noimage).into(gambar);
        keterangan.setText(ket);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                double venueLatitude = Double.parseDouble(ltd);
                double venueLongitude = Double.parseDouble(lng);
                // Uses the session coordinates saved by getLastLocation, not mLastLocation.
                LatLng fromLatLng = new LatLng(session.getLatitude(),session.getLongitude());
                System.out.println("latlonhp "+session.getLatitude()+" "+session.getLongitude());
                LatLng toLatLng = new LatLng(venueLatitude,venueLongitude);

                // computeDistanceBetween returns metres along the sphere between the two points.
                double distance = SphericalUtil.computeDistanceBetween(fromLatLng, toLatLng);
                System.out.println("distancedistance "+distance);

                // The threshold is strict: e.g. 450 m shows the choice dialog, while exactly 600 m
                // or more shows the out-of-range toast.
                if(distance<600)
                {
                    new AlertDialog.Builder(PresenceManualActivity.this)
                            .setTitle("")
                            .setMessage("Choose kind of presence")
                            .setCancelable(false)
                            .setPositiveButton("Arrive", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Arrive sends is_pulang "0".
                                    submitPresence("0");
                                }
                            })
                            .setNegativeButton("to Home", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // to Home sends is_pulang "1".
                                    submitPresence("1");
                                }
                            })
                            .setNeutralButton("Cancel", null)
                            .show();
                }
                else{
                    Toast.makeText(PresenceManualActivity.this, "Out of Range to Presence", Toast.LENGTH_SHORT).show();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Kept so a successful submit can dismiss this popup before finishing.
        venueDialog = dialog.show();
    }
    private void submitPresence(final String isPulang) {
        // Posts the presence record; on a success of "1" it marks the check image, closes the
        // popup and finishes the activity, and otherwise it stays open with a toast.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://backend.example/api_data/submitAbsensi", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Read with getString, so a numeric 1 or a string "1" from the server both
                    // compare equal below.
                    String status = jsonObject.getString("success");
                    System.out.println("satuq"+response);

                    if (status.equals("1")) {
                        Toast.makeText(PresenceManualActivity.this, "Your presence has been recorded, Thank you", Toast.LENGTH_LONG).show();
                        iv.setImageResource(R.drawable.ic_checked);
                        // The popup is dismissed before finish() so it is closed before the
                        // activity finishes.
                        venueDialog.dismiss();
                        finish();
                    }
                    else
                        Toast.makeText(PresenceManualActivity.this, "Fail to Record Presence", Toast.LENGTH_LONG).show();

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Shows the parse error text so a malformed reply is visible to the user
                    // instead of failing silently.
                    Toast.makeText(PresenceManualActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try
                {
                    Toast.makeText(PresenceManualActivity.this, "Pastikan Koneksi Internet Anda Stabil", Toast.LENGTH_SHORT).show();
                }
                catch (Exception ex)
                {
                    System.out.println(ex);
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Built at send time, so the coordinates are the session values at that moment; an
                // id_user missing from the session would leave its entry null.
                params.put("id_user", session.getUserDetails().get("id_user"));
                params.put("latitude", session.getLatitude().toString());
                params.put("longitude", session.getLongitude().toString());
                // Uses the id set by the last successful getVenue lookup, which is the venue shown
                // in the popup.
                params.put("id_venue", idVenue);
                params.put("is_pulang", isPulang);

                return params;
            }
        };
        AppSingleton.getInstance(this).addToRequestQueue(stringRequest, "post request login");
    }
}
