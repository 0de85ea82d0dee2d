/*
 * Fills two spinners, one with countries and one with sports, from two GET requests, then opens
 * DetailAthelet with the chosen ids, country name, flag and sport name. onCreate puts both
 * requests on the shared AppSingleton queue, and they may finish in either order. Each response
 * parses a JSON array into a model list and a parallel list of labels. It binds the labels to a
 * spinner and installs a listener that copies the selected model's fields into activity fields.
 * The button only reads those fields, so until a selection callback has run, the matching extras
 * are null.
 */
package id.caldafen.asiangames2018.role_public.athletes;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.ModelCabor;
import id.caldafen.asiangames2018.model.ModelCountry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AtheletsActivity extends AppCompatActivity {
    Spinner listCountry, listCabor;
    List<ModelCountry> modelListCountry;
    List<ModelCabor> modelListCabor;
    ModelCountry modelCountry;
    ModelCabor modelCabor;
    /**
     * Spinner labels. Position i here must match position i in modelListCountry, because the
     * selection listener uses the spinner position to index the model list.
     */
    List<String> NamaCountry = new ArrayList<>();
    List<String> NamaCabor = new ArrayList<>();
    /**
     * Selection state. The spinner listeners write these fields and the button's click handler
     * reads them. They stay null until the matching listener runs.
     */
    String id_country_selected, id_cabor_selected,namaNegara,cabor;

    private Button button;
    /**
     * Flag value of the selected country. It is passed on as the "flag" extra.
     */
    String bendera;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_athelets);
        listCountry = findViewById(R.id.spinner1);
        listCabor = findViewById(R.id.spinner2);
        // Both calls return at once after queuing a request. The spinners have no adapter until
        // their own response has been parsed.
        ListCountry();
        ListCabor();




        button = findViewById(R.id.btn_athelet);
        // Every click sends whatever the listeners last stored, so a click before either response
        // arrives sends null ids.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(AtheletsActivity.this,DetailAthelet.class);
                i.putExtra("idCountry",id_country_selected);
                i.putExtra("idCabor",id_cabor_selected);
                i.putExtra("nmNegara",namaNegara);
                i.putExtra("flag",bendera);
                i.putExtra("cabor",cabor);
                startActivity(i);


            }
        });


        // The up arrow this enables is handled in onOptionsItemSelected, which calls
        // onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("ATHELETS");
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorAtlit)));
    }

    /**
     * Requests the country list, builds modelListCountry and NamaCountry from it, and binds them
     * to the first spinner. Nothing is returned; all results reach the UI through the Volley
     * callback.
     */
    private void ListCountry() {
        StringRequest reqData = new StringRequest(Request.Method.GET, "http://sports-data.example/api_data/getCountry", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObj = new JSONObject(response);

                    // A fresh model list is created on each response, while NamaCountry is
                    // declared with the field and only appended to here.
                    modelListCountry = new ArrayList<>();
                    // Reading the value with getString and re-parsing it accepts "country" either
                    // as a nested JSON array or as a string that holds one.
                    String array = jsonObj.getString("country");
                    JSONArray jsonArray = new JSONArray(array);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Every key below is required. A missing key makes getString throw
                        // JSONException, which ends the loop and skips the adapter setup below.
                        String id_negara = jsonObject.getString("id_negara");
                        String nama_negara = jsonObject.getString("nama_negara");
                        String kode_negara = jsonObject.getString("kode_negara");
                        String bendera = jsonObject.getString("bendera");
                        String description = jsonObject.getString("description");
                        String title = jsonObject.getString("title");
                        String address = jsonObject.getString("address");
                        String phone = jsonObject.getString("phone");
                        String fax = jsonObject.getString("fax");
                        String email = jsonObject.getString("email");
                        String website = jsonObject.getString("website");
                        String president = jsonObject.getString("president");
                        String ceo = jsonObject.getString("secretary_general");
                        String ioc_recognition = jsonObject.getString("recognition_base");
                        ModelCountry modelCountry = new ModelCountry(id_negara, nama_negara, kode_negara, bendera, description, title, address, phone, fax, email, website, president, ceo, ioc_recognition);
                        // The field keeps the last country built. The selection listener does not
                        // use it.
                        AtheletsActivity.this.modelCountry = modelCountry;
                        NamaCountry.add(nama_negara);
                        modelListCountry.add(modelCountry);
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(AtheletsActivity.this, android.R.layout.simple_spinner_item, NamaCountry);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    listCountry.setAdapter(adapter);
                    listCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Position i from the spinner indexes the model list directly. For
                            // example, choosing the third label reads modelListCountry.get(2).
                            id_country_selected = modelListCountry.get(i).getCountryId();
                            namaNegara = modelListCountry.get(i).getCountryName();
                            bendera = modelListCountry.get(i).getCountryFlag();


                            System.out.println("spin1 :" + id_country_selected);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                } catch (JSONException e) {
                    // A parse failure is only logged. If it happens before setAdapter, the spinner
                    // stays empty and the selection fields stay null.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                System.out.println("masuk2");
                // Any Volley error, whether network, timeout or a server error status, ends in the
                // same long toast, and the spinner stays empty.
                Toast.makeText(AtheletsActivity.this, "Periksa Koneksi Internet Anda", Toast.LENGTH_LONG).show();
            }
        });
        // Queued on the app-wide request queue under the same tag string that ListCabor uses.
        AppSingleton.getInstance(AtheletsActivity.this).addToRequestQueue(reqData, "post request login");
    }

    /**
     * Mirrors ListCountry for sports. It parses the "cabor" array into ModelCabor objects and
     * labels and binds them to the second spinner.
     */
    private void ListCabor() {
        StringRequest reqData = new StringRequest(Request.Method.GET, "http://sports-data.example/api_data/getCabor", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    modelListCabor = new ArrayList<ModelCabor>();
                    String array = jsonObj.getString("cabor");
                    JSONArray jsonArray = new JSONArray(array);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String id_cabor = jsonObject.getString("id_cabor");
                        String cabor = jsonObject.getString("nama_cabor");
                        String logo = jsonObject.getString("logo_cabor");
                        // The modelCabor field is overwritten on each pass, so after the loop it
                        // holds the last sport parsed.
                        modelCabor = new ModelCabor(id_cabor, cabor, logo);
                        NamaCabor.add(cabor);
                        modelListCabor.add(modelCabor);
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(AtheletsActivity.this, android.R.layout.simple_spinner_item, NamaCabor);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    listCabor.setAdapter(adapter);
                    listCabor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // The sport id and name are taken from the same index as the chosen
                            // label and later sent as "idCabor" and "cabor".
                            id_cabor_selected = modelListCabor.get(i).getCaborId();
                            cabor = modelListCabor.get(i).getCaborName();

                            System.out.println("spin2 :" + id_cabor_selected);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                System.out.println("masuk2");
                Toast.makeText(AtheletsActivity.this, "Periksa Koneksi Internet Anda", Toast.LENGTH_LONG).show();
            }
        });
        AppSingleton.getInstance(AtheletsActivity.this).addToRequestQueue(reqData, "post request login");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home/up item is handled here. Other items fall through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

}
