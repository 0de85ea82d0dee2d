/*
 * Fragment form of the news list: onCreateView inflates the layout, finds the ListView, starts a
 * GET for getNewsUpdate and returns the view before any data has arrived. The response callback
 * parses the "news_ler" array into ModelNewsBaru objects, stores them in modelList, then attaches
 * the adapter and a click listener that opens DetailNewsBaru with the same extra keys
 * NewsActivityBaru uses. Because the response can arrive after the fragment has left its activity,
 * both callbacks first check getActivity() and return when it is null. Row positions index
 * directly into modelList.
 */
package id.caldafen.asiangames2018.role_public.news_baru;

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
import id.caldafen.asiangames2018.adapter.AdapterNewsBaru;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.ModelNewsBaru;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragmentBaru extends Fragment {

    private AdapterNewsBaru adapter;
    private ListView lv;
    /**
     * Holds only the last parsed item; the adapter and click handler use modelList.
     */
    private ModelNewsBaru model;
    private List<ModelNewsBaru> modelList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_news_volunteer_baru, container, false);
        // lv must be assigned before showReport, because the response callback sets its adapter
        // and listener.
        lv = rootView.findViewById(R.id.lv_news);


        // onCreateView can run again when the fragment's view is recreated, and each run sends a
        // new request and rebuilds the list.
        showReport();



        // Returned at once; the list fills in later when the response callback runs.
        return rootView;

    }


    private void showReport() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "http://news-portal.example/api_data/getNewsUpdate",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Returning here skips parsing entirely, so a response for a detached
                        // fragment is dropped without touching lv.
                        if (getActivity() == null) return;


                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing or non-array "news_ler" throws, and the catch leaves the
                            // ListView without an adapter.
                            JSONArray jsonArray = jsonObject.getJSONArray("news_ler");
                            modelList = new ArrayList<>();
                            System.out.println("liat " +response);


                            // Any element lacking one of the ten keys makes getString throw,
                            // ending the loop before the adapter is set, so nothing from that
                            // response is shown.
                            for (int a = 0; a < jsonArray.length(); a++) {

                                JSONObject jo = jsonArray.getJSONObject(a);
                                String get_id_news = jo.getString("id_news");
                                String get_title_news = jo.getString("title_news");
                                String get_content_news = jo.getString("content_news");
                                String get_created_date = jo.getString("created_date");
                                String get_gambar_news = jo.getString("gambar_news");
                                String get_nama = jo.getString("nama");
                                String get_modified_date = jo.getString("modified_date");
                                String get_categori_news = jo.getString("id_kategori_berita");
                                String get_tags_news = jo.getString("tags_news");
                                String get_read_user = jo.getString("read_user");

                                // The constructor's argument order differs from the read order:
                                // tags_news is fourth, after content_news.
                                model =  new ModelNewsBaru(
                                        get_id_news,get_title_news,get_content_news,get_tags_news,get_created_date,
                                        get_nama,get_gambar_news,get_modified_date,get_categori_news,get_read_user);

                                modelList.add(model);
                                System.out.println("DATA RESPONSE " +response);
                            }

                            // The fragment is still attached here: getActivity() returns null
                            // after detach, and the callback returns at once then.
                            adapter = new AdapterNewsBaru(getActivity(), modelList);
                            lv.setAdapter(adapter);
                            System.out.println("DATA JOOS " +response);
                            // Set after the adapter so a clicked position always refers to an
                            // element of the modelList built above.
                            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
                                    // The list can only be tapped while this fragment's view is
                                    // shown, when getActivity() returns its host.
                                    Intent intent = new Intent(getActivity().getApplicationContext(), DetailNewsBaru.class);

                                    intent.putExtra("title_news", modelList.get(position).getTitleNews());
                                    intent.putExtra("content_news", modelList.get(position).getContentNews());
                                    intent.putExtra("created_date", modelList.get(position).getCreatedDate());
                                    intent.putExtra("gambar_news", modelList.get(position).getGambarNews());
                                    intent.putExtra("nama", modelList.get(position).getCreatedBy());
                                    intent.putExtra("tags_news", modelList.get(position).getTagsNews());
                                    intent.putExtra("id_kategori_berita", modelList.get(position).getCategoryNews());
                                    intent.putExtra("modified_date", modelList.get(position).getModifiedDate());
                                    // Fragment.startActivity hands the intent to the host
                                    // activity, so the detail screen opens above it.
                                    startActivity(intent);
                                }
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (getActivity() == null) return;

                        // Needs the fragment attached too, since getActivity() is dereferenced
                        // here; the check above returns when it is not.
                        Toast.makeText(getActivity().getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        // Runs synchronously from onCreateView, when the fragment is attached, so getActivity()
        // here is the host activity.
        AppSingleton.getInstance(getActivity().getApplicationContext()).addToRequestQueue(stringRequest, "get request report");

        System.out.println("hasil " +stringRequest);



    }

}
