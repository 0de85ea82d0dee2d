/*
 * Fetches the cabor list from the backend and shows it in a grid under a "Schedule & Result"
 * action bar with an up button. onCreate inflates the layout, styles the action bar, then calls
 * showReport, which sends one GET request. Its listener parses the "cabor" array into ModelCabor
 * items and only then attaches an AdapterSchedule to the grid, so the grid has no adapter until a
 * response has been parsed. A network error shows a short toast and leaves the grid empty.
 */
package id.caldafen.asiangames2018.role_public.schedule;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.adapter.AdapterSchedule;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.ModelCabor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleResultActivity extends AppCompatActivity {
    /**
     * Looked up in onCreate before showReport runs, because the response listener calls setAdapter
     * on it.
     */
    private GridView lv;
    /**
     * Reassigned on every loop pass, so after parsing it holds the last entry built.
     */
    private ModelCabor model;
    /**
     * Replaced with a fresh list on each successful response, so a repeated load never appends to
     * earlier results.
     */
    private List<ModelCabor> modelList;
    private AdapterSchedule adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_result);

        lv = findViewById(R.id.schedule_result);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Schedule & Result");

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorSchedule)));

        // Sent only after lv is assigned above, since the response callback needs the grid.
        showReport();
    }

    private void showReport(){

        // Volley delivers both listeners on the main thread, so they can set the adapter and show
        // toasts directly.
        StringRequest request = new StringRequest(Request.Method.GET, "http://backend.example/api_data/getCabor",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String respons) {

                        try {

                            // Throws JSONException if the body is not a JSON object or has no
                            // "cabor" array; the catch below then skips the adapter and the grid
                            // stays as it was.
                            JSONArray jsonArray = new JSONObject(respons).getJSONArray("cabor");
                            modelList = new ArrayList<>();

                            System.out.println("liat " + respons);
                            for(int i= 0;i<jsonArray.length();i++){

                                JSONObject jObj = jsonArray.getJSONObject(i);
                                // getString throws when a key is missing, which aborts the whole
                                // loop; for example, if the third of five entries lacks
                                // logo_cabor, none of the five is shown.
                                String id_cabor = jObj.getString("id_cabor");
                                String nama_cabor = jObj.getString("nama_cabor");
                                String logo_cabor= jObj.getString("logo_cabor");
                                model = new ModelCabor(id_cabor,nama_cabor, logo_cabor);
                                modelList.add(model);

                                System.out.println("DATA RESPONSE "+respons);
                            }

                            // Built once after the loop, over the complete list; an empty "cabor"
                            // array gives an empty grid with no message.
                            adapter = new AdapterSchedule(ScheduleResultActivity.this,modelList);
                            lv.setAdapter(adapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Any Volley failure, such as a timeout or no connection, ends here with a short
                // toast.
                Toast.makeText(getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_SHORT).show();

            }
        });
        // Passes the request and the tag "get request report" to AppSingleton's addToRequestQueue;
        // the other screens use the same tag string.
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(request,"get request report");
        System.out.println("hasil "+request);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reports android.R.id.home and is mapped to onBackPressed, so it behaves
        // like the back button, with true returned to mark it handled; any other item goes to the
        // superclass.
        switch(item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }


}
