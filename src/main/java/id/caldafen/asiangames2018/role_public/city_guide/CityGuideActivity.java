/*
 * City picker screen with two image buttons. Each button opens a city list activity and passes a
 * fixed id and city name as extras. The action bar gets an up arrow, a title and the city guide
 * colour. The Jakarta button sends the keys keyName and kota1, and the Palembang button sends key
 * and kota2. These are the keys each list screen reads back.
 */
package id.caldafen.asiangames2018.role_public.city_guide;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import id.caldafen.asiangames2018.R;

public class CityGuideActivity extends AppCompatActivity {

    /**
     * These values only travel as intent extras. The Jakarta list is keyed by keyName/kota1 and
     * the Palembang list by key/kota2.
     */
    String value="1";
    String kota1="Jakarta";
    String value2="2";
    String kota2="Palembang";
    private ImageButton buttonjakarta;
    private ImageButton buttonpalembang;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_guide);

        buttonjakarta = findViewById(R.id.imageButtonJakarta);
        buttonpalembang = findViewById(R.id.imageButtonPalembang);



        // getSupportActionBar() is used without a null check, so the activity theme must provide
        // an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("City Guide");

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorCityGuide)));

        buttonjakarta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(CityGuideActivity.this,CityGuideListJakarta.class);
                intent.putExtra("keyName",value);
                intent.putExtra("kota1", kota1);
                startActivity(intent);
            }
        });

        buttonpalembang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CityGuideActivity.this,CityGuideListPalembang.class);
                intent.putExtra("key",value2);
                intent.putExtra("kota2", kota2);
                startActivity(intent);
            }
        });

    }
    /**
     * The up arrow arrives as android.R.id.home and is handled like the back button. Returning
     * true consumes it, and every other item goes to the superclass.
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
