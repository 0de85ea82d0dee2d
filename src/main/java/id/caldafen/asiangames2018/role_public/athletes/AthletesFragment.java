/*
 * Fills a country spinner and a sport spinner inside a fragment and opens DetailAthelet with the
 * chosen values when the button is pressed. onCreateView inflates the layout and starts both GET
 * requests on the shared AppSingleton queue. Each response rebuilds its model list and label list,
 * binds the labels to a spinner, and installs a listener that copies the selected model's fields
 * into fragment fields. The button's click handler sends those fields as extras. The Volley
 * callbacks check getActivity() first, so a reply that arrives after the fragment is detached
 * touches no views.
 */
package id.caldafen.asiangames2018.role_public.athletes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.adapter.AdapterIconVenue;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.ModelCabor;
import id.caldafen.asiangames2018.model.ModelCountry;
import id.caldafen.asiangames2018.model.ModeliconVenue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AthletesFragment extends Fragment {
    /**
     * Sport models, index-aligned with NamaCabor. Both are rebuilt on each sport response.
     */
    List<ModelCabor> modelListCabor;
    ModelCabor modelCabor;
    List<String> NamaCabor = new ArrayList<>();

    Spinner spinnerlistCabor, spinnerlistCountry, listCabor;
    List<ModelCountry> modelListCountry;
    List<String> NamaCountry = new ArrayList<>();
    ModelCountry modelCountry ;

    /**
     * p_nama is written twice: by the parsing loop for each country, and again by the country
     * selection listener. The button sends whichever value was written last as "nmNegara".
     */
    private String idNegara, p_nama;

    private ModeliconVenue model;
    private List<ModeliconVenue> modelList;
    private AdapterIconVenue adapter;
    private GridView lv;
   private Button button;

   /**
    * id_cabor_selected, cabor and idLokasi are written only by the spinner listeners, so they stay
    * null until a selection callback runs. flagg is also written by the parsing loop.
    */
   private String id_cabor_selected,idLokasi,flagg,cabor,bendera;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // The view is inflated without attaching it, because the fragment manager adds the
        // returned view to the container.
        View view = inflater.inflate(R.layout.fragment_athletes, container, false);
        // These spinners belong to the inflated view. The callbacks that set their adapters keep
        // using these references.
        spinnerlistCabor = view.findViewById(R.id.spinner2);
        spinnerlistCountry = view.findViewById(R.id.spinnerlokasi);
       // Both requests start at view creation and resolve in any order. The callbacks call
       // getActivity(), so they return at once if the fragment was detached before the reply
       // arrived.
       ListCabor();
       ListCountry();


       button = view.findViewById(R.id.btn_athelet);
       button.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // The keys match the ones DetailAthelet reads. idLokasi, p_nama, flagg,
               // id_cabor_selected and cabor follow the spinners' selections.
               Intent i = new Intent(getActivity() , DetailAthelet.class);
               i.putExtra("idCountry",idLokasi);
               i.putExtra("idCabor",id_cabor_selected);
               i.putExtra("nmNegara",p_nama);
               i.putExtra("flag", flagg);
               i.putExtra("cabor",cabor);
               startActivity(i);
           }
       });


        return view;
    }

    private void ListCabor() {
        StringRequest reqData = new StringRequest(Request.Method.GET, "http://sports-data.example/api_data/getCabor", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (getActivity() == null) return;

                try {
                    // Prints the raw response before parsing, for debugging.
                    System.out.println("jourdy"+response);
                    // A body that is not a JSON object throws here. The catch below only logs it,
                    // so the sport spinner keeps its previous adapter, or none.
                    JSONObject jsonObj = new JSONObject(response);

                    // The model list is recreated and the labels are cleared together. NamaCabor
                    // lives as long as the fragment instance, so a second onCreateView would
                    // otherwise duplicate the labels and shift them away from the model indices.
                    modelListCabor = new ArrayList<ModelCabor>();
                    NamaCabor.clear();
                    // Reading with getString and re-parsing accepts "cabor" either as a nested
                    // JSON array or as a string that holds one.
                    String array = jsonObj.getString("cabor");
                    JSONArray jsonArray = new JSONArray(array);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Each of these keys is required. A missing one throws JSONException and
                        // stops the loop before the adapter is set.
                        String id_cabor = jsonObject.getString("id_cabor");
                        String nama_cabor = jsonObject.getString("nama_cabor");
                        String logo = jsonObject.getString("logo_cabor");
                        modelCabor = new ModelCabor(id_cabor,nama_cabor,logo);
                        NamaCabor.add(nama_cabor);
                        modelListCabor.add(modelCabor);
                    }
                    // getActivity() serves as the adapter context here. The null check at the top
                    // of onResponse has already returned if the fragment is detached.
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,NamaCabor);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerlistCabor.setAdapter(adapter);
                    spinnerlistCabor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // The spinner position indexes modelListCabor, which was rebuilt
                            // together with NamaCabor in this same response.
                            id_cabor_selected = modelListCabor.get(i).getCaborId();
                            cabor = modelListCabor.get(i).getCaborName();
                            System.out.println("Rfv :"+id_cabor_selected);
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
                if (getActivity() == null) return;
                // The application context is used for the toast, and the check above skips it once
                // the fragment is detached.
                Toast.makeText(getActivity().getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_LONG).show();
            }
        });
        // This runs from onCreateView, while getActivity() returns the host activity. The request
        // shares its tag string with ListCountry.
        AppSingleton.getInstance(getActivity().getApplicationContext()).addToRequestQueue(reqData, "post request login");

    }

    private void ListCountry() {
        // Requests the country list, parses every country field into a ModelCountry, and binds the
        // names to the location spinner.
        final StringRequest reqData = new StringRequest(Request.Method.GET, "http://sports-data.example/api_data/getCountry", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (getActivity() == null) return;

                try {
                    JSONObject jsonObj = new JSONObject(response);

                    modelListCountry = new ArrayList<ModelCountry>();
                    // Cleared for the same reason as NamaCabor: labels and modelListCountry must
                    // stay index-aligned across repeated view creation.
                    NamaCountry.clear();
                    // The same getString-then-parse pattern as ListCabor, applied to the "country"
                    // key.
                    String array = jsonObj.getString("country");
                    JSONArray jsonArray = new JSONArray(array);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                         // idNegara, p_nama and flagg are fields, and each pass overwrites them
                         // until a selection sets them.
                         idNegara = jsonObject.getString("id_negara");
                         p_nama = jsonObject.getString("nama_negara");
                        String kode_negara = jsonObject.getString("kode_negara");
                        String bendera = jsonObject.getString("bendera");
                        // flagg is written on each pass as well, so after the loop it holds the
                        // last country's flag until a selection overwrites it.
                        flagg=bendera;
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
                         // The modelCountry field ends up holding the last country parsed.
                         modelCountry = new ModelCountry(idNegara,p_nama,kode_negara,bendera,description,title,address,phone,fax,email,website,president,ceo,ioc_recognition);
                        NamaCountry.add(p_nama);
                        modelListCountry.add(modelCountry);
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,NamaCountry);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerlistCountry.setAdapter(adapter);
                    spinnerlistCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                             // modelListCountry is rebuilt before this adapter is set, so position i
                             // is valid for it.
                             idLokasi= modelListCountry.get(i).getCountryId();
                             p_nama = modelListCountry.get(i).getCountryName();
                             flagg = modelListCountry.get(i).getCountryFlag();
                            System.out.println("idCityLokasi :"+idLokasi);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });



                } catch (JSONException e) {
                    // A JSON error is only printed. If it occurs mid-loop, the lists keep the
                    // entries parsed so far, but no adapter is attached.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                System.out.println("masuk2");
                if (getActivity() == null) return;
                Toast.makeText(getActivity().getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_LONG).show();
            }
        });
        // Queued on the app-wide queue from onCreateView, alongside the sport request.
        AppSingleton.getInstance(getActivity().getApplicationContext()).addToRequestQueue(reqData, "post request login");

    }
}
