/*
 * Binds ModelGallery albums to grid cells that show an album title and a cover picture loaded by
 * Picasso from the album folder of a fixed base URL.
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
import id.caldafen.asiangames2018.model.ModelGallery;

import java.util.List;

public class AdapterGallery extends BaseAdapter {
    private Context mContext;
    private List<ModelGallery> mListInfo;
    private ModelGallery model;

    public AdapterGallery(Context mContext, List<ModelGallery> mListInfo) {
        this.mContext = mContext;
        this.mListInfo = mListInfo;
    }

    @Override
    public int getCount() {
        // The count follows the list's current size, so the grid grows or shrinks with it.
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
        // Same cell layout as AdapterCityGuide, without the custom font.
        final View rootView = layoutInflater.inflate(R.layout.gridview_gallery_custom, null, true);
        model = mListInfo.get(i);

        TextView teks = rootView.findViewById(R.id.keterangan_gambar);
        ImageView gambar = rootView.findViewById(R.id.gambar_gallery);

        // getAlbumFoto supplies the file name and getAlbumJudul the caption; noimage shows when
        // loading fails.
        Picasso.with(mContext).load("http://photos.example/foto/album/"+model.getAlbumFoto()).error(R.drawable.noimage).into(gambar);
        teks.setText(model.getAlbumJudul());

        return rootView;
    }
}
