/*
 * Binds ModeliconVenue items to venue tiles: each tile shows a venue name in a font read once from
 * assets and an icon that Picasso loads from the venue folder of a fixed base URL.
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
import id.caldafen.asiangames2018.model.ModeliconVenue;

import java.util.List;

public class AdapterIconVenue extends BaseAdapter {
    private Context mContext;
    private List<ModeliconVenue> mListInfo;
    private ModeliconVenue model;

    Typeface lato,latobold;

    public AdapterIconVenue(Context mContext, List<ModeliconVenue> mListInfo) {
        this.mContext = mContext;
        this.mListInfo = mListInfo;
        // One Typeface serves every tile; creating it in getView would reread the asset for each
        // row.
        lato = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
    }

    @Override
    public int getCount() {
        return mListInfo.size();
    }

    @Override
    public Object getItem(int i) {
        return mListInfo.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids follow list order.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Inflated fresh for each position from item_venuevolunteer, which must contain
        // gambar_venue and nama_venue.
        final View rootView = layoutInflater.inflate(R.layout.item_venuevolunteer, null, true);
        model = mListInfo.get(i);

        ImageView gambar = rootView.findViewById(R.id.gambar_venue);
        TextView judul = rootView.findViewById(R.id.nama_venue);
        judul.setTypeface(lato);

        // On a failed icon load Picasso shows noimage instead.
        Picasso.with(mContext).load("http://photos.example/foto/venue/"+model.getVenueIcon()).error(R.drawable.noimage).into(gambar);
        judul.setText(model.getVenueNamaIcon());

        return rootView;
    }
}
