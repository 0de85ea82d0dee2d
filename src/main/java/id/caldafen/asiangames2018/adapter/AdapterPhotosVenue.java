/*
 * Turns a list of ModelPhotosVenue items into grid cells, each showing the venue name under a
 * photo that Picasso loads from the venue photo base URL. It inflates the gridview_flag_custom
 * layout, so the view ids it looks up carry flag names even though they hold venue data.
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
import id.caldafen.asiangames2018.model.ModelPhotosVenue;

import java.util.List;

public class AdapterPhotosVenue extends BaseAdapter {

    private List<ModelPhotosVenue> mListInfo;
    private ModelPhotosVenue model;
    private Context mContext;

    public AdapterPhotosVenue(Context mContext, List<ModelPhotosVenue> mListInfo) {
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
     * The position doubles as the id, so ids are not stable if the list changes order.
     */
    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.gridview_flag_custom, null, true);

        model = mListInfo.get(position);

        TextView tvKeterangan = itemView.findViewById(R.id.keterangan_bendera);
        ImageView gambarBendera = itemView.findViewById(R.id.gambar_bendera);

        // The photo file name is appended to the venue folder URL; a failed load shows the noimage
        // drawable.
        Picasso.with(mContext).load("http://media-server.example/foto/venue/" + model.getPhotoVenueFoto()).error(R.drawable.noimage).into(gambarBendera);

        // getPhotoVenueNama supplies the caption under the photo.
        tvKeterangan.setText(model.getPhotoVenueNama());

        return itemView;
    }
}
