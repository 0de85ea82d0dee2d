/*
 * Shows a date label and a list. The list is built on each view creation from four static arrays
 * of three entries each, passed to trainingvenue_adapter. Tapping the label opens a
 * DatePickerDialog set to today, and the chosen date is written back to the label in
 * month/day/year form.
 */
package id.caldafen.asiangames2018;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import id.caldafen.asiangames2018.adapter.trainingvenue_adapter;

import java.util.Calendar;

public class TrainingVenueFragment extends Fragment {

    /**
     * Static and public, so every instance of the fragment reads the same arrays, and any change
     * to them shows on the next view creation.
     */
    public static String[] tanggal = {"Sunday, 15 November 2018", "Monday, 16 November 2018", "Tuesday, 17 November 2018"};
    public static String[] tempat = {"Soccer Field 1", "Soccer Field 1", "Soccer Field 1"};
    public static String[] jam = {"09.00 - 10.00", "09.00 - 10.00", "09.00 - 10.00"};
    public static String[] venue = {"Gelora Bung Karno Main Stadium", "Gelora Bung Karno Main Stadium", "Gelora Bung Karno Main Stadium"};
    private TextView mDisplayDate;
    private DatePickerDialog.OnDateSetListener mDateSetListener;
    ListView lv;
    trainingvenue_adapter adapter;

    public TrainingVenueFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_training_venue, container, false);

        mDisplayDate = view.findViewById(R.id.tvdate);

        // The listener reads mDateSetListener when clicked, not now, so assigning that field
        // further down still reaches the dialog.
        mDisplayDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(
                        getActivity(),
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener,
                        year, month, day);
                // Clears the window's own background so no default backdrop is drawn behind the
                // Holo dialog.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });

        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                // DatePicker months start at 0: choosing 15 November 2018 gives month 10, so the
                // label reads 11/15/2018.
                month = month + 1;
                String date = month + "/" + day + "/" + year;
                mDisplayDate.setText(date);

            }
        };

        lv = view.findViewById(R.id.lv_jadwaltraining);
        // Arguments go as tanggal, tempat, venue, jam; venue comes before jam here, unlike the
        // field order.
        adapter = new trainingvenue_adapter(tanggal, tempat, venue, jam, getActivity(), "ListNews");
        lv.setAdapter(adapter);
        return view;


    }


}
