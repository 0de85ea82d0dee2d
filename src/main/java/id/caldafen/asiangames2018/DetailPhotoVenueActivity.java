/*
 * Shows one venue photo. The image file name and caption arrive as intent extras. The file name is
 * appended to a fixed venue-photo base URL and loaded by Picasso into the image view, and the
 * caption goes to the title text.
 */
package id.caldafen.asiangames2018;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class DetailPhotoVenueActivity extends AppCompatActivity {
    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_photo_venue);
        mContext = this;

        TextView textViewNamaFoto = findViewById(R.id.tv_nama_foto);
        TextView textViewDesk = findViewById(R.id.tv_deskripsi);

        ImageView imageViewDetail = findViewById(R.id.imageNews);

        //Back to previuos activity
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        final Intent in = getIntent();
        // foto_venue carries only the file name; the base path is added when the image is loaded
        // below.
        String urlImage = in.getStringExtra("foto_venue");
        String nama_foto = in.getStringExtra("nama_foto");

        System.out.println("urlImage " + urlImage);
        // Picasso loads asynchronously; if the download or decode fails, the noimage drawable is
        // shown instead.
        Picasso.with(mContext).load("http://venueapp.example/foto/venue/"+urlImage).error(R.drawable.noimage).into(imageViewDetail);

        textViewNamaFoto.setText(nama_foto);
        System.out.println("kampret1 " + urlImage +" "+ nama_foto);
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        // The up arrow enabled above arrives as android.R.id.home and returns to the previous
        // screen; other items fall through to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
