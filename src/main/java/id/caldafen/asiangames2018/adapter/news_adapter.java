/*
 * Feeds a list widget with news rows built from three parallel arrays: titles, body texts and
 * drawable resource ids. The list asks getCount for the row count, then calls getView for each
 * position, which inflates item_news and fills its title, body and image from that same index. The
 * row count comes from the title array, so the other two arrays must be at least as long.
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

public class news_adapter extends BaseAdapter {
    private String[] judul_berita;
    private String[] isi_berita;
    private int[] gambar_berita;
    private Context context;
    private LayoutInflater inf;
    private String type;
    private View rowview;

    public news_adapter(String[]judul_berita,String[]isi_berita,int[]gambar_berita,Context context,String type){
        this.type=type;
        this.judul_berita=judul_berita;
        this.isi_berita=isi_berita;
        this.gambar_berita=gambar_berita;
        this.context=context;
        inf=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        // The count stays 0 unless type compares == to the literal "ListNews", so any other mode
        // shows an empty list; with three titles the count is 3.
        int getType=0;
        if(type=="ListNews"){
            getType=judul_berita.length;
        }
        return getType;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than any array element.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        // A new row is inflated on every call, and the holder only carries the looked-up views for
        // this one fill.
        if(type=="ListNews") {
            rowview = inf.inflate(R.layout.item_news, null);
            holder.textViewJudul=rowview.findViewById(R.id.tv_judul_berita);
            holder.textViewLsNews=rowview.findViewById(R.id.tv_isi_berita);
            holder.imageViewGrid=rowview.findViewById(R.id.image_berita);
            holder.textViewJudul.setText(judul_berita[position]);
            holder.textViewLsNews.setText(isi_berita[position]);
            // gambar_berita holds drawable resource ids, which are passed straight to
            // setImageResource.
            holder.imageViewGrid.setImageResource(gambar_berita[position]);
        }
        return rowview;
    }

    private class Holder {
        TextView textViewJudul,textViewLsNews;
        ImageView imageViewGrid;

    }
}
