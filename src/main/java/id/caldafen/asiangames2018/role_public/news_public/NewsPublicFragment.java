/*
 * Shows the same public news list as NewsActivityPublic, but as a fragment. onCreateView inflates
 * the layout, finds the ListView and calls showNewsPublict, which queues a GET on the shared
 * AppSingleton Volley queue. The reply's "news_public" array is turned into ModelNewsPublic items,
 * shown through AdapterNewsPublic, and a tap opens DetailNewsPublic with the item's fields as
 * extras. The reply can arrive after the fragment has left its activity, so both callbacks guard
 * against a missing activity.
 */
package id.caldafen.asiangames2018.role_public.news_public;

import android.content.Intent;
import android.graphics.Typeface;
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
import id.caldafen.asiangames2018.adapter.AdapterNewsPublic;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.ModelNewsPublic;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsPublicFragment extends Fragment {

    Typeface lato;

    private ListView lv;
    private List<ModelNewsPublic> modelList;
    private AdapterNewsPublic adapter;
    private ModelNewsPublic model;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this must
     * remain.
     */
    public NewsPublicFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_public, container, false);

        lato = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Lato-Regular.ttf");

        lv = view.findViewById(R.id.lv_news);
        // Called before the view is returned. The request runs asynchronously, so the list fills
        // in later.
        showNewsPublict();

        return view;
    }

    private void showNewsPublict(){
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "http://newsportal.example/api_data/getNewsPublic",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // If the fragment has been detached by the time the reply arrives,
                        // getActivity() is null. Building the adapter or the Intent would then
                        // fail, so the reply is dropped.
                        if (getActivity() == null) return;
                        try {
                            JSONObject jObj = new JSONObject(response);
                            JSONArray jArry = jObj.getJSONArray("news_public");

                            modelList = new ArrayList<ModelNewsPublic>();

                            System.out.println("liat " + response);

                            // getString throws on any missing key, so one incomplete item cancels
                            // the whole list and leaves the ListView without an adapter.
                            for (int i = 0; i < jArry.length(); i++) {
                                JSONObject Objek = jArry.getJSONObject(i);

                                String id_news = Objek.getString("id_news");
                                String title_news = Objek.getString("title_news");
                                String content_news = Objek.getString("content_news");
                                String tags = Objek.getString("tags_news");
                                String created_date = Objek.getString("created_date");
                                String created_by = Objek.getString("nama");
                                String gambar_news = Objek.getString("gambar_news");
                                String modified_date = Objek.getString("modified_date");
                                String kategori = Objek.getString("id_kategori_berita");



                                // The argument order is fixed by the constructor: tags come before
                                // created_date, matching the read order in this loop.
                                model = new ModelNewsPublic(id_news, title_news,content_news,tags,created_date,created_by, gambar_news,modified_date,kategori);

                                modelList.add(model);
                                System.out.println("DATA RESPONSE " + response);
                            }
                            // The activity serves as the adapter's context; it is non-null here
                            // because of the check at the top of this callback.
                            adapter = new AdapterNewsPublic(getActivity(), modelList);
                            lv.setAdapter(adapter);
                            System.out.println("DATA JOOS " + response);

                            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The extra keys match those DetailNewsPublic reads. position
                                    // indexes modelList, the same list this reply's adapter was
                                    // built from.
                                    Intent intent = new Intent(getActivity().getApplicationContext(),DetailNewsPublic.class);
                                    intent.putExtra("title_news",modelList.get(position).getTitleNews());
                                    intent.putExtra("content_news",modelList.get(position).getContentNews());
                                    intent.putExtra("created_date",modelList.get(position).getCreatedDate());
                                    intent.putExtra("gambar_news",modelList.get(position).getGambarNews());
                                    intent.putExtra("nama",modelList.get(position).getCreatedBy());
                                    intent.putExtra("modified_date",modelList.get(position).getModifiedDate());
                                    intent.putExtra("id_kategori_berita",modelList.get(position).getCategoryNews());
                                    intent.putExtra("tags_news",modelList.get(position).getTagsNews());
                                    startActivity(intent);
                                }
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // If the fragment is detached, getActivity() is null and making the toast throws.
                // The catch prints the exception, so the error callback cannot crash the app.
                try{
                    Toast.makeText(getActivity(), "Pastikan Koneksi Internet Anda Stabil", Toast.LENGTH_SHORT).show();
                } catch (Exception e){
                    System.out.println(e);
                }
            }
        });

        // getActivity() is non-null here because this runs from onCreateView. The application
        // context, not the activity, is handed to the shared queue.
        AppSingleton.getInstance(getActivity().getApplicationContext()).addToRequestQueue(stringRequest,"get request report");
        System.out.println("hasil " +stringRequest);
    }
}
