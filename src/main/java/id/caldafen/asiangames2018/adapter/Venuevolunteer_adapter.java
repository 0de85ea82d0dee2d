/*
 * Shows venue rows built from two parallel arrays, drawable resource ids in gambar and names in
 * nama, matched by index. The row count and the work done in getView both depend on the type
 * string passed to the constructor, and each built row is kept in the rowview field until the next
 * call.
 */
package id.caldafen.asiangames2018.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import id.caldafen.asiangames2018.R;

public class Venuevolunteer_adapter extends BaseAdapter {
    private String[] nama;
    private String type;
    /**
     * Holds drawable resource ids. It must have at least as many entries as nama, because getView
     * indexes both arrays with the same position.
     */
    private int[] gambar;
    private Context context;

    public Venuevolunteer_adapter(int[] gambar, String[] nama, Context context, String type) {
        this.type = type;
        this.gambar = gambar;
        this.nama = nama;
        this.context = context;
        // The inflater is fetched once from the context's system service and reused by every
        // getView call.
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        if(type == "ListNews") return nama.length;
        else {
            return 0;
        }
    }
    private View rowview;
    private LayoutInflater inf;

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the venue data.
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
            rowview = inf.inflate(R.layout.item_venuevolunteer, null);

            holder.imageViewgambarvenue = rowview.findViewById(R.id.gambar_venue);
            holder.textViewNamaVenue = rowview.findViewById(R.id.nama_venue);

            // setImageResource takes the resource id directly, so no network load is involved.
            holder.imageViewgambarvenue.setImageResource(gambar[position]);
            holder.textViewNamaVenue.setText(nama[position]);
        }
        return rowview;
    }

    /**
     * Lives only for the duration of one getView call and just holds the views that were looked
     * up.
     */
    private class Holder {
        TextView textViewNamaVenue;
        ImageView imageViewgambarvenue;
    }
}
