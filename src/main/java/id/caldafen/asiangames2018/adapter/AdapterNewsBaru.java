/*
 * Backs a list of ModelNewsBaru items, where each row shows a title, a body, an elapsed-time date
 * and a photo that Picasso fetches from the news base URL. The constructor builds one TimeHelper
 * and loads the Lato font once, and getView reuses both for every row. The row's background and
 * notification icon depend on the item's status string, so items with different status values look
 * different in the list.
 */
package id.caldafen.asiangames2018.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.model.ModelNewsBaru;
import id.caldafen.asiangames2018.utils.TimeHelper;

import java.util.List;

public class AdapterNewsBaru extends BaseAdapter {

    private List<ModelNewsBaru> mListInfo;
    /**
     * Holds the item for the row most recently built by getView; only getView reads it.
     */
    private ModelNewsBaru model;
    private Context mContext;
    /**
     * Loaded once in the constructor from the app assets and applied to all three text views of
     * every row, so no row reads the font file itself.
     */
    Typeface lato;
    private TimeHelper th;

    public AdapterNewsBaru(Context mContext, List<ModelNewsBaru> mListInfo) {
        this.mContext = mContext;
        this.mListInfo = mListInfo;
        th = new TimeHelper();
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
     * The position doubles as the id, so ids are not stable if the list is reordered.
     */
    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.listview_news_custom_baru, null, true);

        model = mListInfo.get(position);

        TextView tvJudulBerita = itemView.findViewById(R.id.tv_judul_berita);
        tvJudulBerita.setTypeface(lato);
        TextView tvTanggalBerita = itemView.findViewById(R.id.tv_tanggal_berita);
        tvTanggalBerita.setTypeface(lato);
        TextView tvIsiBerita = itemView.findViewById(R.id.tv_isi_berita);
        tvIsiBerita.setTypeface(lato);
        ImageView imageBerita = itemView.findViewById(R.id.image_berita);
        LinearLayout layout = itemView.findViewById(R.id.ly_item_list);
        ImageView ivNotif = itemView.findViewById(R.id.iv_notif);

        // The file name from getGambarNews is appended to the news folder URL; a failed load
        // leaves the noimage drawable in the view.
        Picasso.with(mContext).load("http://media-server.example/foto/news/"+model.getGambarNews()).error(R.drawable.noimage).into(imageBerita);

        tvJudulBerita.setText(model.getTitleNews());
        tvIsiBerita.setText(model.getContentNews());
        // The created date goes through the shared TimeHelper, and the returned text is shown as
        // it is.
        tvTanggalBerita.setText(th.getElapsedTimeFormatted(model.getCreatedDate()));

        // Unread notifications get a grey background; read ones hide the notification icon
        if(model.getStatusNotif().equals("0")){
            layout.setBackgroundColor(Color.parseColor("#A9A9A9"));
        }else {
            layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ivNotif.setVisibility(View.INVISIBLE);
        }

        return itemView;
    }
}
