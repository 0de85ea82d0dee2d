/*
 * Binds ModelCountry items to a grid of flags: each cell shows the country name and a flag image
 * that Picasso fetches from the bendera folder of a fixed base URL.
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
import id.caldafen.asiangames2018.model.ModelCountry;

import java.util.List;

public class AdapterCountry extends BaseAdapter {
    private Context mContext;
    private List<ModelCountry> mListInfo;
    private ModelCountry model;

    public AdapterCountry(Context mContext, List<ModelCountry> mListInfo) {
        this.mContext = mContext;
        // The list is held by reference, so changes to it appear after notifyDataSetChanged.
        this.mListInfo = mListInfo;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        final LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        final View rootView = layoutInflater.inflate(R.layout.gridview_flag_custom, null, true);
        model = mListInfo.get(i);

        TextView teks = rootView.findViewById(R.id.keterangan_bendera);
        ImageView gambar = rootView.findViewById(R.id.gambar_bendera);

        // The flag file name is appended directly to the base URL; noimage replaces a failed load.
        Picasso.with(mContext).load("http://photos.example/foto/bendera/"+model.getCountryFlag()).error(R.drawable.noimage).into(gambar);
        teks.setText(model.getCountryName());

        return rootView;
    }

    /**
     * Declared after getView but behaves like the other adapters: the position is the id.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }
}
