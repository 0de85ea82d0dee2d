/*
 * Fetches the news list from the getNewsUpdate endpoint, shows it in a ListView, and opens
 * DetailNewsBaru for a tapped row. onCreate styles the action bar and calls showReport, whose
 * Volley callback parses the JSON array "news_ler" into ModelNewsBaru objects and only then
 * attaches the adapter and the click listener. modelList is the state shared between that parse
 * and the click handler: a row's position indexes straight into it, so the adapter and the list
 * must stay the same length. Network failures only show a toast and leave the list empty.
 */
package id.caldafen.asiangames2018.role_public.news_baru;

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
import id.caldafen.asiangames2018.adapter.AdapterNewsBaru;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.ModelNewsBaru;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsActivityBaru extends AppCompatActivity {

    private AdapterNewsBaru adapter;
    private ListView lv;
    /**
     * Holds only the most recently parsed item; the full data lives in modelList.
     */
    private ModelNewsBaru model;
    /**
     * Replaced with a fresh list on every successful response and read by the row click handler.
     */
    private List<ModelNewsBaru> modelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_baru);

        lv = findViewById(R.id.lv_news);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("News");

        ColorDrawable colorDrawable
                = new ColorDrawable(getResources().getColor(R.color.colorNews));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
        // Each onCreate issues a new request; until it answers, the ListView has no adapter and
        // shows nothing.
        showReport();

    }


    private void showReport() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "http://news-portal.example/api_data/getNewsUpdate",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getJSONArray throws when "news_ler" is missing or not an array, so
                            // the catch runs and no adapter is set.
                            JSONArray jsonArray = jsonObject.getJSONArray("news_ler");
                            modelList = new ArrayList<>();
                            System.out.println("liat " +response);


                            // Every element must carry all ten keys: getString throws on a missing
                            // one, which aborts the loop and skips the adapter step, so one
                            // incomplete element hides the whole list. Numeric values are returned
                            // as their string form.
                            for (int a = 0; a < jsonArray.length(); a++) {

                                JSONObject jo = jsonArray.getJSONObject(a);
                                String get_id_news = jo.getString("id_news");
                                String get_title_news = jo.getString("title_news");
                                String get_content_news = jo.getString("content_news");
                                String get_created_date = jo.getString("created_date");
                                String get_gambar_news = jo.getString("gambar_news");
                                String get_nama = jo.getString("nama");
                                String get_modified_date = jo.getString("modified_date");
                                String get_categori_news = jo.getString("id_kategori_berita");
                                String get_tags_news = jo.getString("tags_news");
                                String get_read_user = jo.getString("read_user");

                                // Arguments follow the constructor's order, not the order the keys
                                // were read: tags_news goes fourth, right after content_news.
                                model =  new ModelNewsBaru(
                                        get_id_news,get_title_news,get_content_news,get_tags_news,get_created_date,
                                        get_nama,get_gambar_news,get_modified_date,get_categori_news,get_read_user);

                                modelList.add(model);
                                System.out.println("DATA RESPONSE " +response);
                            }

                            // Built after the loop so the adapter sees every parsed item; a
                            // position p in the ListView then maps to modelList.get(p).
                            adapter = new AdapterNewsBaru(NewsActivityBaru.this, modelList);
                            lv.setAdapter(adapter);
                            System.out.println("DATA JOOS " +response);
                            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
                                    // DetailNewsBaru reads title_news, content_news, created_date,
                                    // gambar_news and nama; the tags, category and modified date
                                    // are sent too, while id_news and read_user are not.
                                    Intent intent = new Intent(getApplicationContext(), DetailNewsBaru.class);

                                    intent.putExtra("title_news", modelList.get(position).getTitleNews());
                                    intent.putExtra("content_news", modelList.get(position).getContentNews());
                                    intent.putExtra("created_date", modelList.get(position).getCreatedDate());
                                    intent.putExtra("gambar_news", modelList.get(position).getGambarNews());
                                    intent.putExtra("nama", modelList.get(position).getCreatedBy());
                                    intent.putExtra("tags_news", modelList.get(position).getTagsNews());
                                    intent.putExtra("id_kategori_berita", modelList.get(position).getCategoryNews());
                                    intent.putExtra("modified_date", modelList.get(position).getModifiedDate());
                                    startActivity(intent);
                                }
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Reached on a network failure or an HTTP error status; nothing is
                        // retried, so the screen stays empty until the activity is created again.
                        Toast.makeText(getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        // The request goes on the app-wide queue from AppSingleton, and the callbacks run later on
        // the main thread, after onCreate has returned.
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest, "get request report");

        System.out.println("hasil " +stringRequest);



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate; it behaves like the back button and returns true
            // to consume the event.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
