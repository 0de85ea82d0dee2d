/*
 * Fragment form of the cabor grid: inflates a GridView, requests the same getCabor endpoint and
 * fills the grid with ModelCabor items through AdapterSchedule. The request starts inside
 * onCreateView, so its response may arrive after the fragment has left its activity. Both
 * callbacks check getActivity() first and drop the result in that case. That check must come first
 * because the adapter and the toast both use the hosting activity as their context.
 */
package id.caldafen.asiangames2018.role_public.schedule;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ScheduleResultFragment extends Fragment{
    /**
     * Assigned before showReport is called, so the response listener finds it set.
     */
    private GridView lv;
    private ModelCabor model;
    /**
     * A new list is built per successful response; earlier contents are discarded, not merged.
     */
    private List<ModelCabor> modelList;
    private AdapterSchedule adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedinstanceState){
        View view = inflater.inflate(R.layout.fragment_schedule_result, container, false);

        lv = view.findViewById(R.id.schedule_result);

        // Runs on every onCreateView, so coming back to this fragment after its view was destroyed
        // sends a new request and rebuilds the grid.
        showReport();

        return view;
    }

    private void showReport(){

        StringRequest request = new StringRequest(Request.Method.GET, "http://backend.example/api_data/getCabor",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String respons) {
                        // Without a host activity there is no context for AdapterSchedule, so the
                        // parsed data is skipped.
                        if (getActivity() == null) return;

                            try {

                                // A missing "cabor" key or a non-JSON body throws here; the catch
                                // only prints the trace, so the grid gets no adapter.
                                JSONArray jsonArray = new JSONObject(respons).getJSONArray("cabor");
                                modelList = new ArrayList<>();

                                System.out.println("liat " + respons);
                                for(int i= 0;i<jsonArray.length();i++){

                                    JSONObject jObj = jsonArray.getJSONObject(i);
                                    // Every entry must carry all three keys; one missing key
                                    // throws and discards the whole list, not just that entry.
                                    String id_cabor = jObj.getString("id_cabor");
                                    String nama_cabor = jObj.getString("nama_cabor");
                                    String logo_cabor= jObj.getString("logo_cabor");
                                    model = new ModelCabor(id_cabor,nama_cabor, logo_cabor);
                                    modelList.add(model);

                                    System.out.println("DATA RESPONSE "+respons);
                                }

                                adapter = new AdapterSchedule(getActivity(),modelList);
                                lv.setAdapter(adapter);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (getActivity() == null) return;
                Toast.makeText(getActivity().getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_SHORT).show();

            }
        });
        // getActivity() is called here without a check because onCreateView runs while the
        // fragment is attached.
        AppSingleton.getInstance(getActivity().getApplicationContext()).addToRequestQueue(request,"get request report");
        System.out.println("hasil "+request);

    }

}
