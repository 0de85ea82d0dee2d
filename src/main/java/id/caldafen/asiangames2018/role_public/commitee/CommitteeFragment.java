/*
 * Loads the same committee list inside a host activity and lets the user open one entry in detail.
 * onCreateView inflates the layout, binds the ListView and calls showCommite, which queues a
 * Volley GET request. The response listener parses the "commite" array into ModelCommite objects,
 * sets an AdapterCommite and installs a click listener. A click copies the chosen item's name,
 * jabatan, foto and deskripsi into Intent extras and starts DetailCommitteeActivity, which reads
 * them back under the same keys.
 */
package id.caldafen.asiangames2018.role_public.commitee;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.adapter.AdapterCommite;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.ModelCommite;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommitteeFragment extends Fragment {
    private AdapterCommite adapter;
    private ModelCommite model;
    private ListView lv;
    private List<ModelCommite> modelList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_committee, container, false);
        // The view is bound before showCommite so that the later callback has a view to fill.
        lv = view.findViewById(R.id.list_commitee);

        showCommite();
        return view;
    }

    private void showCommite() {


        StringRequest request = new StringRequest(Request.Method.GET, "http://sportsdata.example/api_data/getCommite",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The reply can arrive after the fragment has been detached from its
                        // activity. getActivity() then returns null and building the adapter or a
                        // Toast would fail, so the callback drops the result.
                        if (getActivity() == null) return;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("commite");
                            modelList = new ArrayList<>();
                            System.out.println("liat " + response);
                            // An entry missing any of these keys throws JSONException and abandons
                            // the whole reply, leaving the list with no adapter and no click
                            // listener.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                String id_commite = obj.getString("id_commite");
                                String nama_commite = obj.getString("nama_commite");
                                String jabatan = obj.getString("jabatan");
                                String foto = obj.getString("foto");
                                String deskripsi = obj.getString("deskripsi");

                                model = new ModelCommite(id_commite, nama_commite, jabatan, foto, deskripsi);
                                modelList.add(model);
                                System.out.println("DATA RESPONSE " + response);


                            }
                            adapter = new AdapterCommite(getActivity(), modelList);
                            lv.setAdapter(adapter);
                            // The listener is installed only after a successful parse, so taps do
                            // nothing until data has arrived.
                            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    Intent intent = new Intent(getActivity().getApplicationContext(),
                                            DetailCommitteeActivity.class);
                                    // position indexes modelList directly, which works because
                                    // this same list backs the adapter in the same order. The
                                    // extra keys must match the getStringExtra keys in
                                    // DetailCommitteeActivity; id_commite is not passed.
                                    intent.putExtra("nama_commite", modelList.get(position).getNamaCommite());
                                    intent.putExtra("jabatan", modelList.get(position).getJabatanCommite());
                                    intent.putExtra("foto", modelList.get(position).getFotoCommite());
                                    intent.putExtra("deskripsi", modelList.get(position).getDeksripsi());

                                    startActivity(intent);

                                }
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // This is the same detached-fragment guard as on the success path, applied before
                // the activity is used for the toast.
                if (getActivity() == null) return;
                Toast.makeText(getActivity().getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_SHORT).show();


            }
        });
        // This runs during onCreateView while the fragment is attached, so getActivity() is
        // non-null here; the queue call returns immediately.
        AppSingleton.getInstance(getActivity().getApplicationContext()).addToRequestQueue(request, "get request report");
        System.out.println("hasil " + request);


    }
}
