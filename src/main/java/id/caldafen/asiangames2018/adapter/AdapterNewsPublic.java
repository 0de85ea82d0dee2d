/*
 * Backs a list of ModelNewsPublic items with the same row content as the notification news adapter
 * but no read-state styling. Each row shows a title, a body and an elapsed-time date in Lato, plus
 * a photo loaded by Picasso. The font and the TimeHelper are created once in the constructor and
 * shared by all rows, while getCount and getItem read directly from the caller's list.
 */
package id.caldafen.asiangames2018.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.model.ModelNewsPublic;
import id.caldafen.asiangames2018.utils.TimeHelper;

import java.util.List;

public class AdapterNewsPublic extends BaseAdapter {

    private List<ModelNewsPublic> mListInfo;
    /**
     * Holds the item for the row most recently built by getView; only getView reads it.
     */
    private ModelNewsPublic model;
    private Context mContext;
    Typeface lato;
    private TimeHelper th;

    public AdapterNewsPublic(Context mContext, List<ModelNewsPublic> mListInfo) {
        this.mContext = mContext;
        this.mListInfo = mListInfo;
        th = new TimeHelper();
        // Reading the font asset happens once here, so getView only has to apply the ready
        // Typeface.
        lato = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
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
     * The position doubles as the id, so ids follow list order rather than the news item.
     */
    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.listview_news_custom_public, null, true);

        model = mListInfo.get(position);

        TextView tvJudulBerita = itemView.findViewById(R.id.tv_judul_berita);
        tvJudulBerita.setTypeface(lato);
        TextView tvTanggalBerita = itemView.findViewById(R.id.tv_tanggal_berita);
        tvTanggalBerita.setTypeface(lato);
        TextView tvIsiBerita = itemView.findViewById(R.id.tv_isi_berita);
        tvIsiBerita.setTypeface(lato);
        ImageView imageBerita = itemView.findViewById(R.id.image_berita);

        // Picasso requests the news folder URL plus the item's image name in the background and
        // falls back to noimage on failure.
        Picasso.with(mContext).load("http://media-server.example/foto/news/"+model.getGambarNews()).error(R.drawable.noimage).into(imageBerita);

        tvJudulBerita.setText(model.getTitleNews());
        tvIsiBerita.setText(model.getContentNews());
        // The created date is turned into display text by the shared TimeHelper.
        tvTanggalBerita.setText(th.getElapsedTimeFormatted(model.getCreatedDate()));

        return itemView;
    }
}
