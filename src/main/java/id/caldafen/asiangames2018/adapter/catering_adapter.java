/*
 * Lists catering entries from three parallel arrays (titles, descriptions and drawable ids) that
 * share each index. getCount takes its length from judul_berita, and getView reads all three
 * arrays at the same position. Rows are built with an inflater obtained once in the constructor.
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

public class catering_adapter extends BaseAdapter {
    private String[] judul_berita;
    /**
     * Holds drawable resource ids. Like isi_berita, it must be at least as long as judul_berita,
     * because the row count comes from judul_berita.
     */
    private int[] gambar_berita;
    private String[] isi_berita;
    private String type;
    private Context context;

    public catering_adapter(String[] judul_berita, String[] isi_berita, int[] gambar_berita, Context context, String type) {
        this.type = type;
        this.judul_berita = judul_berita;
        this.isi_berita = isi_berita;
        this.gambar_berita = gambar_berita;
        this.context = context;
        // The inflater is fetched once from the context's system service and reused by getView.
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        if(type == "ListNews") return judul_berita.length;
        else {
            return 0;
        }
    }

    private View rowview;
    private LayoutInflater inf;

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the catering entry.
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
            // The item_catering layout uses the same view ids as the news rows (tv_judul_berita,
            // tv_isi_berita, image_berita).
            rowview = inf.inflate(R.layout.item_catering, null);

            holder.textViewJudul = rowview.findViewById(R.id.tv_judul_berita);
            holder.textViewLsNews = rowview.findViewById(R.id.tv_isi_berita);
            holder.imageViewGrid = rowview.findViewById(R.id.image_berita);

            holder.textViewJudul.setText(judul_berita[position]);
            holder.textViewLsNews.setText(isi_berita[position]);
            // The local drawable is set by resource id on the calling thread, unlike the
            // Picasso-loaded images in the news adapters.
            holder.imageViewGrid.setImageResource(gambar_berita[position]);
        }
        return rowview;
    }

    private class Holder {
        ImageView imageViewGrid;
        TextView textViewJudul;
        TextView textViewLsNews;
    }
}
