/*
 * Shows room assignments, one row per person, from five parallel arrays: name, function, sport,
 * hotel and room. getCount sizes the list from the hotel array in "ListNews" mode. getView
 * inflates item_noc_room and copies the five entries at the row's position into matching
 * TextViews. Every array is indexed by the same position, so none may be shorter than hotel.
 */
package id.caldafen.asiangames2018.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.caldafen.asiangames2018.R;

public class yourroom_adapter extends BaseAdapter {
    private String[] nama;
    private String[] function;
    private String[] sport;
    private String[] hotel;
    private String[] kamar;
    private Context context;
    private LayoutInflater inf;
    private String type;
    private View rowview;

    public yourroom_adapter(String[]nama,String[]function,String[]sport,String[]hotel,String[]kamar,Context context,String type){
        this.type=type;
        this.nama=nama;
        this.function=function;
        this.sport=sport;
        this.hotel=hotel;
        this.kamar=kamar;
        this.context=context;
        inf=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        // The count is hotel.length only in "ListNews" mode and 0 otherwise; two hotels give two
        // rows, so the other four arrays need at least two entries.
        int getType=0;
        if(type=="ListNews"){
            getType=hotel.length;
        }
        return getType;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the person's data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder and row are created on each call, and convertView is not used.
        yourroom_adapter.Holder holder = new yourroom_adapter.Holder();
        if(type=="ListNews") {
            rowview = inf.inflate(R.layout.item_noc_room, null);
            holder.textViewNama=rowview.findViewById(R.id.tv_nama);
            holder.textViewFungsi=rowview.findViewById(R.id.tv_fungsi);
            holder.textViewSport=rowview.findViewById(R.id.tv_sport);
            holder.textViewHotel=rowview.findViewById(R.id.tv_hotel);
            holder.textViewKamar=rowview.findViewById(R.id.tv_kamar);
            holder.textViewNama.setText(nama[position]);
            // The function array feeds the tv_fungsi view.
            holder.textViewFungsi.setText(function[position]);
            holder.textViewSport.setText(sport[position]);
            holder.textViewHotel.setText(hotel[position]);
            holder.textViewKamar.setText(kamar[position]);
        }
        return rowview;
    }

    private class Holder {
        TextView textViewNama,textViewFungsi,textViewSport,textViewHotel,textViewKamar;

    }
}
