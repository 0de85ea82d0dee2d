/*
 * Loads news notifications for the signed-in user from a backend endpoint, lists them, and opens a
 * detail screen when a row is tapped. The user id comes from SessionManager in onCreateView and is
 * used in the GET URL and again in the read-report POST body. Each element of the response's
 * news_ler array becomes a ModelNewsBaru row, and the rows are bound to the ListView through
 * AdapterNewsBaru. Tapping a row passes its fields as extras to DetailNewsBaru. If the row's
 * read_user value is "0", the tap also posts a read report. The list is fetched when the view is
 * created and again on every resume.
 */
package id.caldafen.asiangames2018.role_volunteer.news_volunteer;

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

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.adapter.AdapterNewsBaru;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.ModelNewsBaru;
import id.caldafen.asiangames2018.role_public.news_baru.DetailNewsBaru;
import id.caldafen.asiangames2018.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsVolunteerFragmentBaru extends Fragment {

    private String idNews;
    /**
     * Replaced by a new list on each parsed response; the click handler indexes it by row
     * position, so it must stay in the same order as the adapter built from it.
     */
    private List<ModelNewsBaru> listNewsVolunteer;
    private ListView lv;
    private AdapterNewsBaru adapter;
    private ModelNewsBaru model;
    SessionManager session;
    HashMap<String, String> user;
    /**
     * chooseNews holds the id of the last tapped row; postreadNewsNotification reads it through
     * getParams when the read-report request is sent.
     */
    private String idUser, chooseNews;

    Typeface lato;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The session lookup has to come before showNewsVounteer below, because the request URL
        // appends idUser.
        session = new SessionManager(getActivity().getApplicationContext());
        user = session.getUserDetails();
        idUser = user.get("id_user");

        View view  = inflater.inflate(R.layout.fragment_news_volunteer_baru, container, false);

        lato = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Lato-Regular.ttf");
        lv = view.findViewById(R.id.lv_news);

        showNewsVounteer();

        return view;
    }

    private void showNewsVounteer(){

        StringRequest stringRequest = new StringRequest(Request.Method.GET, "http://backend.example/api_data/getNewNotification/"+idUser, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A response can arrive after the fragment has left its activity; returning early
                // keeps the toast and adapter code from running without one.
                if (getActivity() == null) return;
                try {
                    // A malformed body or missing key throws JSONException and skips the rest of
                    // this block, so the adapter and click listener from the previous load stay in
                    // place.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("news_ler");

                    listNewsVolunteer = new ArrayList<>();

                    System.out.println("liat "+response);

                    // Every listed key must be present in each element, or getString throws and
                    // the whole response is dropped in the catch below.
                    for (int i = 0; i < jsonArray.length(); i++){
                        JSONObject object = jsonArray.getJSONObject(i);

                        idNews = object.getString("id_news");
                        System.out.println("yhnjukl "+ idNews);
                        String titleNews = object.getString("title_news");
                        String contentNews = object.getString("content_news");
                        String tagsNews = object.getString("tags_news");
                        String createdDate = object.getString("created_date");
                        String createdBy = object.getString("nama");
                        String gambarNews = object.getString("gambar_news");
                        String modifiedDate = object.getString("modified_date");
                        String categoryNews = object.getString("id_kategori_berita");
                        String statusNotif = object.getString("read_user");

                        model = new ModelNewsBaru(idNews, titleNews, contentNews, tagsNews, createdDate, createdBy, gambarNews, modifiedDate, categoryNews, statusNotif);
                        listNewsVolunteer.add(model);

                        System.out.println("DATA RESPONSE "+response);
                    }

                    // An empty array still reaches the adapter below, so the list is cleared and
                    // the toast explains why it is blank.
                    if (jsonArray.length() == 0) {
                        Toast.makeText(getActivity().getApplicationContext(), "No data found", Toast.LENGTH_SHORT).show();
                    }
                    adapter = new AdapterNewsBaru(getActivity(), listNewsVolunteer);
                    lv.setAdapter(adapter);
                    System.out.println("DATA JOOS "+response);
                    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Position i lines up with listNewsVolunteer because the adapter was
                            // built from that same list.
                            Intent intent = new Intent(getActivity().getApplicationContext(), DetailNewsBaru.class);
                            intent.putExtra("title_news", listNewsVolunteer.get(i).getTitleNews());
                            intent.putExtra("content_news", listNewsVolunteer.get(i).getContentNews());
                            intent.putExtra("created_date", listNewsVolunteer.get(i).getCreatedDate());
                            intent.putExtra("gambar_news", listNewsVolunteer.get(i).getGambarNews());
                            intent.putExtra("nama", listNewsVolunteer.get(i).getCreatedBy());
                            intent.putExtra("modified_date", listNewsVolunteer.get(i).getModifiedDate());
                            intent.putExtra("id_kategori_berita", listNewsVolunteer.get(i).getCategoryNews());
                            intent.putExtra("tags_news", listNewsVolunteer.get(i).getTagsNews());

                            startActivity(intent);

                            // The id goes into a field instead of an argument, since the POST body
                            // is built from chooseNews only when Volley sends the request.
                            chooseNews = listNewsVolunteer.get(i).getIdNews();
                            String statusNotif = listNewsVolunteer.get(i).getStatusNotif();
                            System.out.println("idJosGandoos "+chooseNews);

                            // Only rows whose read_user value is exactly "0" trigger the read
                            // report; any other value skips it.
                            if (statusNotif.equals("0")){
                                postreadNewsNotification();
                            }

                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getActivity() == null) return;
                Toast.makeText(getActivity().getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_SHORT).show();
            }
        });

        // Queued on the shared AppSingleton request queue under a tag; the response is handled
        // asynchronously by the listeners above.
        AppSingleton.getInstance(getActivity().getApplicationContext()).addToRequestQueue(stringRequest, "get request report");
        System.out.println("hasil "+stringRequest);
    }

    /*Post readNewsNotification*/
    private void postreadNewsNotification(){

        // Reports chooseNews as read for idUser; the reply is checked only for a numeric success
        // of 1, and any other value shows a toast.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://backend.example/api_data/readNewsNotification", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (getActivity() == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // getInt throws if success is missing or not numeric, which lands in the catch
                    // and shows nothing to the user.
                    int success = jsonObject.getInt("success");
                    System.out.println("updateJos"+response);

                    if (success != 1){
                        Toast.makeText(getActivity(),"Fail to Update Location", Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getActivity() == null) return;
                System.out.println("masuk2");
                Toast.makeText(getActivity(),"Periksa Koneksi Internet Anda", Toast.LENGTH_LONG).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when it builds the body, so it uses the values of chooseNews
                // and idUser at send time.
                Map<String, String> params = new HashMap<>();
                params.put("id_news", chooseNews);
                params.put("id_user", idUser);
                return params;
            }
        };
        AppSingleton.getInstance(getActivity()).addToRequestQueue(stringRequest, "post request login");
    }

    @Override
    public void onResume() {
        // Refetching here rebuilds the list each time the fragment becomes visible again, for
        // example after returning from DetailNewsBaru.
        showNewsVounteer();

        super.onResume();
    }
}
