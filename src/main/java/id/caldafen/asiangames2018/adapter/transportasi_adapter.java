/*
 * Lists bus connections, giving the origin, destination, arrival time and bus number for each row.
 * The adapter stores four constructor arrays, but only nomerbis is read, and only to size the list
 * in getCount. getView fills each inflated item_transportasi row from the static arrays on
 * TransportationFragment at the same position. Each of those fragment arrays must therefore hold
 * at least nomerbis.length entries, or indexing throws ArrayIndexOutOfBoundsException.
 */
package id.caldafen.asiangames2018.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.TransportationFragment;

public class transportasi_adapter extends BaseAdapter {

    private String[] asal;
    private String[] tujuan;
    private String[] waktu;
    private String[] nomerbis;
    private Context context;
    private LayoutInflater inf;
    private String type;
    private View rowview;

    public transportasi_adapter(String[]asal,String[]tujuan,String[]waktu,String[]nomerbis,Context context,String type){
        this.type=type;
        this.asal=asal;
        this.tujuan=tujuan;
        this.waktu=waktu;
        this.nomerbis=nomerbis;
        this.context=context;
        inf=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        // The row count is the bus-number array's length in "ListNews" mode and 0 in any other
        // mode; for example, four bus numbers give four rows.
        int getType=0;
        if(type=="ListNews"){
            getType= nomerbis.length;
        }
        return getType;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as the item, not the row's data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is filled and dropped within this call; nothing is cached on the row view.
        transportasi_adapter.Holder holder = new transportasi_adapter.Holder();
        if(type=="ListNews") {
            rowview = inf.inflate(R.layout.item_transportasi, null);
            holder.textViewAsal=rowview.findViewById(R.id.tv_asal);
            holder.textViewTujuan=rowview.findViewById(R.id.tv_tujuan);
            // The arrival-time text goes into the view with id tv_jam_datang.
            holder.textViewWaktu=rowview.findViewById(R.id.tv_jam_datang);
            holder.textViewNomerbis=rowview.findViewById(R.id.tv_nomerbis);
            // Row texts come from the fragment's static arrays, not the constructor arguments
            holder.textViewAsal.setText(TransportationFragment.daerahawal[position]);
            holder.textViewTujuan.setText(TransportationFragment.daerahtujuan[position]);
            holder.textViewWaktu.setText(TransportationFragment.waktudatang[position]);
            holder.textViewNomerbis.setText(TransportationFragment.nomorbus[position]);
        }
        return rowview;
    }

    private class Holder {
        TextView textViewAsal,textViewTujuan,textViewWaktu,textViewNomerbis;

    }
}
