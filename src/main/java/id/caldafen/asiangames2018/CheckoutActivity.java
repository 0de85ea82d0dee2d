package id.caldafen.asiangames2018;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

public class CheckoutActivity extends AppCompatActivity {

    Button button;
    ListView lv;
    CustomAdapter adapter;
    String[] daftarno = {"1", "2", "3", "4", "5", "6"};
    String[] daftaritem = {"Kaos Asian Games", "Topi", "Jaket", "Sendal", "Kaos Asian Games", "Topi"};
    String[] daftarsize = {"M", "-", "M","36","L","-"};
    String[] daftarharga = {"Rp.50.000", "Rp.60.000","Rp.100.000","Rp.35.000","Rp.50.000","Rp.35.000"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        button = findViewById(R.id.button_proceed_to_payment);
        Spinner spinner = findViewById(R.id.spinner_payment_method);

        //Payment Method
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.payment_method));
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinner.setAdapter(adapter);

        //Button to Petunjuk Pembayaran
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //membuat intent untuk pindah tampilan
                Intent Move_page = new Intent(getApplicationContext(), PetunjukPembayaranActivity.class);
                startActivity(Move_page);
            }
        });

        //ListView
        lv = findViewById(R.id.list_checkout);
        this.adapter = new CustomAdapter(daftarno, daftaritem, daftarsize, daftarharga, this, "Listview_checkout");
        lv.setAdapter(this.adapter);
    }

}
