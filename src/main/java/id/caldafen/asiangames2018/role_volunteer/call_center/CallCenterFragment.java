/*
 * Lists call-center contacts fetched from the backend and lets the user dial one after a
 * confirmation. showData sends a GET request; its listener turns the "call_center" array into
 * ModelCommite items, then attaches an AdapterCallCenter and a click listener to the list. A click
 * reads the tapped row's name and number from modelList by position, so the listener relies on
 * that list matching the adapter's rows. Confirming opens the dialer with the number filled in.
 * Callbacks that arrive after the fragment is detached are dropped.
 */
package id.caldafen.asiangames2018.role_volunteer.call_center;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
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
import id.caldafen.asiangames2018.adapter.AdapterCallCenter;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.ModelCommite;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CallCenterFragment extends Fragment {
    /**
     * Rebuilt on each successful response and read by position in the click listener, so it must
     * stay the same list the adapter shows.
     */
    private List<ModelCommite> modelList;
    private ModelCommite model;
    private AdapterCallCenter adapter;
    ListView listView;
    /**
     * font holds the Lato regular face loaded from the app's assets in onCreateView.
     */
    Typeface font,fontbold;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedinstanceState){
        View callCenter = inflater.inflate(R.layout.fragment_call_center, container, false);

        listView = callCenter.findViewById(R.id.listView);


        // Needs the activity's AssetManager, so it runs while the fragment is attached;
        // createFromAsset throws if the font file is missing from the assets.
        font = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Lato-Regular.ttf");

        showData();

        return callCenter;
    }
    private void showData(){

        StringRequest request = new StringRequest(Request.Method.GET, "http://backend.example/api_data/getCallCenter",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String respons) {
                        // A detached fragment has no activity for the adapter, toast or dialog, so
                        // the response is ignored.
                        if (getActivity() == null) return;

                        try {

                            JSONArray jsonArray = new JSONObject(respons).getJSONArray("call_center");
                            modelList = new ArrayList<>();

                            System.out.println("liat " + respons);
                            for(int i= 0;i<jsonArray.length();i++){

                                JSONObject jObj = jsonArray.getJSONObject(i);
                                String id=jObj.getString("id");
                                String nama_commite = jObj.getString("nama");
                                // the phone number is kept in the position field of ModelCommite
                                String jabatan_commite = jObj.getString("telp");
                                String url_image = jObj.getString("url_image");
                                // The fifth constructor argument is passed as an empty string for
                                // every call-center entry.
                                model = new ModelCommite(id,nama_commite, jabatan_commite,url_image,"");
                                modelList.add(model);

                                System.out.println("DATA RESPONSE "+respons);
                            }
                            // An empty array shows the toast but still goes on to set an adapter
                            // over the empty list, which clears any list shown before.
                            if(jsonArray.length()==0){
                                Toast.makeText(getActivity().getApplicationContext(),"No data found",Toast.LENGTH_SHORT).show();
                            }

                            adapter = new AdapterCallCenter(getActivity(),modelList);
                            listView.setAdapter(adapter);
                            // Set together with the adapter, so rows can only be clicked once data
                            // has loaded.
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    // ACTION_DIAL only opens the dialer with the number filled in;
                                    // the user still places the call, so no call permission is
                                    // needed.
                                    final Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                    // Position i indexes modelList directly; for example, tapping
                                    // the second row whose telp is 12345 gives the URI tel:12345.
                                    callIntent.setData(Uri.parse("tel:" + modelList.get(i).getJabatanCommite()));

                                    // The message reads "Do you want to call <name>(<number>)?",
                                    // taken from the same row as the intent.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                            .setMessage("Do you want to call "+modelList.get(i).getNamaCommite()+"("+modelList.get(i).getJabatanCommite()+")?")
                                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    // Starts the dial intent captured from the enclosing
                                                    // click; "No" has a null listener, so it only closes
                                                    // the dialog.
                                                    startActivity(callIntent);
                                                }
                                            })
                                            .setNegativeButton("No",null);
                                    builder.show();

                                }
                            });
                        } catch (JSONException e) {
                            // A parse error, such as an entry missing "telp", aborts the list and
                            // only prints a trace; no adapter or click listener is set then.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (getActivity() == null) return;
                // A network failure shows a short toast; the list stays empty until the fragment's
                // view is created again.
                Toast.makeText(getActivity().getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_SHORT).show();

            }
        });
        AppSingleton.getInstance(getActivity().getApplicationContext()).addToRequestQueue(request,"get request report");
        System.out.println("hasil "+request);

    }
}
