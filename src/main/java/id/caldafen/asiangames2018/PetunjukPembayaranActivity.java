/*
 * Shows a fixed layout with an Up arrow in the action bar; tapping the arrow calls onBackPressed,
 * so it acts exactly like the Back key.
 */
package id.caldafen.asiangames2018;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Payment instructions shown after checkout; it takes no payment.
 */
public class PetunjukPembayaranActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_petunjuk_pembayaran);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Every other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
