/*
 * Binds ModelScheduleUpdate jobs to schedule rows, each showing a start time, an end time, a
 * description and a venue, all as plain text with no images.
 */
package id.caldafen.asiangames2018.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.model.ModelScheduleUpdate;

import java.util.List;

public class AdapterJobSchedule extends BaseAdapter {
    private Context mContext;
    private List<ModelScheduleUpdate> mListInfo;
    /**
     * Holds the job of the latest getView call; it is replaced for each row.
     */
    private ModelScheduleUpdate model;

    public AdapterJobSchedule(Context mContext, List<ModelScheduleUpdate> mListInfo) {
        this.mContext = mContext;
        this.mListInfo = mListInfo;
    }

    @Override
    public int getCount() {
        return mListInfo.size();
    }

    @Override
    public Object getItem(int i) {
        return mListInfo.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids follow list order.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        final View rootView = layoutInflater.inflate(R.layout.item_jobschedule, null, true);
        model = mListInfo.get(i);

        TextView start = rootView.findViewById(R.id.tv_start);
        TextView end = rootView.findViewById(R.id.tv_kampret);
        TextView deskripsi = rootView.findViewById(R.id.tv_deskripsi_jobs);
        TextView venue = rootView.findViewById(R.id.tv_lokasi_jobs);

        // Only the "HH:mm" part of the time is shown
        String milisStart = model.getJobStart().substring(0, 5);
        // For a start of "08:30:00" the substring is "08:30"; a string shorter than five
        // characters throws StringIndexOutOfBoundsException, and a null one throws
        // NullPointerException.
        start.setText(milisStart);

        // The end time is cut the same way and needs the same minimum length of five characters.
        String milisEnd = model.getJobEnd().substring(0, 5);
        end.setText(milisEnd);

        System.out.println("hayoooo "+milisStart+milisEnd);

        deskripsi.setText(model.getJobDesk());
        venue.setText(model.getJobVenue());

        return rootView;
    }
}
