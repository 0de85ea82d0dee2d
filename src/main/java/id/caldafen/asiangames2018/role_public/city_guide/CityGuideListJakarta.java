/*
 * Shows the guide entries for one city in a grid. onCreate reads the city name from the launching
 * extras, then showJakarta queues a Volley GET. Its callback parses the JSON, builds the model
 * list, and binds an adapter and a click listener. Tapping a cell forwards that entry's name,
 * photo file name and description to CityGuideDetail. The list and adapter fields stay unset until
 * a response has been parsed.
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
import android.widget.TextView;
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

public class CityGuideListJakarta extends AppCompatActivity {

     Context context;

     private AdapterCityGuide adapter;
     /**
      * Rebuilt from scratch on each successful response. The click listener indexes into it by
      * grid position, so it must stay the list the adapter was built from.
      */
     private List<ModelCityGuide> modelList;

    private ModelCityGuide model;

    private GridView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_guide_list_jakarta);


        TextView tvkota = findViewById(R.id.tv_kota);

        // getExtras() is dereferenced directly, so this screen must be started with an intent that
        // carries extras, as both city pickers do. Missing keys just yield null.
        String value =getIntent().getExtras().getString("keyName");
        String value2 =getIntent().getExtras().getString("key");
        String kota1 = getIntent().getExtras().getString("kota1");
        String kota2 = getIntent().getExtras().getString("kota2");


        System.out.println("ID 1 = "+value);
        System.out.println("ID 2 = "+value2);
        System.out.println("Kota 1 = "+kota1);
        System.out.println("Kota 2 = "+kota2);

        // The Jakarta launchers send kota1 and not kota2, so the label shows kota1, for example
        // Jakarta. kota2 is only the fallback when kota1 is absent.
        if (kota1 != null) {
            tvkota.setText(kota1);
        }
        else {
            tvkota.setText(kota2);
        }

        lv = findViewById(R.id.album);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Jakarta");

        // Called after lv is assigned, since the response callback binds the adapter to it.
        showJakarta();

    }

    private void showJakarta() {
        // Volley runs this listener later on the main thread, so it may touch the views directly.
        // The city id 1 is part of the fixed URL.
        StringRequest strReq = new StringRequest(Request.Method.GET, "http://cityguide-api.example/api_data/getCityGuideDetail/1", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonResponse = new JSONObject(response);


                    {
                        JSONArray jArray = jsonResponse.getJSONArray("guide");
                        modelList = new ArrayList<ModelCityGuide>();

                        System.out.println("liat " +response);

                        // Each array element must have all five string keys. getString throws on a
                        // missing one, which jumps to the catch and leaves this response without
                        // an adapter.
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

                        adapter = new AdapterCityGuide(CityGuideListJakarta.this, modelList);
                        lv.setAdapter(adapter);

                       // Position i is used directly as an index into modelList. Only three of the
                       // five fields are passed on to the detail screen.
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
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Shown for any Volley failure, whether a network or a server error.
                Toast.makeText(getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_SHORT).show();


            }

        });


        // Adding request to volley request queue
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(strReq, "get request report");
        System.out.println("hasil " + strReq);
    }
    /**
     * The up arrow behaves like the back button, and other items go to the superclass.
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
