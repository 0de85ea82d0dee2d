/*
 * Shows the list of countries in a grid, fetched from the country endpoint. onCreate binds the
 * GridView and styles the action bar, then showReport queues a Volley GET request. The listener
 * parses the "country" array into ModelCountry objects of fourteen string fields each and gives
 * them to an AdapterCountry. The grid stays empty until the reply arrives, and stays empty on a
 * network error or a parse failure. The up arrow in the action bar closes the screen like back.
 */
package id.caldafen.asiangames2018.role_public.country;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.adapter.AdapterCountry;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.ModelCountry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryActivity extends AppCompatActivity {
    private AdapterCountry adapter;
    private ModelCountry model;
    /**
     * Holds the GridView bound from R.id.country, which the response listener fills.
     */
    private GridView lv;
    private List<ModelCountry> modelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        lv = findViewById(R.id.country);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Country");
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorCountry)));

        // This only queues the request; the grid is filled later in the callback.
        showReport();

    }

    private void showReport() {

        StringRequest request = new StringRequest(Request.Method.GET, "http://sportsdata.example/api_data/getCountry",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("country");
                            // The list is rebuilt for each reply, so the adapter holds just the
                            // latest data; an empty array yields an empty grid.
                            modelList = new ArrayList<>();
                            System.out.println("liat " + response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                // Every field is read with getString, which throws when the key is
                                // absent. One incomplete country therefore aborts the loop, and no
                                // adapter is set for the whole reply.
                                String id_negara = obj.getString("id_negara");
                                String nama_negara = obj.getString("nama_negara");
                                String kode_negara = obj.getString("kode_negara");
                                String bendera = obj.getString("bendera");
                                String description = obj.getString("description");
                                String title = obj.getString("title");
                                String address = obj.getString("address");
                                String phone = obj.getString("phone");
                                String fax = obj.getString("fax");
                                String email = obj.getString("email");
                                String website = obj.getString("website");
                                String president = obj.getString("president");
                                String secretary_general = obj.getString("secretary_general");
                                String recognition_base = obj.getString("recognition_base");

                                // The arguments are positional, so their order here must match the
                                // ModelCountry constructor's parameter order, or values would end
                                // up behind the wrong getters.
                                model = new ModelCountry(id_negara, nama_negara, kode_negara, bendera, description, title, address, phone, fax, email, website, president, secretary_general, recognition_base);
                                modelList.add(model);
                                System.out.println("DATA RESPONSE " + response);

                            }

                            adapter = new AdapterCountry(CountryActivity.this, modelList);
                            // Volley calls this listener on the main thread, so setting the
                            // adapter on the view is allowed here.
                            lv.setAdapter(adapter);

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // Failures only show a short toast; the grid stays empty and no retry is made.
                Toast.makeText(getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_SHORT).show();

            }
        });
        // The request is queued on the shared AppSingleton queue and the call returns immediately,
        // so the println below runs before any response.
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(request, "get request report");
        System.out.println("hasil " + request);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The up arrow maps to back, and true consumes the event; other items fall through to
            // the default handler.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
