/*
 * Lists report history entries stored as HashMaps of strings, one row per map. Each row shows the
 * time elapsed since "tgl", the report text from "isi_report" and the venue. Only the regular Lato
 * face is loaded in the constructor, and all three text views use it.
 */
package id.caldafen.asiangames2018.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.utils.TimeHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class AdapterReportHistory extends BaseAdapter {

    /**
     * Each map is read by the keys "tgl", "isi_report" and "venue"; the adapter keeps the caller's
     * list by reference rather than copying it.
     */
    private ArrayList<HashMap<String, String>> mListInfo;
    private HashMap<String, String> model;
    private Context mContext;

    Typeface latobold, lato;

    public AdapterReportHistory(Context mContext, ArrayList<HashMap<String, String>> mListInfo) {
        this.mContext = mContext;
        this.mListInfo = mListInfo;

        lato = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
    }

    @Override
    public int getCount() {
        return mListInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return mListInfo.get(position);
    }

    /**
     * The position doubles as the id, so ids shift if the list changes.
     */
    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_report_history, null, true);

        model = mListInfo.get(position);

        TextView tvWaktu = itemView.findViewById(R.id.tv_waktu);
        tvWaktu.setTypeface(lato);
        TextView tvIsi = itemView.findViewById(R.id.tv_isi);
        tvIsi.setTypeface(lato);
        TextView tvVenue = itemView.findViewById(R.id.tv_venue);
        tvVenue.setTypeface(lato);

        // A new TimeHelper is built for every row, and its output follows the "Reported " prefix.
        tvWaktu.setText("Reported "+new TimeHelper().getElapsedTimeFormatted(model.get("tgl")));
        // The report text is set directly, so a missing "isi_report" key passes null to the view
        // instead of producing the word "null".
        tvIsi.setText(model.get("isi_report"));
        // Because of concatenation, a missing "venue" key shows up as "Venue : null".
        tvVenue.setText("Venue : "+model.get("venue"));

        return itemView;
    }
}
