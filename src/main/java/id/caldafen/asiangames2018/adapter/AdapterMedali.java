/*
 * Binds ModelMedali entries to table rows: each row shows a country name and the values of
 * getEmasMedali, getPerakMedali and getPerungguMedali as text, in the list's order.
 */
package id.caldafen.asiangames2018.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.model.ModelMedali;

import java.util.List;

public class AdapterMedali extends BaseAdapter {
    private Context mContext;
    private List<ModelMedali> mListInfo;
    private ModelMedali model;

    public AdapterMedali(Context mContext, List<ModelMedali> mListInfo) {
        this.mContext = mContext;
        this.mListInfo = mListInfo;
    }

    @Override
    public int getCount() {
        // The row count equals the list size; an empty list shows no rows.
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
        // No images are loaded here, so each row is built only from the inflated layout and four
        // TextViews.
        final View rootView = layoutInflater.inflate(R.layout.listview_medal_custom, null, true);
        model = mListInfo.get(i);
        TextView textNegara = rootView.findViewById(R.id.tv_nama_negara_medal);
        TextView text_emas = rootView.findViewById(R.id.emas);
        TextView text_perak = rootView.findViewById(R.id.perak);
        TextView text_perunggu = rootView.findViewById(R.id.tv_perunggu);

        // Rows appear in list order and nothing is sorted here, so any ranking must already be in
        // the list.
        textNegara.setText(model.getNamaNegara());
        text_emas.setText(model.getEmasMedali());
        text_perak.setText(model.getPerakMedali());
        text_perunggu.setText(model.getPerungguMedali());

        return rootView;
    }
}
