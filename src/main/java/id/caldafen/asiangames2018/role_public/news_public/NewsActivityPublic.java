/*
 * Lists public news in a full-screen activity. onCreate sets up the action bar and calls
 * showReport, which queues a GET on the app-wide Volley queue from AppSingleton. When the JSON
 * reply arrives on the main thread, each element of its "news_public" array becomes a
 * ModelNewsPublic in modelList. An AdapterNewsPublic over that list is then attached to the
 * ListView, and a click listener opens DetailNewsPublic with the tapped item's fields as Intent
 * extras. A network error only shows a toast, leaving the list empty.
 */
package id.caldafen.asiangames2018.role_public.news_public;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.adapter.AdapterNewsPublic;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.ModelNewsPublic;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsActivityPublic extends AppCompatActivity{

    private ListView lv;
    /**
     * Replaced by a fresh list on each successful reply. The click listener reads this field at
     * tap time, so a position indexes the list the current adapter was built from.
     */
    private List<ModelNewsPublic> modelList;
    private AdapterNewsPublic adapter;
    /**
     * Holds only the item built last in the loop; every item is also kept in modelList.
     */
    private ModelNewsPublic model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_public);

        lv = findViewById(R.id.lv_news);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("News");
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorNews)));

        // The request is asynchronous, so the ListView stays empty until the reply is parsed.
        showReport();
    }

    private void showReport(){
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "http://newsportal.example/api_data/getNewsPublic",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The expected reply is an object whose "news_public" key holds an
                            // array of news objects. A body that is not JSON, or one missing that
                            // key, throws JSONException, which is caught below, and nothing is
                            // shown.
                            JSONObject jObj = new JSONObject(response);
                            JSONArray jArry = jObj.getJSONArray("news_public");

                            modelList = new ArrayList<ModelNewsPublic>();

                            System.out.println("liat " + response);

                            // Every field is read with getString, which throws if the key is
                            // absent. One incomplete item therefore stops the parse before the
                            // adapter is set: for an array of three where the second lacks
                            // "tags_news", no list appears at all.
                            for (int i = 0; i < jArry.length(); i++) {
                                JSONObject Objek = jArry.getJSONObject(i);

                                String id_news = Objek.getString("id_news");
                                String title_news = Objek.getString("title_news");
                                String content_news = Objek.getString("content_news");
                                String created_date = Objek.getString("created_date");
                                String gambar_news = Objek.getString("gambar_news");
                                String created_by = Objek.getString("nama");
                                String modified_date = Objek.getString("modified_date");
                                String kategori = Objek.getString("id_kategori_berita");
                                String tags = Objek.getString("tags_news");

                                // The argument order is fixed by the constructor, with tags before
                                // created_date, not by the order the fields were read above.
                                model = new ModelNewsPublic(id_news, title_news,content_news,tags,created_date,created_by, gambar_news,modified_date,kategori);

                                modelList.add(model);
                                System.out.println("DATA RESPONSE " + response);
                            }
                            adapter = new AdapterNewsPublic(NewsActivityPublic.this, modelList);
                            lv.setAdapter(adapter);
                            System.out.println("DATA JOOS " + response);

                            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The extra keys are the JSON field names. DetailNewsPublic
                                    // reads title_news, content_news, created_date, gambar_news
                                    // and nama. Tapping row 2 sends the values of
                                    // modelList.get(2).
                                    Intent intent = new Intent(getApplicationContext(),DetailNewsPublic.class);
                                    intent.putExtra("title_news",modelList.get(position).getTitleNews());
                                    intent.putExtra("content_news",modelList.get(position).getContentNews());
                                    intent.putExtra("created_date",modelList.get(position).getCreatedDate());
                                    intent.putExtra("gambar_news",modelList.get(position).getGambarNews());
                                    intent.putExtra("nama",modelList.get(position).getCreatedBy());
                                    intent.putExtra("tags_news",modelList.get(position).getTagsNews());
                                    intent.putExtra("id_kategori_berita",modelList.get(position).getCategoryNews());
                                    intent.putExtra("modified_date",modelList.get(position).getModifiedDate());
                                    startActivity(intent);
                                }
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_SHORT).show();
            }
        });

        // The string is the tag this request is queued under in AppSingleton.
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest,"get request report");
        System.out.println("hasil " +stringRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home :

                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
