/*
 * Shows a signed-in volunteer's job schedule for one day, measured as a whole-day offset from
 * today, where offset 0 is today. onCreateView reads the user from the session, downloads the
 * profile and uniform images in the background, and calls showSchedule and showScheduleOnDay with
 * offset "0". Those two methods send Volley GET requests with the user id and offset, filling the
 * job list and the day's start and end times. Picking a date computes a new offset from
 * dateNowString, which the date button's click stores, and reruns both requests.
 */
package id.caldafen.asiangames2018.role_volunteer.job_schedule;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.adapter.AdapterJobSchedule;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.model.ModelDetailSchedule;
import id.caldafen.asiangames2018.model.ModelScheduleUpdate;
import id.caldafen.asiangames2018.role_volunteer.news_volunteer.NewsVolunteerFragmentBaru;
import id.caldafen.asiangames2018.utils.SessionManager;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobScheduleFragment extends Fragment {
    private ListView lv;
    private String role_id;
    private ModelScheduleUpdate model;
    private List<ModelScheduleUpdate> modelList;
    private AdapterJobSchedule adapter;
    /**
     * tglNow shows the user's name rather than a date (set below); tvStart and tvEnd hold the
     * day's first start and last end time.
     */
    private TextView tvStart, tvEnd, textNama, tvVenue, mDisplayDate, tglNow;
    private ModelDetailSchedule modelDetails;
    /**
     * Layout shown in place of the list when the schedule response has no jobs.
     */
    private LinearLayout ly;
    /**
     * dayOffset is the signed number of days from today to the picked date, as text for the
     * request path; venue holds the venue of the last job parsed.
     */
    private String todayText , dateNowString, dateTargetString, showDateTarget, dayOffset,idUser, nama, fotoUser, uniform, venue;
    private Context context;
    private SessionManager session;
    private HashMap<String, String> user;
    private Date dateNow, dateTarget;
    /**
     * Whole days between today and the picked date; negative when an earlier day is picked.
     */
    private long diffDays;
    private ImageView ivToNews,ivProfile, ivUniform;
    private DatePickerDialog.OnDateSetListener mDateSetListener;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_job_schedule, container, false);
        tglNow = view.findViewById(R.id.txtNow);
        textNama = view.findViewById(R.id.textNama);
        tvVenue = view.findViewById(R.id.tvVenue);
        mDisplayDate = view.findViewById(R.id.btnDate);
        lv = view.findViewById(R.id.lv_jobschdule);
        ivToNews = view.findViewById(R.id.ivToNews);
        // Hidden at start; an INVISIBLE view gets no touch events, so its click listener below
        // cannot fire while it stays hidden.
        ivToNews.setVisibility(View.INVISIBLE);
        ivProfile = view.findViewById(R.id.profile_image);
        ivUniform = view.findViewById(R.id.ivUniform);
        tvStart = view.findViewById(R.id.textStart);
        tvEnd = view.findViewById(R.id.textEnd);
        ly = view.findViewById(R.id.lyBackgroud);
        session = new SessionManager(getActivity().getApplicationContext());
        user = session.getUserDetails();
        idUser = user.get("id_user");
        nama = user.get("nama");
        fotoUser = user.get("foto_user");
        uniform = user.get("uniform");

        // Image file names come from the session and are appended to the image URLs below; a
        // missing entry becomes the text "null" in the URL.
        System.out.println("fotoJos" + fotoUser + "uniform "+ uniform);

        // Each download runs on its own AsyncTask, so the two images load independently of the
        // schedule requests.
        new DownloadImageTask(view.findViewById(R.id.profile_image) )
                .execute("http://digitalevent.example/foto/user/"+fotoUser);

        new DownloadImageTask(view.findViewById(R.id.ivUniform) )
                .execute("http://digitalevent.example/foto/seragam/"+uniform);

        System.out.println("idJosNama" + idUser + nama);

        // Offset "0" asks the server for today's jobs before any date is picked.
        showSchedule(idUser, "0");
        showScheduleOnDay(idUser, "0");
        tglNow.setText(nama);


        //date
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Display format for the button; the picker logic below uses yyyy-MM-dd instead, since
        // that is the pattern it parses.
        SimpleDateFormat s = new SimpleDateFormat("dd-MM-yyyy");
        todayText = s.format(cal.getTime());
        mDisplayDate.setText("TODAY, "+todayText);


        // Each tap re-reads the current time, so the offset is measured from the day the dialog
        // opened, and the picker always starts on today rather than the last picked date.
        mDisplayDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                // Stored in a field because onDateSet runs later and parses this value as the
                // "today" end of the difference.
                dateNowString = s.format(cal.getTime());
                System.out.println("jourdy date 1 " + dateNowString);
                // mDateSetListener is read when this runs on a tap, by which point the assignment
                // below has already happened.
                DatePickerDialog dialog = new DatePickerDialog(
                        getActivity(),
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener,
                        year,month,day
                );

                // Clears the window background so only the Holo dialog content is drawn.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();


            }
        });

        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                System.out.println("jourdy month 2 " + month);
                // DatePicker months are zero-based, so the eighth month arrives as 7 and is sent
                // as 8.
                month += 1;
                // Parts are not zero-padded, giving text such as year-8-5; SimpleDateFormat
                // parsing accepts the shorter fields because they are separated by dashes.
                dateTargetString = year + "-" + month  + "-" + day;
                showDateTarget = day + "-" + month  + "-" + year;

                System.out.println("jourdy date 2 " + dateTargetString);
                mDisplayDate.setText(showDateTarget);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // Reset so a failed parse cannot leave values from an earlier pick.
                dateNow = null;
                dateTarget = null;


                try {
                    dateNow = format.parse(dateNowString);
                    dateTarget = format.parse(dateTargetString);
                    System.out.println("jourdy masuk");

                    // Day offset between today and the picked date
                    long diff = dateTarget.getTime() - dateNow.getTime();
                    // Integer division truncates to whole days; picking the day three days after
                    // today gives 3 × 86,400,000 ms, which becomes 3, and two days back gives -2.
                    diffDays = diff / (24 * 60 * 60 * 1000);
                    dayOffset = String.valueOf(diffDays);
                    System.out.println("Jojourdy coba "+diffDays + " days, ");
                    System.out.println("JoIdMasuk " + idUser + " " + dayOffset);

                    showSchedule(idUser, dayOffset);
                    showScheduleOnDay(idUser, dayOffset);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        };


        ivToNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//news
                NewsVolunteerFragmentBaru newsVolunteerFragmentBaru = new NewsVolunteerFragmentBaru();
                // Replaces this fragment in fragment_container and adds the step to the back
                // stack, so Back returns to the schedule.
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, newsVolunteerFragmentBaru);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        return view;
    }
    /**
     * Downloads one image off the main thread and sets it on the given ImageView when done.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        /**
         * Only the first URL passed to execute is used.
         */
        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap bitmap = null;
            try {
                InputStream in = new java.net.URL(urldisplay).openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return bitmap;
        }

        protected void onPostExecute(Bitmap result) {
            // Runs on the main thread, where touching the ImageView is allowed.
            bmImage.setImageBitmap(result);
        }
    }
    /**
     * Fills the job list for the given day from the scheduleVolunteer endpoint; the list and the
     * empty-state layout are switched so exactly one of them is visible.
     */
    private void showSchedule(String idUser, String dayOffset) {
        System.out.println("JoIdMasuk " + idUser + " " + dayOffset);
        StringRequest strReq = new StringRequest(Request.Method.GET, "http://digitalevent.example/api_data/scheduleVolunteer/" + idUser + "/" + dayOffset, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // The response can arrive after the fragment is detached; without an activity the
                // adapter cannot be built, so the response is dropped.
                if (getActivity() == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("schedule_job_jos");
                    // A fresh list per response, so jobs from an earlier day never mix with the
                    // new ones.
                    modelList = new ArrayList<>();
                    System.out.println("liatdcf " + response);
                    if (jsonArray.length()>0){
                        ly.setVisibility(View.GONE);
                        lv.setVisibility(View.VISIBLE);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObj = jsonArray.getJSONObject(i);
                            String id = jsonObj.getString("id_job");
                            // Written to the field on every pass, so after the loop tvVenue shows
                            // the venue of the last job in the array.
                            venue = jsonObj.getString("venue_job");
                            String desk = jsonObj.getString("deskripsi_job");
                            String start = jsonObj.getString("start_job");
                            String end = jsonObj.getString("end_job");
                            String id_schedule = jsonObj.getString("id_schedule");
                            String id_divisi = jsonObj.getString("id_divisi");
                            String type = jsonObj.getString("type_job");
                            String created_at = jsonObj.getString("created_at");
                            String created_by = jsonObj.getString("created_by");
                            String modified_at = jsonObj.getString("modified_at");
                            String date_schedule = jsonObj.getString("date_schedule");
                            model = new ModelScheduleUpdate(id, venue, desk, start, end, id_schedule, id_divisi,
                                    type, created_at, created_by, modified_at, date_schedule);
                            modelList.add(model);
                            System.out.println("DATA RESPONSEAZD " + response);
                        }
                        // A new adapter is built each time instead of updating the old one, since
                        // the list object itself was replaced.
                        adapter = new AdapterJobSchedule(getActivity(), modelList);
                        lv.setAdapter(adapter);
                        System.out.println("DATA JOOS " + response);
                        tvVenue.setText(venue);

                        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            }
                        });

                    } else{
                        // No jobs for that day: the placeholder layout replaces the list.
                        ly.setVisibility(View.VISIBLE);
                        lv.setVisibility(View.GONE);
                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Both error listeners skip the toast once the fragment is detached, since there
                // is no context to show it in.
                if (getActivity() == null) return;
                Toast.makeText(getActivity().getApplicationContext(),"Periksa Koneksi Internet Anda",
                        Toast.LENGTH_SHORT).show();

            }
        });

        // Adding request to request queue
        AppSingleton.getInstance(getActivity().getApplicationContext()).addToRequestQueue(strReq, "get request report");
        System.out.println("hasil " + strReq);

    }

    /**
     * Shows the day's working span from the scheduleDetails endpoint: the start time of the first
     * entry and the end time of the last, in the order the server returns them.
     */
    private void showScheduleOnDay(String idUser, String dayOffset) {
        System.out.println("JoIdMasuk " + idUser + " " + dayOffset);
        StringRequest strReq = new StringRequest(Request.Method.GET, "http://digitalevent.example/api_data/scheduleDetails/" + idUser + "/" + dayOffset, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("schedule_job_detail");
                    // Cleared first so that if the array is empty, getJSONObject(0) throws a
                    // JSONException that is caught and both fields stay blank instead of showing
                    // the previous day's times.
                    tvStart.setText("");
                    tvEnd.setText("");

                    System.out.println("liat " + response);
                    String start = jsonArray.getJSONObject(0).getString("start_job");
                    // With a single entry, index length - 1 is 0, so start and end come from the
                    // same job.
                    String end = jsonArray.getJSONObject(jsonArray.length() - 1).getString("end_job");
                    System.out.println("startJob" + start + " " + end);
                    // Keeps the first five characters, so a value such as 08:00:00 is shown as
                    // 08:00.
                    tvStart.setText(start.substring(0, 5));
                    tvEnd.setText(end.substring(0,5));
                    // Keeps the raw start and end strings together with the displayed ones.
                    modelDetails = new ModelDetailSchedule(start, end);
                    System.out.println("DATA RESPONSE " + response);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getActivity() == null) return;
                Toast.makeText(getActivity().getApplicationContext(),"Periksa Koneksi Internet Anda",
                        Toast.LENGTH_SHORT).show();

            }
        });

        // Adding request to request queue
        AppSingleton.getInstance(getActivity().getApplicationContext()).addToRequestQueue(strReq, "get request report");
        // Like showSchedule, this is queued under the tag "get request report", so requests for an
        // older pick can still be answered after a newer pick and overwrite its results.
        System.out.println("hasil " + strReq);

    }
}
