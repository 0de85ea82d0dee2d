/*
 * Lets a volunteer record arrival or departure at a venue by scanning a QR code. The scan result
 * is Base64-decoded into "latitude:longitude:venueId". The device position is saved in the session
 * and compared with the venue point. Within 600 metres, a dialog offers "Arrive" or "to Home", and
 * the choice is posted to the server with Volley. Location moves through shared state: onCreate
 * and onActivityResult read a last-known fix and hand it to onLocationChanged. That sets
 * myLocation and calls getLastKnownLocation, which copies myLocation into the session. The
 * distance check then reads the coordinates back from the session.
 */
package id.caldafen.asiangames2018.role_volunteer.presence;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.ScannerNtapActivity;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.Model;
import id.caldafen.asiangames2018.role_volunteer.MainActivity;
import id.caldafen.asiangames2018.utils.SessionManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ScannerMenuActivity extends AppCompatActivity implements LocationListener {
    private SessionManager session;
    /**
     * Session map loaded in onCreate; only its "id_user" and "nama" entries are read here.
     */
    HashMap<String, String> user;
    MainActivity mainActivity = new MainActivity();
    String testLatt = new String();
    Typeface lato, latobold;
    private TextView tvJam;
    private ImageView ivStatus;
    private String idUser;
    private String venueLatitude, venueLongitude, total1, total2;
    private String startJob, endJob, startJob1;
    private String usrName;
    private double latitude, longitude;
    /**
     * Most recent fix seen by this activity; getLastKnownLocation copies it into the session
     * before it scans providers.
     */
    Location myLocation;
    /**
     * Assigned only inside getLastKnownLocation, yet onActivityResult reads it, so that method
     * must have run before a scan result arrives.
     */
    LocationManager mLocationManager;

    private LocationManager locationManager;
    /**
     * Venue id, with venueLatitude and venueLongitude, from the last QR code that split into three
     * fields; submitPresence reads all three when a dialog button is pressed.
     */
    private String idVenue;
    private HashMap<String, String> userDetail;
    private String role_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner_ntap1);

        lato = Typeface.createFromAsset(getApplication().getAssets(), "fonts/Lato-Regular.ttf");

        TextView tvNamaUser = findViewById(R.id.textViewNamaUser);
        tvNamaUser.setTypeface(lato);

        TextView tvRole = findViewById(R.id.textViewRole);
        tvRole.setTypeface(lato);

        TextView ket = findViewById(R.id.scanket);
        ket.setTypeface(lato);

        TextView ketAkhir = findViewById(R.id.ket_akhiir);
        ketAkhir.setTypeface(lato);

        TextView tvListHistory = findViewById(R.id.listHistory);
        tvListHistory.setTypeface(lato);
        // Opens the presence history screen; it needs no state from this activity.
        tvListHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ScannerMenuActivity.this, PresenceHistoryActivity.class);
                startActivity(intent);
            }
        });

        TextView manual = findViewById(R.id.manual);
        manual.setTypeface(lato);
        // Opens manual presence entry as an alternative to scanning.
        manual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ScannerMenuActivity.this, PresenceManualActivity.class);
                startActivity(intent);
            }
        });

        testLatt = mainActivity.latt;
        System.out.println(testLatt+"testLatt");

        //id dan nama
        Model.instance().getMyDataToShare();
        session = new SessionManager(this);
        user = session.getUserDetails();
        idUser = user.get("id_user");
        usrName = user.get("nama");

        tvNamaUser.setText(usrName);

        Button scan = findViewById(R.id.buttonScan);
        scan.setTypeface(lato);
        ivStatus = findViewById(R.id.ivQr);

        tvJam = findViewById(R.id.tvJam);
        tvJam.setTypeface(lato);

        System.out.println("idUser = " + idUser);

        // Starts the ZXing scan with a custom capture activity; the decoded text comes back
        // through onActivityResult.
        scan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                IntentIntegrator scanIntegrator = new IntentIntegrator(ScannerMenuActivity.this).setCaptureActivity(ScannerNtapActivity.class);
                scanIntegrator.initiateScan();
            }
        });

        Calendar c = Calendar.getInstance();
        System.out.println("kampret " + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE));
        // Only the minutes are zero-padded, so 9 hours and 5 minutes shows as "9:05", not "09:05".
        String jam = "" + c.get(Calendar.HOUR_OF_DAY) + ":" + String.format("%02d", c.get(Calendar.MINUTE));
        System.out.println("sasasa" + jam);
        tvJam.setText(jam);

        final ActionBar bar = getSupportActionBar();
        // Enables the Up arrow; onOptionsItemSelected handles its android.R.id.home click.
        bar.setDisplayHomeAsUpEnabled(true);
        bar.setDisplayShowHomeEnabled(true);
        bar.setTitle("QR Code");
        bar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorAtlit)));

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Without either location permission, onCreate stops here and reads no fix. The scan
        // button is already wired above, so scanning still works, but the distance check then
        // relies on coordinates stored earlier in the session.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Asks for an enabled provider that costs nothing and needs only coarse accuracy, then
        // takes that provider's cached fix without waiting for a new one.
        Criteria criteria = new Criteria();
        criteria.setCostAllowed(false);
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        Location lastKnown = locationManager.getLastKnownLocation(locationManager.getBestProvider(criteria, true));

        // onLocationChanged stores lastKnown in myLocation and calls getLastKnownLocation, which
        // writes it to the session.
        onLocationChanged(lastKnown);
        // Replaces myLocation with the most accurate cached fix across providers. The session
        // keeps the lastKnown coordinates until getLastKnownLocation runs again.
        myLocation = getLastKnownLocation();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //We will get scan results here
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Criteria criteria = new Criteria();
        criteria.setCostAllowed(false);
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        // This local shadows the myLocation field; onLocationChanged below still updates the
        // field.
        Location myLocation = mLocationManager.getLastKnownLocation(mLocationManager.getBestProvider(criteria, true));

        onLocationChanged(myLocation);

        try {
            // With no fix, the session keeps whatever coordinates it held before, so the distance
            // below may use an older position.
            if (myLocation != null) {
                session.setLongitude(myLocation.getLongitude());
                session.setLatitude(myLocation.getLatitude());
            }
            System.out.println("qazedc "+longitude+latitude);
        } catch (Exception e) {
            System.out.println("eror "+e);
        }
        //check we have a valid result
        if (result != null) {

            // A null result means the request code was not the scanner's. Null contents means the
            // scan ended without a code, and then nothing is shown.
            if (result.getContents() != null) {
                try {
                    // decode base64
                    byte[] b = Base64.decode(result.getContents(), Base64.DEFAULT);

                    // create a String from the data
                    String dt = new String(b);
                    System.out.println("coba "+dt);

                    // The plain text must split into exactly three colon-separated fields, for
                    // example "-6.2:106.8:12". split drops trailing empty strings, so
                    // "-6.2:106.8:" yields two fields and is rejected.
                    String field[] = dt.split(":");
                    if (field.length == 3) {
                        venueLatitude = field[0];
                        venueLongitude = field[1];
                        idVenue = field[2];
                        System.out.println("qaz "+venueLatitude+" "+venueLongitude);

                        // A non-numeric field throws NumberFormatException. Bad Base64 throws
                        // IllegalArgumentException. The catch below turns both into the "Data not
                        // valid" toast.
                        double latlon1 = Double.parseDouble(venueLatitude);
                        double latlon2 = Double.parseDouble(venueLongitude);

                        LatLng from = new LatLng(session.getLatitude(), session.getLongitude());

                        System.out.println("latlonhp " + session.getLatitude() + " " + session.getLongitude());

                        System.out.println("latlon " + field[0] + " " + field[1]);
                        LatLng to = new LatLng(latlon1, latlon2);
                        //Calculating the distance in meters
                        double distance = SphericalUtil.computeDistanceBetween(from, to);
                        System.out.println("distancedistance " + distance);

                        // Strictly less than 600 m; exactly 600 counts as out of range.
                        if (distance < 600) {

                            AlertDialog.Builder pilih = new AlertDialog.Builder(ScannerMenuActivity.this);
                            pilih.setTitle("");
                            // Back and outside taps are ignored, so only one of the three buttons
                            // closes the dialog.
                            pilih.setMessage("Choose kind of presence").setCancelable(false);
                            pilih.setPositiveButton("Arrive",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // "0" marks arrival; the venue values from this scan
                                            // stay in the fields for the request.
                                            submitPresence("0");
                                        }
                                    });

                            pilih.setNegativeButton("to Home",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // "1" marks going home.
                                            submitPresence("1");

                                        }
                                    });

                            // A null listener just dismisses the dialog without sending anything.
                            pilih.setNeutralButton("Cancel", null);
                            pilih.show();
                        } else {
                            Toast.makeText(this, "Out of Range to Presence", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(this, "QR code not valid", Toast.LENGTH_SHORT).show();
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    Toast.makeText(this, "Data not valid", Toast.LENGTH_SHORT).show();
                }


            }
        } else {
            // Results that are not from the scanner go on to the normal activity handling.
            super.onActivityResult(requestCode, resultCode, intent);

        }


    }

    /**
     * Writes the current myLocation into the session, then returns the most accurate cached fix
     * among enabled providers. The returned value is not written to the session by this call.
     * Callers must hold location permission, or the provider reads may throw SecurityException.
     */
    private Location getLastKnownLocation() {
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;

        if(myLocation!=null) {
            session.setLongitude(myLocation.getLongitude());
            session.setLatitude(myLocation.getLatitude());
            System.out.println(myLocation.getLatitude());

        }else{
            System.out.println("lokasi = null");
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        }
        // Providers with no cached fix are skipped; with none at all, null is returned.
        for (String provider : providers) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // A smaller getAccuracy value is a tighter radius. With gps at 20 m and network at 500
            // m, the gps fix wins.
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

    /**
     * Shows raw scan text with a button that copies it to the clipboard. On Lollipop and later it
     * uses the Material alert dialog theme.
     */
    public void showResultDialogue(final String result) {
        android.support.v7.app.AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new android.support.v7.app.AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new android.support.v7.app.AlertDialog.Builder(this);
        }
        builder.setTitle("Scan Result").setMessage("Scanned result is " + result).setPositiveButton("Copy result", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ((ClipboardManager) ScannerMenuActivity.this.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Scan Result", result));
                Toast.makeText(ScannerMenuActivity.this, "Result copied to clipboard", Toast.LENGTH_SHORT).show();
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up starts MainActivity explicitly and finishes this screen rather than only
                // going back.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            myLocation = location;
            // Any exception from the refresh, such as a SecurityException, is printed and ignored,
            // so a failed read does not crash the screen.
            getLastKnownLocation();
        } catch (Exception e) {
            System.out.println("eror "+e);
        }

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Posts one presence record; isPulang is "0" for arrival or "1" for going home. Results are
     * reported only through toasts and the status icon.
     */
    private void submitPresence(final String isPulang) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/api_data/submitAbsensi",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            // A response without a "success" key throws JSONException, which the
                            // catch below shows as a toast.
                            String status = obj.getString("success");
                            System.out.println("satuq" + response);
                            // "1" means recorded and shows a check icon. "2" and "3" reject a
                            // repeat arrival or a departure without an arrival, both with a stop
                            // icon. Any other value shows a failure toast and leaves the icon as
                            // it was.
                            if (status.equals("1")) {
                                Toast.makeText(ScannerMenuActivity.this, "Your presence recorded, Thanks", Toast.LENGTH_LONG).show();

                                ivStatus.setImageResource(R.drawable.ic_checked);

                            } else if (status.equals("2")){

                                Toast.makeText(ScannerMenuActivity.this, "You have done your arrival presension for today", Toast.LENGTH_LONG).show();
                                ivStatus.setImageResource(R.drawable.ic_stop);

                            }else if (status.equals("3")){

                                Toast.makeText(ScannerMenuActivity.this, "You have not done your arrival presension for today", Toast.LENGTH_LONG).show();
                                ivStatus.setImageResource(R.drawable.ic_stop);

                            }else {

                                Toast.makeText(ScannerMenuActivity.this, "Fail to Record Presence", Toast.LENGTH_LONG).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(ScannerMenuActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    Toast.makeText(ScannerMenuActivity.this, "Pastikan Koneksi Internet Anda Stabil", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    System.out.println(e);
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("id_user", idUser);
                params.put("latitude", venueLatitude);
                params.put("longitude", venueLongitude);
                params.put("id_venue", idVenue);
                params.put("is_pulang", isPulang);

                return params;
            }
        };

        // Queued on the shared request queue under a text tag.
        AppSingleton.getInstance(this).addToRequestQueue(stringRequest, "post request login");

    }

}
