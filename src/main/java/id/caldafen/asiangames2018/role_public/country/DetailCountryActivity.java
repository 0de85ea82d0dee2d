/*
 * Shows one country passed in from the grid. It reads the country's fields from Intent extras,
 * sets the name and description text, loads the flag with Picasso, and loads a web page for the
 * country into a WebView using kode_negara. The up arrow acts like back.
 */
package id.caldafen.asiangames2018.role_public.country;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.caldafen.asiangames2018.R;

public class DetailCountryActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_country);

        TextView deskripsi = findViewById(R.id.tv_deskripsi_negara);
        TextView namaNegara = findViewById(R.id.tv_namNegara);
        ImageView ivBendera = findViewById(R.id.ivBendera);


        Intent intent = getIntent();
        // These keys match the ones written by CountryFragment; getStringExtra returns null for a
        // missing key.
        String Name = intent.getStringExtra("nama_negara");
        String Bendera = intent.getStringExtra("bendera");
        String Description = intent.getStringExtra("description");
        String Title = intent.getStringExtra("title");
        String Adress = intent.getStringExtra("address");
        String Phone = intent.getStringExtra("phone");
        String Fax = intent.getStringExtra("fax");
        String Email = intent.getStringExtra("email");
        String Website = intent.getStringExtra("website");
        String President = intent.getStringExtra("president");
        String SecretaryGeneral = intent.getStringExtra("secretary_general");
        String Recognition = intent.getStringExtra("recognition_base");
        String kodeNegara = intent.getStringExtra("kode_negara");

        deskripsi.setText(Description);
        // The flag URL is the fixed flag folder with bendera appended, so a bendera of x.png gives
        // a path ending in /x.png. A failed load shows the noimage drawable instead.
        Picasso.with(this).load("http://sportsdata.example/foto/bendera/" + Bendera)
                .error(R.drawable.noimage)
                .into(ivBendera);
        namaNegara.setText(Name);

        System.out.println("namaNegara" + Name + " " + Bendera + Description);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Detail Country");
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorCountry)));

        WebView webView = findViewById(R.id.countryWebView);
        // The page address ends with kode_negara; if that extra is missing, string concatenation
        // appends the text "null".
        webView.loadUrl("http://sportsdata.example//Country_webview/show_mobile/"+kodeNegara);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The up arrow acts as back, and true consumes the tap; other items fall through to
            // the default handler.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
