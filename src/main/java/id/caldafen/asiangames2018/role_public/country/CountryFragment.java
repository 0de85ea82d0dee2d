/*
 * Loads the country grid and opens a detail screen for a tapped country. onCreateView binds the
 * GridView and calls showCountry, which queues a Volley GET request. On reply, the listener parses
 * the "country" array into ModelCountry objects, attaches an AdapterCountry and installs a click
 * listener. A tap copies thirteen of the chosen country's fields into Intent extras and starts
 * DetailCountryActivity, which reads them back by the same keys. Both callbacks check
 * getActivity() first because they may run after the fragment is detached.
 */
package id.caldafen.asiangames2018.role_public.country;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.adapter.AdapterCountry;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.ModelCountry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryFragment extends Fragment {
    private AdapterCountry adapter;
    private ModelCountry model;
    private GridView lv;
    private List<ModelCountry> modelList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_country, container, false);

        // The view is bound before showCountry because the callback writes into it.
        lv = view.findViewById(R.id.country);

        showCountry();
        return view;

    }

    private void showCountry() {
        StringRequest request = new StringRequest(Request.Method.GET, "http://sportsdata.example/api_data/getCountry",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A reply that arrives after the fragment has left its activity is
                        // ignored, since getActivity() would be null and the adapter and the click
                        // Intent would have no context.
                        if (getActivity() == null) return;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("country");
                            modelList = new ArrayList<>();
                            System.out.println("liat " + response);
                            // Each getString throws on a missing key, so one entry lacking any of
                            // the fourteen fields abandons the whole reply: neither the adapter
                            // nor the click listener is set.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                String id_negara = obj.getString("id_negara");
                                String nama_negara = obj.getString("nama_negara");
                                String kode_negara = obj.getString("kode_negara");
                                String bendera = obj.getString("bendera");
                                String description = obj.getString("description");
                                String title = obj.getString("title");
                                String address = obj.getString("address");
                                String phone = obj.getString("phone");
                                String fax = obj.getString("fax");
                                String email = obj.getString("email");
                                String website = obj.getString("website");
                                String president = obj.getString("president");
                                String secretary_general = obj.getString("secretary_general");
                                String recognition_base = obj.getString("recognition_base");


                                // The arguments are positional and must line up with the
                                // ModelCountry constructor's parameter order.
                                model = new ModelCountry(id_negara, nama_negara, kode_negara, bendera, description, title, address, phone, fax, email, website, president, secretary_general, recognition_base);
                                modelList.add(model);
                                System.out.println("DATA RESPONSE " + response);
                                System.out.println(description + "deskJosNegara");

                            }

                            // modelList is the same list the adapter shows, so a grid position
                            // maps straight to its entry when clicked.
                            adapter = new AdapterCountry(getActivity(), modelList);
                            lv.setAdapter(adapter);
                            // The listener is set only after a successful parse, so taps do
                            // nothing until data has arrived.
                            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    // The Intent only needs a context to name the target class;
                                    // the activity is then started through the fragment's own
                                    // startActivity.
                                    Intent intent = new Intent(getActivity().getApplicationContext(),
                                            DetailCountryActivity.class);
                                    // Each key must match a getStringExtra key in
                                    // DetailCountryActivity. id_negara is the one parsed field
                                    // that is not passed, and kode_negara is what the detail
                                    // screen appends to its web page address.
                                    intent.putExtra("nama_negara", modelList.get(position).getCountryName());
                                    intent.putExtra("bendera", modelList.get(position).getCountryFlag());
                                    intent.putExtra("description", modelList.get(position).getCountryDescription());
                                    intent.putExtra("title", modelList.get(position).getCountryTitle());
                                    intent.putExtra("address", modelList.get(position).getCountryAdress());
                                    intent.putExtra("phone", modelList.get(position).getCountryPhone());
                                    intent.putExtra("fax", modelList.get(position).getCountryFax());
                                    intent.putExtra("email", modelList.get(position).getCountryEmail());
                                    intent.putExtra("website", modelList.get(position).getCountryWebsite());
                                    intent.putExtra("president", modelList.get(position).getCountryPresident());
                                    intent.putExtra("secretary_general", modelList.get(position).getCountrySecretary());
                                    intent.putExtra("recognition_base", modelList.get(position).getCountryRecognition());
                                    intent.putExtra("kode_negara", modelList.get(position).getCountryCode());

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
        // This runs inside onCreateView while the fragment is attached, so getActivity() is
        // non-null at this point; the queue call returns immediately.
        AppSingleton.getInstance(getActivity().getApplicationContext()).addToRequestQueue(request, "get request report");
        System.out.println("hasil " + request);


    }
}
