/*
 * Binds ModelCommite items to call-center rows: each row shows a name and a title in a font loaded
 * once from the app's assets, and a circular photo that Picasso fetches from the call_center
 * folder of a fixed base URL.
 */
package id.caldafen.asiangames2018.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.model.ModelCommite;

import java.util.List;

public class AdapterCallCenter extends BaseAdapter {
    private Context mContext;
    private List<ModelCommite> mListInfo;
    private ModelCommite model;

    Typeface font, fontbold;

    public AdapterCallCenter(Context mContext, List<ModelCommite> mListInfo) {
        this.mContext = mContext;
        this.mListInfo = mListInfo;
        // The Typeface is created once here rather than per row, so the asset is not reread while
        // scrolling; a missing font file makes the constructor throw.
        font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Lato-Regular.ttf");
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
        // Shares its row layout with AdapterCommite; only the font and the photo folder differ.
        final View rootView = layoutInflater.inflate(R.layout.listview_structure_custom, null, true);
        model = mListInfo.get(i);
        TextView textName = rootView.findViewById(R.id.tv_nama_commitee);
        textName.setTypeface(font);
        TextView text_title = rootView.findViewById(R.id.tv_jabatan_commitee);
        text_title.setTypeface(font);
        CircleImageView imageView = rootView.findViewById(R.id.foto_commitee);
        // A null photo name becomes the text null in the URL; any failed load shows noimage.
        Picasso.with(mContext).load("http://photos.example/foto/call_center/"+model.getFotoCommite()).error(R.drawable.noimage).into(imageView);
        textName.setText(model.getNamaCommite());
        text_title.setText(model.getJabatanCommite());

        return rootView;
    }
}
