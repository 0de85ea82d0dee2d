/*
 * Shows training schedule rows from four parallel string arrays: date, place, time and venue.
 * getCount takes its length from the place array when the mode string is "ListNews". getView then
 * inflates item_trainingvenue for each position and copies the four entries at that index into its
 * text views. All four arrays are read at the same position, so each needs at least as many
 * entries as tempat.
 */
package id.caldafen.asiangames2018.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.caldafen.asiangames2018.R;

public class trainingvenue_adapter extends BaseAdapter {
    private String[] tanggal;
    private String[] tempat;
    private String[] jam;
    private String[] venue;
    private Context context;
    private LayoutInflater inf;
    private String type;
    private View rowview;

    public trainingvenue_adapter(String[]tanggal,String[]tempat,String[]jam,String[]venue,Context context,String type){
        this.type=type;
        this.tanggal=tanggal;
        this.tempat=tempat;
        this.jam=jam;
        this.venue=venue;
        this.context=context;
        inf=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        // Any mode other than "ListNews" leaves the count at 0, so the list shows no rows; with
        // five places the count is 5.
        int getType=0;
        if(type=="ListNews"){
            getType=tempat.length;
        }
        return getType;
    }

    @Override
    public Object getItem(int position) {
        // The position serves as both the item and its id.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is local to this call and is not attached to the row, so each call looks up
        // the four TextViews again.
        trainingvenue_adapter.Holder holder = new trainingvenue_adapter.Holder();
        if(type=="ListNews") {
            rowview = inf.inflate(R.layout.item_trainingvenue, null);
            holder.textViewTanggal=rowview.findViewById(R.id.tv_tanggaltraining);
            holder.textViewTempat=rowview.findViewById(R.id.tv_tempat_training);
            holder.textViewJam=rowview.findViewById(R.id.tv_jam_training);
            holder.textViewVenue=rowview.findViewById(R.id.tv_venue);
            // Index position must be valid in tanggal, jam and venue too, because only tempat's
            // length bounds the positions.
            holder.textViewTanggal.setText(tanggal[position]);
            holder.textViewTempat.setText(tempat[position]);
            holder.textViewJam.setText(jam[position]);
            holder.textViewVenue.setText(venue[position]);
        }
        return rowview;
    }

    private class Holder {
        TextView textViewTanggal,textViewTempat,textViewJam,textViewVenue;


    }
}
