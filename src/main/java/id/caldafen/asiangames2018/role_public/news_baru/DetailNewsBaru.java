/*
 * Shows one news article whose fields arrive as Intent string extras, which the list screens in
 * this package put there when a row is tapped. onCreate copies those strings into text views and
 * has Picasso fetch the article image by its file name, with a placeholder drawable on failure.
 * The action bar's up arrow is routed through onOptionsItemSelected to the normal back behaviour.
 * A separate private method posts a form to a report endpoint through the shared Volley queue and
 * shows a progress dialog until Volley answers.
 */
package id.caldafen.asiangames2018.role_public.news_baru;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

public class DetailNewsBaru extends AppCompatActivity {

    private Context mContext;
    /**
     * Created only in RegisterProcess and hidden by both of its callbacks, so those callbacks
     * depend on RegisterProcess having assigned it before the request was queued.
     */
    ProgressDialog progressDialog ;
    Bitmap bmp=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_news_baru);
        mContext = this;

        final TextView tvDate = findViewById(R.id.tv_detail_tanggal_berita);
        final TextView tvTitle = findViewById(R.id.tv_detail_judul_berita);
        final TextView tvContent = findViewById(R.id.tv_isi_berita);
        final ImageView imageNews = findViewById(R.id.imageNews);
        final TextView tvCreatedBy = findViewById(R.id.created_by);
        // These calls assume the activity theme supplies an action bar; getSupportActionBar()
        // returns null when it does not.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Detail News");
        Intent intent = getIntent();



        // Keys must match the ones the list screens use; a missing extra comes back null, and
        // TextView.setText(null) shows an empty field rather than failing.
        final String title = intent.getStringExtra("title_news");
        final String judulnews = intent.getStringExtra("title_news");
        final String content = intent.getStringExtra("content_news");
        final String createdDate = intent.getStringExtra("created_date");
        final String gambarNews = intent.getStringExtra("gambar_news");
        final String nama = intent.getStringExtra("nama");


        System.out.println("Judul " +title);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvCreatedBy.setText(nama);
        tvDate.setText(createdDate);

        // The URL is a fixed folder plus the gambar_news file name, so a missing extra appends the
        // text "null"; any failed load, from a bad name or no network, shows R.drawable.noimage
        // instead.
        Picasso.with(mContext).load("http://news-portal.example/foto/news/" + gambarNews)
                .error(R.drawable.noimage)
                .into(imageNews);



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; returning true marks the tap
        // consumed, and every other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The dialog is shown before queueing and closed in both callbacks, so it stays up until
     * Volley delivers either a response or an error.
     */
    private void RegisterProcess() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();


        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "http://news-portal.example/api_data/submitReport",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            System.out.println("satuq" +response);

                            // getInt throws JSONException when "success" is missing or not
                            // numeric, which lands in the catch below; 1 shows the accepted toast
                            // and any other number shows the failure toast.
                            int success = jsonObject.getInt("success");

                            if (success == 1) {
                                Toast.makeText(DetailNewsBaru.this, "Your order will process, please wait",Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(DetailNewsBaru.this, "Gagal melakukan registrasi", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Placed after the try/catch so the dialog also closes when the body is
                        // not valid JSON.
                        progressDialog.hide();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println("masuk2");
                        Toast.makeText(DetailNewsBaru.this, "Periksa Koneksi Internet Anda", Toast.LENGTH_LONG).show();
                        progressDialog.hide();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("id_object_report", "asasa");
                params.put("isi_report", "sasa");
                params.put("created_by", "1");
                params.put("gambar_report", "asas");

                return params;
            }
        };




        // Volley runs the request off the main thread and delivers both callbacks back on it,
        // which is why they can show toasts and touch the dialog directly.
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest, "post request login");



    }
}
