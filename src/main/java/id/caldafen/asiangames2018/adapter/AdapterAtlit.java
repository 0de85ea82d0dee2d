/*
 * Binds ModelAtlit items to list rows: each row is inflated anew, filled with three text values,
 * and given a photo that Picasso loads from a fixed base URL plus the item's file name.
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
import id.caldafen.asiangames2018.model.ModelAtlit;

import java.util.List;

public class AdapterAtlit extends BaseAdapter {
    private Context mContext;
    private List<ModelAtlit> mListInfo;
    /**
     * Holds the item of the latest getView call; it is overwritten for each row.
     */
    private ModelAtlit model;

    public AdapterAtlit(Context mContext, List<ModelAtlit> mListInfo) {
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
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // With a null parent the attach flag has no effect, so the inflated layout root itself is
        // returned as the row.
        final View rootView = layoutInflater.inflate(R.layout.listview_athelet_custom, null, true);
        model = mListInfo.get(i);
        TextView text_name = rootView.findViewById(R.id.textView_name);
        TextView tv_tmpt = rootView.findViewById(R.id.tv_tempat);
        TextView text_sex = rootView.findViewById(R.id.text_sex);
        ImageView imageView = rootView.findViewById(R.id.imageView);
        // The photo file name is appended to the base URL; the noimage drawable shows if the load
        // fails.
        Picasso.with(mContext).load("http://photos.example/foto/atlit/"+model.getAtlitfoto()).error(R.drawable.noimage).into(imageView);
        text_name.setText(model.getAtlitNama());
        tv_tmpt.setText(model.getAtlitTmpt());
        text_sex.setText(model.getAtlitSex());
        return rootView;
    }
}
