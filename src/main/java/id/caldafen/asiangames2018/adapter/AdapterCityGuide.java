/*
 * Binds ModelCityGuide items to grid cells that reuse the gallery cell layout: each cell gets a
 * caption in a font read once from assets and a picture loaded by Picasso from the city folder of
 * a fixed base URL.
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
import id.caldafen.asiangames2018.model.ModelCityGuide;

import java.util.List;

public class AdapterCityGuide extends BaseAdapter {
    private Context mContext;
    private List<ModelCityGuide> mListInfo;
    private ModelCityGuide model;

    Typeface lato, latobold;

    public AdapterCityGuide(Context mContext, List<ModelCityGuide> mListInfo) {
        this.mContext = mContext;
        this.mListInfo = mListInfo;
        // Loaded once and applied to each caption, so a missing asset fails at construction rather
        // than while the grid scrolls.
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
        // Same layout as AdapterGallery, so the ids keterangan_gambar and gambar_gallery must
        // exist in it.
        final View rootView = layoutInflater.inflate(R.layout.gridview_gallery_custom, null, true);
        model = mListInfo.get(i);

        TextView judul = rootView.findViewById(R.id.keterangan_gambar);
        // The font is set on each new cell because every getView inflates a fresh view.
        judul.setTypeface(lato);

        ImageView gambar = rootView.findViewById(R.id.gambar_gallery);

        // The image file name comes from getFotoGuide() and the caption from getJudulGuide().
        // Changing either getter changes what the cell shows. A failed load shows noimage.
        Picasso.with(mContext).load("http://photos.example/foto/city/"+model.getFotoGuide()).error(R.drawable.noimage).into(gambar);
        System.out.println("zzzz "+model.getJudulGuide());

        judul.setText(model.getJudulGuide());

        return rootView;
    }
}
