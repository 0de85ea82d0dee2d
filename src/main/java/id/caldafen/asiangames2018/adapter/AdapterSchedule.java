/*
 * Fills a grid with one cell per ModelCabor, showing the name from getCaborName under a logo that
 * Picasso loads from the cabor logo base URL. The adapter holds the caller's list by reference, so
 * the count and the items always follow that list directly.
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
import id.caldafen.asiangames2018.model.ModelCabor;

import java.util.List;

public class AdapterSchedule extends BaseAdapter {

    private List<ModelCabor> mListInfo;
    private ModelCabor model;
    private Context mContext;

    public AdapterSchedule(Context mContext, List<ModelCabor> mListInfo) {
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
     * The position doubles as the id, so ids shift if the list is reordered.
     */
    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With a null parent, the cell is returned unattached and the grid adds it itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.gridview_schedule_custom, null, true);

        model = mListInfo.get(position);

        TextView tvKeterangan = itemView.findViewById(R.id.keterangan_schedule_result);
        ImageView gambarSchedule = itemView.findViewById(R.id.gambar_schedule_result);

        // The logo file name is appended to the cabor folder URL; a failed load shows the noimage
        // drawable.
        Picasso.with(mContext).load("http://media-server.example/foto/cabor/" + model.getCaborLogo()).error(R.drawable.noimage).into(gambarSchedule);

        tvKeterangan.setText(model.getCaborName());

        return itemView;
    }
}
