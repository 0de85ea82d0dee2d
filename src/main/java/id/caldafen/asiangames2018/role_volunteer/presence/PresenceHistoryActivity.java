/*
 * Lists the signed-in volunteer's presence records. onCreate reads id_user from the stored session
 * and requests the history URL with that id appended. Each element of the reply's presence_history
 * array becomes a map holding only the KEYS fields, and the list of maps feeds
 * AdapterPresenceHistory.
 */
package id.caldafen.asiangames2018.role_volunteer.presence;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.adapter.AdapterPresenceHistory;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.connection.ConstanUtils;
import id.caldafen.asiangames2018.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PresenceHistoryActivity extends AppCompatActivity {
    /**
     * Every record must carry all three keys; one missing key makes getString throw and drops the
     * whole list.
     */
    private static final String[] KEYS = {"presensi_date", "venue", "cabor"};
    private ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presence_history);
        lv = findViewById(R.id.lv_presence_history);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Presence History");

        // With no stored session this is null, and concatenation turns it into the text "null" at
        // the end of the URL.
        String idUser = new SessionManager(this).getUserDetails().get("id_user");
        showHistory(idUser);
    }

    private void showHistory(String idUser) {
        // The id is appended directly, so an id of "1" requests GET_PRESENCE_HISTORY followed by
        // "1".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, ConstanUtils.URL.GET_PRESENCE_HISTORY + idUser, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("presence_history");
                    ArrayList<HashMap<String, String>> history = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        HashMap<String, String> row = new HashMap<>();
                        for (String key : KEYS) {
                            row.put(key, object.getString(key));
                        }
                        history.add(row);
                    }
                    // The adapter is still set when the list is empty, so the view shows no rows
                    // after the toast.
                    if (history.isEmpty()) {
                        Toast.makeText(PresenceHistoryActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                    }
                    lv.setAdapter(new AdapterPresenceHistory(PresenceHistoryActivity.this, history));
                } catch (JSONException e) {
                    // A malformed reply leaves the list without an adapter and shows no toast.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_SHORT).show();
            }
        });
        // The tag only labels the request in the shared queue.
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest, "get request report");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow behaves like Back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
