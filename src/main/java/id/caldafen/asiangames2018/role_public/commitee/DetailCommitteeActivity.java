/*
 * Shows one committee entry passed in from the list. It reads four string extras from the starting
 * Intent, fills the name and jabatan text views, renders deskripsi as HTML and loads the photo
 * with Picasso. The action bar gets an up arrow that behaves like back.
 */
package id.caldafen.asiangames2018.role_public.commitee;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.caldafen.asiangames2018.R;

public class DetailCommitteeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_committee);

        TextView tvNamaCommite = findViewById(R.id.tv_namacommite);
        TextView tvJabatanCommite = findViewById(R.id.tv_jabatancommitee);
        TextView tvDeskripsi = findViewById(R.id.tv_deskripsiCommite);
        ImageView ivFoto = findViewById(R.id.imageView);

        Intent intent = getIntent();
        // These keys must match the ones written by CommitteeFragment; getStringExtra returns null
        // for any key that is not present.
        String namaCommite = intent.getStringExtra("nama_commite");
        String jabatanCommite = intent.getStringExtra("jabatan");
        String fotoCommite = intent.getStringExtra("foto");
        String deskripsiCommite = intent.getStringExtra("deskripsi");

        tvNamaCommite.setText(namaCommite);
        tvJabatanCommite.setText(jabatanCommite);
        // Html.fromHtml turns markup in deskripsi into styled text instead of showing the raw
        // tags.
        tvDeskripsi.setText(Html.fromHtml(deskripsiCommite));
        // The photo URL is the fixed photo folder with foto appended, so a foto of a.jpg gives a
        // path ending in /a.jpg. If loading fails, Picasso shows the noimage drawable instead.
        Picasso.with(this).load("http://sportsdata.example/foto/commite/" + fotoCommite)
                .error(R.drawable.noimage)
                .into(ivFoto);
        System.out.println("kampretos " +namaCommite +" "+  jabatanCommite + " " +  fotoCommite + " " +deskripsiCommite);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Detail Commitee");
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorCommiitee)));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The up arrow acts as back, and true consumes the tap; other items go to the default
            // handler.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
