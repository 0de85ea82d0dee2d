/*
 * Lists ModelVideo items with one line of text per row. The text shown is the string from
 * getIdVideo, placed in the tv_judul view, and the list is read by reference from the caller.
 */
package id.caldafen.asiangames2018.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.model.ModelVideo;

import java.util.List;

public class AdapterVideo extends BaseAdapter {

    private List<ModelVideo> mListInfo;
    /**
     * Holds the item for the row most recently built by getView; only getView reads it.
     */
    private ModelVideo model;
    private Context mContext;

    public AdapterVideo(Context mContext, List<ModelVideo> mListInfo) {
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

    /**
     * The position doubles as the id, so ids follow list order rather than the video.
     */
    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_list_video, null, true);

        model = mListInfo.get(position);

        TextView tvJudul = itemView.findViewById(R.id.tv_judul);

        tvJudul.setText(model.getIdVideo());

        return itemView;
    }
}
