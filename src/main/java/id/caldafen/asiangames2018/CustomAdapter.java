/*
 * One adapter backs several lists and grids. The type string passed to the constructor selects
 * which set of parallel arrays getCount and getView read and which row layout is inflated. Each
 * constructor fills only one set and leaves the rest null, so the tag must match the constructor:
 * committee arrays pair with "ListView_commitee", number/item/size/price with "Listview_checkout",
 * title/text/image with "ListNews", and icons/captions with "GridImages" or
 * "GridImages_merchandise".
 */
package id.caldafen.asiangames2018;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomAdapter  extends BaseAdapter {

    private Context context;
    private LayoutInflater inf;
    private String type;
    private String[] no;
    private String[] item;
    private String[] size;
    private String[] harga;
    private int[] foto_commitee;
    private String[] nama_commitee;
    private String[] jabatan_commitee;
    private String[] judulBerita;
    private String[] isiBerita;
    private int[] gambarBerita;
    private int icons[];
    private String keterangangambar[];
    /**
     * Shared between calls to getView; it holds the row built by the latest call.
     */
    private View rowview;

    /**
     * @param foto_commitee      Foto komisi
     * @param nama_commitee     Nama komisi
     * @param jabatan_commitee     Jabatan komisi
     * @param context         Konteks aplikasi
     * @param type              Tipe
     *
     */
    public CustomAdapter(int[] foto_commitee, String[] nama_commitee, String[] jabatan_commitee,
                         Context context, String type) {
        this.type = type;
        this.foto_commitee = foto_commitee;
        this.nama_commitee = nama_commitee;
        this.jabatan_commitee = jabatan_commitee;
        this.context = context;
        this.inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Used for the checkout list, as in CheckoutActivity. getCount counts item while getView
     * indexes all four arrays, so no, size and harga need at least as many entries as item.
     */
    public CustomAdapter(String[] no, String[] item, String[] size, String[] harga,
                         Context context, String type) {
        this.type = type;
        this.no = no;
        this.item = item;
        this.size = size;
        this.harga = harga;
        this.context = context;
        this.inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * For "ListNews" rows. getCount uses judulBerita.length, so isiBerita and gambarBerita need at
     * least that many entries.
     */
    public CustomAdapter(String[] judulBerita, String[] isiBerita, int[] gambarBerita, Context context, String type) {
        this.type = type;
        this.judulBerita = judulBerita;
        this.isiBerita = isiBerita;
        this.gambarBerita = gambarBerita;
        this.context = context;
        this.inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * Context comes first here, unlike in the other constructors; the same icons and captions
     * serve both grid tags.
     */
    public CustomAdapter(Context context, int[] icons, String[] keterangangambar, String type) {
        this.type = type;
        this.icons = icons;
        this.keterangangambar = keterangangambar;
        this.context = context;
        this.inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Compares type with each tag in turn; an unrecognised tag leaves size at 0, so no rows
        // are shown. Committee rows are counted from jabatan_commitee, and both grid tags from
        // keterangangambar.
        int size = 0;
        if (type == "ListView_commitee") size = jabatan_commitee.length;
        if (type == "ListNews") size = judulBerita.length;
        if (type == "GridImages") size = keterangangambar.length;
        if (type == "GridImages_merchandise") size = keterangangambar.length;
        if (type == "Listview_checkout") size = item.length;
        return size;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed, rather than a data object. getItemId likewise
        // returns the position, so ids equal row indexes.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new holder and a freshly inflated row are made on every call. The recycled view
        // argument is not used, and the holder is not stored on the row.
        Holder holder = new Holder();

        //Tampilan ListView Commitee
        if (type == "ListView_commitee") {
            rowview = inf.inflate(R.layout.listview_structure_custom, null);
            holder.imageViewCommitee = rowview.findViewById(R.id.foto_commitee);
            holder.textViewNamaCommitee = rowview.findViewById(R.id.tv_nama_commitee);
            holder.textViewJabatanCommitee = rowview.findViewById(R.id.tv_jabatan_commitee);
            holder.imageViewCommitee.setImageResource(foto_commitee[position]);
            holder.textViewNamaCommitee.setText(nama_commitee[position]);
            holder.textViewJabatanCommitee.setText(jabatan_commitee[position]);
        }

        // - View CheckOut
        if (type == "Listview_checkout") {
            rowview = inf.inflate(R.layout.listview_checkout_custom, null);
            holder.textViewno = rowview.findViewById(R.id.tv_nomer);
            holder.textViewitem = rowview.findViewById(R.id.tv_item);
            holder.textViewsize = rowview.findViewById(R.id.tv_size);
            holder.textViewharga = rowview.findViewById(R.id.tv_harga);
            holder.textViewno.setText(no[position]);
            holder.textViewitem.setText(item[position]);
            holder.textViewsize.setText(size[position]);
            holder.textViewharga.setText(harga[position]);

        }

        // - View Fragment News
        if (type == "ListNews") {
            rowview = inf.inflate(R.layout.listview_news_custom, null);
            holder.textViewJudul = rowview.findViewById(R.id.tv_judul_berita);
            holder.textViewLsNews = rowview.findViewById(R.id.tv_isi_berita);
            holder.imageViewGrid = rowview.findViewById(R.id.image_berita);
            holder.textViewJudul.setText(judulBerita[position]);
            holder.textViewLsNews.setText(isiBerita[position]);
            holder.imageViewGrid.setImageResource(gambarBerita[position]);
        }

        // - View Galery Gridview
        if (type == "GridImages") {
            rowview = inf.inflate(R.layout.gridview_gallery_custom, null);
            holder.imageViewGallery = rowview.findViewById(R.id.gambar_gallery);
            holder.textViewKeterangan = rowview.findViewById(R.id.keterangan_gambar);
            holder.imageViewGallery.setImageResource(icons[position]);
            holder.textViewKeterangan.setText(keterangangambar[position]);
        }

        // - View Merchandise Gridview
        if (type == "GridImages_merchandise") {
            rowview = inf.inflate(R.layout.gridview_merchandise_custom, null);
            holder.imageViewGallery = rowview.findViewById(R.id.gambar_gallery);
            holder.textViewKeterangan = rowview.findViewById(R.id.keterangan_gambar);
            holder.imageViewGallery.setImageResource(icons[position]);
            holder.textViewKeterangan.setText(keterangangambar[position]);
        }

        // Returns the row built by the branch that matched type.
        return rowview;
    }

    /**
     * Holds view references for whichever layout was inflated; only the fields for that layout are
     * set.
     */
    private class Holder {
        TextView textViewJudul;
        TextView textViewLsNews;
        TextView textViewNamaCommitee, textViewJabatanCommitee, textViewKeterangan, textViewno, textViewitem, textViewsize, textViewharga;
        ImageView imageViewCommitee, imageViewGallery, imageViewGrid;
    }
}
