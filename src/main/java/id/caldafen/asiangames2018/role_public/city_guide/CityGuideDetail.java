/*
 * Detail screen for one guide entry. It reads the name, photo file name and description that a
 * city list put in the launching intent. The text is shown in the Lato font and the photo is
 * loaded from the remote foto/city folder.
 */
package id.caldafen.asiangames2018.role_public.city_guide;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.caldafen.asiangames2018.R;

public class CityGuideDetail extends AppCompatActivity {
    Typeface lato;
    Typeface latobold;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_guide_detail);
        // Loaded from the app's assets folder on every onCreate and applied to both text views.
        lato = Typeface.createFromAsset(getApplication().getAssets(),"fonts/Lato-Regular.ttf");
        ImageView zoom = findViewById(R.id.imageView10);
        TextView tvJudul = findViewById(R.id.tv_judl);
        tvJudul.setTypeface(lato);
        TextView tvDeskripsi = findViewById(R.id.tv_deskripsi);
        tvDeskripsi.setTypeface(lato);

        Intent intent = getIntent();

        String judul=intent.getStringExtra("nama_city_guide");
        String foto=intent.getStringExtra("foto_city_guide");
        String deskripsi=intent.getStringExtra("deskripsi_city_guide");

        System.out.println("fotogan"+deskripsi);





        // The photo extra is a file name, not a full URL. It is appended to the base folder, so a
        // value like a.jpg becomes .../foto/city/a.jpg.
        String image = "http://cityguide-api.example/foto/city/"+foto;

        // Picasso loads the image asynchronously and shows the noimage drawable if the download or
        // decode fails.
        Picasso.with(this).load(image).error(R.drawable.noimage).into(zoom);
        tvJudul.setText(judul);
        tvDeskripsi.setText(deskripsi);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Detail City Guide");

    }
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
