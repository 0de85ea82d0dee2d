/*
 * Shows a scrollable list of committee entries fetched from a remote JSON endpoint. onCreate binds
 * the ListView and styles the action bar, then showReport queues a Volley GET request. When the
 * reply arrives, the listener parses the "commite" array into ModelCommite objects and hands the
 * list to an AdapterCommite. The ListView stays empty until that callback runs, and stays empty if
 * the request fails or the JSON does not parse. The action bar's up arrow closes the screen the
 * same way the back button does.
 */
package id.caldafen.asiangames2018.role_public.commitee;

import android.graphics.drawable.ColorDrawable;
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
import id.caldafen.asiangames2018.adapter.AdapterCommite;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.ModelCommite;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommitteeActivity extends AppCompatActivity {
    private AdapterCommite adapter;
    private ModelCommite model;
    private ListView lv;
    private List<ModelCommite> modelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_committee);
        // lv must be bound before showReport runs, because the response listener later sets its
        // adapter.
        lv = findViewById(R.id.list_commitee);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("COMMITTEE");
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorCommiitee)));

        // This only starts the download and returns at once; the list is filled later from the
        // Volley callback.
        showReport();

    }

    private void showReport() {

        StringRequest request = new StringRequest(Request.Method.GET, "http://sportsdata.example/api_data/getCommite",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("commite");
                            // A new list is built for each response, so the adapter only holds the
                            // rows of the latest reply; an empty array gives an adapter with zero
                            // rows.
                            modelList = new ArrayList<>();
                            System.out.println("liat " + response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                // getString throws JSONException when a key is absent, which jumps
                                // to the catch and skips setting the adapter for the whole reply,
                                // not just for this entry.
                                String id_commite = obj.getString("id_commite");
                                String nama_commite = obj.getString("nama_commite");
                                String jabatan = obj.getString("jabatan");
                                String foto = obj.getString("foto");
                                String deskripsi = obj.getString("deskripsi");


                                model = new ModelCommite(id_commite, nama_commite, jabatan, foto, deskripsi);
                                modelList.add(model);
                                System.out.println("DATA RESPONSE " + response);
                            }
                            // Volley delivers this listener on the main thread, so attaching the
                            // adapter to the view here is allowed.
                            adapter = new AdapterCommite(CommitteeActivity.this, modelList);
                            lv.setAdapter(adapter);

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network or server errors only show a short toast; the list is left empty and no
                // retry is made.
                Toast.makeText(getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_SHORT).show();

            }
        });
        // The request runs asynchronously on the shared queue from AppSingleton, so the println
        // below runs before any response has arrived.
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(request, "get request report");
        System.out.println("hasil " + request);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // android.R.id.home is the up arrow enabled in onCreate; returning true marks the tap
            // as handled, while other items fall through to the default handling.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
