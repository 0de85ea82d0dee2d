/*
 * Lists the athletes for one country and sport pair received through the intent extras. onCreate
 * reads the five extras and calls showAtltit with the two ids. showAtltit GETs the athlete array,
 * turns each entry into a ModelAtlit, and hands the list to AdapterAtlit for the ListView. The
 * header views are set inside the loop, so they show the last athlete's sport, country and flag.
 * With an empty array they keep their layout defaults. The nmNegara, flag and cabor extras are
 * stored and printed, but the header takes its values from the response.
 */
package id.caldafen.asiangames2018.role_public.athletes;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Picasso;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.adapter.AdapterAtlit;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.ModelAtlit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailAthelet extends AppCompatActivity {
    private ModelAtlit model;
    private List<ModelAtlit> modelList;
    private AdapterAtlit adapter;
    private SwipeRefreshLayout refreshLayout;
    private Context context;
    private ListView lv;
    private TextView tvNegara,tvCabor ;
    private ImageView img;
    String idCountry;
    String idCabor;
    String namaNeg;
    String benderaaa,cabor;
    private String foto;
    private String neg,bendera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_athelet);
        lv = findViewById(R.id.list_athelet);
        img =findViewById(R.id.bendera);
        tvNegara=findViewById(R.id.tv_negara);
        tvCabor =findViewById(R.id.tv_cabor);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Detail Athelets");

        // getExtras() returns the intent's extras bundle. A key that was put with a null value
        // reads back as null.
        idCountry = getIntent().getExtras().getString("idCountry");
        idCabor = getIntent().getExtras().getString("idCabor");
        namaNeg = getIntent().getExtras().getString("nmNegara");
        benderaaa=getIntent().getExtras().getString("flag");
        cabor=getIntent().getExtras().getString("cabor");

            System.out.println("menuAtlitDetail"+namaNeg+"bendera flag "+benderaaa);
        // This is the only network call on this screen. The list stays empty until it answers.
        showAtltit(idCountry, idCabor);
    }

    private void showAtltit(String idCountry, String idCabor) {
        // The ids are concatenated into the path unchanged. For example, idCountry "5" and idCabor
        // "12" give .../getAtlit/5/12, and a null id becomes the text "null" in the path.
        StringRequest reqData = new StringRequest(Request.Method.GET, "http://sports-data.example/api_data/getAtlit/" + idCountry + "/" + idCabor, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Unlike the spinner screens, getJSONArray requires "atlit" to be a real JSON
                    // array. A string value throws JSONException.
                    JSONArray jsonArray = jsonObject.getJSONArray("atlit");
                    modelList = new ArrayList<ModelAtlit>();
                    System.out.println("liat "+response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String id_atlit = object.getString("id_atlit");
                        String nama_atlit = object.getString("nama_atlit");
                        String tmp_lahir = object.getString("tempat_lahir");
                        String tgl_lahir = object.getString("tgl_lahir");
                         // foto, neg and bendera are fields overwritten on each pass, so after the
                         // loop they hold the last athlete's values.
                         foto = object.getString("foto");
                        String id_negara = object.getString("id_negara");
                        String id_cabor = object.getString("id_cabor");
                        String sex = object.getString("sex");
                        String nama_cabor = object.getString("nama_cabor");
                          neg = object.getString("nama_negara");
                        String kode_negara = object.getString("kode_negara");
                          bendera = object.getString("bendera");


                        model = new ModelAtlit(id_atlit,nama_atlit,tmp_lahir,tgl_lahir,foto,id_negara,id_cabor,sex,nama_cabor,neg,kode_negara,bendera);
                        modelList.add(model);
                        // The header is set on every pass rather than once, so with three athletes
                        // the views end up showing the third one's sport and country.
                        tvCabor.setText(nama_cabor);

                        System.out.println("JOoS "+response);
                        System.out.println("namaJos "+neg+" "+bendera+" "+foto);
                        tvNegara.setText(neg);
                        // The flag file name is appended to a fixed image URL. If Picasso cannot
                        // load it, R.drawable.noimage is shown instead. This load also restarts on
                        // every pass.
                        Picasso.with(DetailAthelet.this).load("http://sports-data.example/foto/bendera/"+bendera).error(R.drawable.noimage).into(img);


                    }
                    // A new adapter over the complete list is set once, after the loop. A JSON
                    // error inside the loop skips this step, so the list shows nothing.
                    adapter = new AdapterAtlit(DetailAthelet.this, modelList);
                    lv.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Any Volley error shows this short toast, and the list and header stay as they
                // were.
                Toast.makeText(getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_SHORT).show();
            }
        });
        AppSingleton.getInstance(DetailAthelet.this).addToRequestQueue(reqData, "get request report");
        // This prints the request object's string form right after it is queued, not the response.
        System.out.println("hasil " + reqData);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled in onCreate behaves like back. Other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

}
