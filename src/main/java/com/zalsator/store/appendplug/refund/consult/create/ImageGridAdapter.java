/*
 * Feeds a RecyclerView grid with the picked image URIs plus one trailing add cell. getItemCount is
 * always the list size plus one, and getItemViewType treats every position past the list as the
 * add cell, so that cell is always last. For example, two images give three items: positions 0 and
 * 1 are images and 2 is the add cell. Binding loads each URI with Glide and passes taps, with the
 * holder's current position, to the listener.
 */
package com.zalsator.store.appendplug.refund.consult.create;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.base.RecycleItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked images, one cell each, followed by an "add" cell. View type 1 is the add cell and
 * 2 an image cell; the caller decides what a tap on each does.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ADD_TYPE = 1;
    private static final int IMG_TYPE = 2;

    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Holds URI strings; they are parsed with Uri.parse only when a cell binds.
     */
    private List<String> imgList = new ArrayList<>();
    private RecycleItemClickListener mListener;

    public ImageGridAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClick(RecycleItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Neither addImg nor removeItem notifies the RecyclerView; the caller does.
     */
    public void addImg(String uri) {
        imgList.add(uri);
    }

    public void removeItem(int position) {
        // An out-of-range position is ignored silently. With two images, removing position 2 (the
        // add cell) changes nothing.
        if (position >= 0 && position < imgList.size()) {
            imgList.remove(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to the list size is the add cell.
        return position < imgList.size() ? IMG_TYPE : ADD_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == IMG_TYPE) {
            return new ImgHolder(layoutInflater.inflate(R.layout.item_image_grid_img, parent, false));
        }
        return new AddHolder(layoutInflater.inflate(R.layout.item_image_grid_add, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImgHolder) {
            // Only image cells index into imgList; the add cell's position equals the size and has
            // no entry.
            Glide.with(mContext).load(Uri.parse(imgList.get(position))).centerCrop().into(((ImgHolder) holder).img);
        }
        // The click handlers are attached only when a listener is set at bind time, so
        // setOnItemClick must come before the cells bind.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than taken from bind time, so it
                    // stays right after items move. It can be RecyclerView.NO_POSITION (-1) while
                    // a change is still pending layout.
                    mListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The listener's return value decides whether the long tap is consumed.
                    return mListener.onItemLongClick(v, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return imgList.size() + 1;
    }

    static class AddHolder extends RecyclerView.ViewHolder {
        AddHolder(View itemView) {
            super(itemView);
        }
    }

    static class ImgHolder extends RecyclerView.ViewHolder {
        ImageView img;

        ImgHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.grid_img);
        }
    }
}
