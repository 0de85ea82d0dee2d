/*
 * Backs a list of ModelNews items: each row shows the item's title and body text, plus a photo
 * that Picasso fetches from a fixed news base URL using the item's image name. getCount, getItem
 * and getView all read the same list handed to the constructor, which the adapter keeps by
 * reference rather than copying.
 */
package id.caldafen.asiangames2018.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.model.ModelNews;

import java.util.List;

public class AdapterNews extends BaseAdapter {

    private List<ModelNews> mListInfo;
    /**
     * Holds the item for the row most recently built by getView; only getView reads it.
     */
    private ModelNews model;
    private Context mContext;

    public AdapterNews(Context mContext, List<ModelNews> mListInfo) {
        this.mContext = mContext;
        this.mListInfo = mListInfo;
    }

    @Override
    public int getCount() {
        return mListInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return mListInfo.get(position);
    }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With a null parent the attach flag has no effect; the row is returned unattached and the
        // list view adds it itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.listview_news_custom, null, true);

        model = mListInfo.get(position);

        TextView tvJudulBerita = itemView.findViewById(R.id.tv_judul_berita);
        TextView tvIsiBerita = itemView.findViewById(R.id.tv_isi_berita);
        ImageView imageBerita = itemView.findViewById(R.id.image_berita);

        // The image name is appended to the news folder URL; Picasso loads it in the background
        // and shows the noimage drawable if the request fails.
        Picasso.with(mContext).load("http://media-server.example/foto/news/"+model.getNewsGmbr()).error(R.drawable.noimage).into(imageBerita);

        tvJudulBerita.setText(model.getNewsJudul());
        tvIsiBerita.setText(model.getNewsIsi());

        return itemView;
    }
}
