/*
 * Shows one news item handed over by the list screens. onCreate reads the item's title, body,
 * creation date, author name and image file name from the launching Intent's extras. It writes the
 * text into four text views set in the Lato font and loads the picture with Picasso. The up arrow
 * enabled in onCreate is handled in onOptionsItemSelected, which returns to the caller. The extra
 * keys read here must match the ones NewsActivityPublic and NewsPublicFragment put.
 */
package id.caldafen.asiangames2018.role_public.news_public;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Picasso;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.connection.AppSingleton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailNewsPublic extends AppCompatActivity {

    /**
     * Lato typeface, created once from the app assets in onCreate and applied to each text view on
     * this screen.
     */
    Typeface lato;
    Bitmap bmp = null;
    /**
     * Set to this activity in onCreate so Picasso has a context to load with.
     */
    private Context mContext;

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_news_public);
        mContext = this;

        lato = Typeface.createFromAsset(getApplication().getAssets(), "fonts/Lato-Regular.ttf");
        // The variable names and layout ids do not line up with the content shown: title_news ends
        // up showing the created date, content_news the title, and created_date the body text, as
        // assigned below.
        TextView title_news = findViewById(R.id.tv_detail_tanggal_berita);
        title_news.setTypeface(lato);

        TextView content_news = findViewById(R.id.tv_detail_judul_berita);
        content_news.setTypeface(lato);

        TextView created_date = findViewById(R.id.tv_isi_berita);
        created_date.setTypeface(lato);

        final ImageView imageNews = findViewById(R.id.imageNews);

        TextView created_by = findViewById(R.id.created_by);
        created_by.setTypeface(lato);

        // Judulnya
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Detail News");

        // Only five of the eight extras sent by the list screens are read here; tags, category and
        // modified date are ignored. Both title and judul come from "title_news", and title is
        // only printed. An absent key yields null, and setText(null) leaves that view empty.
        Intent extras = getIntent();
        final String title = extras.getStringExtra("title_news");
        final String judul = extras.getStringExtra("title_news");
        final String isi = extras.getStringExtra("content_news");
        final String tanggal = extras.getStringExtra("created_date");
        final String gambarBerita = extras.getStringExtra("gambar_news");
        final String created = extras.getStringExtra("nama");

        System.out.println("Judul "+title);
        content_news.setText(judul);
        created_date.setText(isi);
        created_by.setText(created);
        title_news.setText(tanggal);

        // The image address is the fixed news photo folder plus the file name from the extra, so
        // "a.jpg" is fetched as that folder path followed by "a.jpg". If loading fails, the
        // noimage drawable is shown in its place.
        Picasso.with(mContext)
                .load("http://newsportal.example/foto/news/" + gambarBerita)
                .error(R.drawable.noimage)
                .into(imageNews);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // android.R.id.home is the up arrow enabled in onCreate. Treating it as back returns
            // to whichever list started this screen.
            case android.R.id.home :

                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void RegisterProcess() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        final String id_object ="asasa";
        final String isi_report = "sasa";
        final String created_by = "1";
        final String gambar_report = "asas";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://newsportal.example/api_data/submitReport",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject json = new JSONObject(response);
                            System.out.println("satuq"+response);
                            if (json.getInt("success") == 1) {
                                Toast.makeText(DetailNewsPublic.this, "Your order will process, please wait", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(DetailNewsPublic.this, "Gagal melakukan registrasi", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        progressDialog.hide();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println("masuk2");
                        Toast.makeText(DetailNewsPublic.this,
                                "Periksa Koneksi Internet Anda",
                                Toast.LENGTH_LONG).show();
                        progressDialog.hide();

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                //Adding parameters

                params.put("id_object_report",id_object);
                params.put("isi_report",isi_report);
                params.put("created_by", created_by);
                params.put("gambar_report", gambar_report);

                return params;
            }};

        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest,"post request login");
    }
}
