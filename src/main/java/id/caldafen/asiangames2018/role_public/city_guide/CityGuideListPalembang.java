/*
 * Same grid list flow as the Jakarta screen, but for the Palembang endpoint (city id 2 in the URL)
 * with a fixed Palembang title. onCreate binds the grid, then ListPalembang queues a Volley GET.
 * The callback parses the guide array into models, binds the adapter, and sets a click listener
 * that opens CityGuideDetail with the tapped entry's name, photo and description.
 */
package id.caldafen.asiangames2018.role_public.city_guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.adapter.AdapterCityGuide;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.ModelCityGuide;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityGuideListPalembang extends AppCompatActivity {


    Context context;

    private AdapterCityGuide adapter;
    /**
     * Filled only in the response callback. Until then it is null and the grid has no adapter, so
     * no item can be clicked.
     */
    private List<ModelCityGuide> modelList;

    private ModelCityGuide model;

    private GridView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_guide_list_palembang);





        // Assigned before the request is queued because the response callback sets the adapter on
        // it.
        lv = findViewById(R.id.album);

        // Reads the key and kota2 extras the Palembang launchers send. getExtras() must be
        // non-null, so the screen needs a launching intent with extras.
        String value =getIntent().getExtras().getString("key");
        String kota1 = getIntent().getExtras().getString("kota2");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Palembang");

        ListPalembang();

    }

    private void ListPalembang() {

        // Volley delivers this listener on the main thread, which lets it update the GridView
        // directly.
        StringRequest strReq = new StringRequest(Request.Method.GET, "http://cityguide-api.example/api_data/getCityGuideDetail/2", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonResponse = new JSONObject(response);


                    {
                        JSONArray jArray = jsonResponse.getJSONArray("guide");
                        // A fresh list is created for each response, so it holds exactly the
                        // entries of this response.
                        modelList = new ArrayList<ModelCityGuide>();

                        System.out.println("liat " +response);

                        // An empty guide array gives an empty list and an empty grid, not an
                        // error.
                        for (int i = 0; i < (jArray.length()); i++) {
                            JSONObject jObject = jArray.getJSONObject(i);


                            String id_city = jObject.getString("id_city_guide");
                            String judul = jObject.getString("nama_city_guide");
                            String deskripsi = jObject.getString("deskripsi_city_guide");
                            String fotoCityGuide = jObject.getString("foto_city_guide");
                            String id_lokasi = jObject.getString("id_lokasi");


                            model = new ModelCityGuide(id_city, judul, deskripsi, fotoCityGuide, id_lokasi);
                            // Menambah model user ke list setiap objek di JSON


                            modelList.add(model);
                            System.out.println("DATA RESPONSE " + response);
                        }

                        adapter = new AdapterCityGuide(CityGuideListPalembang.this, modelList);
                        lv.setAdapter(adapter);

                        // The listener reads modelList at click time, so it sees the list the
                        // adapter was built from in this callback.
                        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                Intent intent = new Intent(getApplicationContext(), CityGuideDetail.class);

                                intent.putExtra("nama_city_guide", modelList.get(i).getJudulGuide());
                                intent.putExtra("foto_city_guide", modelList.get(i).getFotoGuide());
                                intent.putExtra("deskripsi_city_guide", modelList.get(i).getDeskripsiGuide());
                                startActivity(intent);
                            }
                        });
                    }
                } catch (JSONException e) {
                    // A JSON error stops parsing. Entries already parsed are not shown, because
                    // the adapter is set only after the loop.
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network or server failures show a short toast asking the user to check the
                // internet connection.
                Toast.makeText(getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_SHORT).show();


            }

        });


        // Adding request to volley request queue
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(strReq, "get request report");
        System.out.println("hasil " + strReq);
    }
    /**
     * The up arrow is treated as back and consumed, and other items fall through.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id ==android.R.id.home ){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
