/*
 * Shows a history of presence records, each a HashMap of strings, as rows containing a bold
 * elapsed-time line, the venue and the value stored under "cabor". Both Lato weights are loaded
 * once in the constructor, and getView reads the same three keys from the map at each position.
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

public class AdapterPresenceHistory extends BaseAdapter {

    /**
     * Each map is expected to carry "presensi_date", "venue" and "cabor"; for a missing key, get
     * returns null.
     */
    private ArrayList<HashMap<String, String>> mListInfo;
    private HashMap<String, String> model;
    private Context mContext;

    Typeface latobold;
    Typeface lato;

    public AdapterPresenceHistory(Context mContext, ArrayList<HashMap<String, String>> mListInfo) {
        this.mContext = mContext;
        this.mListInfo = mListInfo;

        lato = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
        latobold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Bold.ttf");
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
     * The position doubles as the id, so ids shift if entries are added or removed.
     */
    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_presence_history, null, true);

        model = mListInfo.get(position);

        TextView tvWaktu = itemView.findViewById(R.id.tv_waktu);
        // The bold face marks the time line; the other two lines use the regular face.
        tvWaktu.setTypeface(latobold);
        TextView tvIsi = itemView.findViewById(R.id.tv_isi);
        tvIsi.setTypeface(lato);
        TextView tvVenue = itemView.findViewById(R.id.tv_venue);
        tvVenue.setTypeface(lato);

        // A new TimeHelper is built for every row, and its text follows the "Presence " prefix.
        tvWaktu.setText("Presence "+new TimeHelper().getElapsedTimeFormatted(model.get("presensi_date")));
        // Because of string concatenation, a missing "venue" key shows up as the text "Venue :
        // null".
        tvIsi.setText("Venue : "+model.get("venue"));
        tvVenue.setText(model.get("cabor"));

        return itemView;
    }
}
