/*
 * Shows bus transport rows with origin, destination, arrival time and bus number, with one row per
 * entry in the nomerbis array passed to the constructor. The texts are read at each position from
 * four static arrays on Volunteer_transportationFragment, so the fragment must have filled them
 * before the list asks for rows. The inflater obtained in the constructor builds every row.
 */
package id.caldafen.asiangames2018.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.Volunteer_transportationFragment;

public class Volunteer_transportation_adapter extends BaseAdapter {
    private String[] asal;
    private String[] tujuan;
    private String[] waktu;
    /**
     * Its length sets the row count, so each of the fragment's four static arrays must be at least
     * this long, or getView throws ArrayIndexOutOfBoundsException.
     */
    private String[] nomerbis;

    private String type;

    private Context context;

    public Volunteer_transportation_adapter(String[] asal, String[] tujuan, String[] waktu, String[]nomerbis ,Context context, String type) {
        this.type = type;
        this.asal = asal;
        this.tujuan = tujuan;
        this.waktu = waktu;
        this.nomerbis = nomerbis;
        this.context = context;
        // The inflater is fetched once from the context's system service and reused by getView.
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        if(type == "ListNews") return nomerbis.length;
        else {
            return 0;
        }
    }

    private View rowview;
    private LayoutInflater inf;

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the transport entry.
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
            // Each call inflates item_transportasi_volunteer without a parent and stores the
            // result in rowview before filling it.
            rowview = inf.inflate(R.layout.item_transportasi_volunteer, null);

            holder.textViewAsal = rowview.findViewById(R.id.tv_asal);
            holder.textViewTujuan = rowview.findViewById(R.id.tv_tujuan);
            // tv_jam_datang receives the time value for that row.
            holder.textViewWaktu = rowview.findViewById(R.id.tv_jam_datang);
            holder.textViewNomerbis = rowview.findViewById(R.id.tv_nomerbis);

            // Row texts come from the fragment's static arrays, not from the constructor arguments
            holder.textViewAsal.setText(Volunteer_transportationFragment.daerahawal[position]);
            holder.textViewTujuan.setText(Volunteer_transportationFragment.daerahtujuan[position]);
            holder.textViewWaktu.setText(Volunteer_transportationFragment.waktudatang[position]);
            holder.textViewNomerbis.setText(Volunteer_transportationFragment.nomorbus[position]);
        }
        return rowview;
    }

    /**
     * Lives only for the duration of one getView call and groups the four looked-up text views.
     */
    private class Holder {
        TextView textViewAsal;
        TextView textViewTujuan;
        TextView textViewWaktu;
        TextView textViewNomerbis;
    }
}
