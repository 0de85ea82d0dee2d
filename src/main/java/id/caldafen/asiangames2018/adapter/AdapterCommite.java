/*
 * Binds ModelCommite items to committee rows, each showing a name, a title and a circular photo
 * that Picasso loads from the commite folder of a fixed base URL.
 */
package id.caldafen.asiangames2018.adapter;

import android.content.Context;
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

public class AdapterCommite extends BaseAdapter {
    private Context mContext;
    private List<ModelCommite> mListInfo;
    /**
     * Last item bound by getView; overwritten per row and read only inside that call.
     */
    private ModelCommite model;

    public AdapterCommite(Context mContext, List<ModelCommite> mListInfo) {
        this.mContext = mContext;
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
    public long getItemId(int i) {
        // The position is used as the id, so ids follow list order.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Same layout as AdapterCallCenter but with the default font, since no Typeface is applied
        // here.
        final View rootView = layoutInflater.inflate(R.layout.listview_structure_custom, null, true);
        model = mListInfo.get(i);
        TextView textName = rootView.findViewById(R.id.tv_nama_commitee);
        TextView text_title = rootView.findViewById(R.id.tv_jabatan_commitee);
        CircleImageView imageView = rootView.findViewById(R.id.foto_commitee);
        // Any failed photo load falls back to the noimage drawable.
        Picasso.with(mContext).load("http://photos.example/foto/commite/"+model.getFotoCommite()).error(R.drawable.noimage).into(imageView);
        textName.setText(model.getNamaCommite());
        text_title.setText(model.getJabatanCommite());

        return rootView;
    }
}
