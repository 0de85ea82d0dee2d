/*
 * Lists job schedule entries from three parallel arrays holding duration, description and place,
 * all read at the same index. The row count comes from durasi, and getView fills three text views
 * in item_jobschedule through a Holder that exists only for that call. The inflater is obtained
 * once in the constructor.
 */
package id.caldafen.asiangames2018.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.caldafen.asiangames2018.R;

public class jobschedule_adapter extends BaseAdapter {
    /**
     * Its length sets the row count, so deskripsi and tempat must be at least as long, or getView
     * throws ArrayIndexOutOfBoundsException.
     */
    private String[] durasi;
    private String[] deskripsi;
    private String[] tempat;
    private String type;
    private Context context;

    public jobschedule_adapter(String[] durasi, String[] deskripsi, String[] tempat, Context context, String type) {
        this.type = type;
        this.durasi = durasi;
        this.deskripsi = deskripsi;
        this.tempat = tempat;
        this.context = context;
        // The inflater is fetched once from the context's system service and reused by every
        // getView call.
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        if(type == "ListNews") return durasi.length;
        else {
            return 0;
        }
    }

    private View rowview;
    private LayoutInflater inf;

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the schedule entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        if(type == "ListNews") {
            rowview = inf.inflate(R.layout.item_jobschedule, null);

            holder.textViewDurasi = rowview.findViewById(R.id.tv_durasi_jobs);
            holder.textViewDetail = rowview.findViewById(R.id.tv_deskripsi_jobs);
            holder.textViewTempat = rowview.findViewById(R.id.tv_lokasi_jobs);

            holder.textViewDurasi.setText(durasi[position]);
            holder.textViewDetail.setText(deskripsi[position]);
            // tempat fills the tv_lokasi_jobs view, and the description fills tv_deskripsi_jobs.
            holder.textViewTempat.setText(tempat[position]);
        }
        return rowview;
    }

    private class Holder {
        TextView textViewDurasi;
        TextView textViewDetail;
        TextView textViewTempat;
    }
}
