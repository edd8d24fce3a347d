/*
 * Turns a list of picked media into grid cells for a RecyclerView. getItemCount and
 * getItemViewType add one add cell after the pictures while the list is below selectMax.
 * onBindViewHolder either wires that cell to the add callback or shows a picture with a delete
 * button. Deleting removes from the shared list and redraws the whole grid; tapping a picture
 * reports its position to the optional item listener.
 */
package com.dravotro.lvyou.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravotro.lvyou.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo grid of the publish, review and complaint screens: the picked files, each with a
 * delete button, then an "add" cell while fewer than selectMax are picked. The list given to
 * setList is the one edited by delete.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    private final onAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The picture limit, 9 unless changed; setSelectMax does not refresh the grid, so a new limit
     * shows on the next redraw.
     */
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9, three pictures give four cells, the last an add cell; nine
        // pictures give nine cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the cell just past the last picture is the add cell, and it exists only when
        // getItemCount counted it.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both cell types use one layout; they differ only in what binding puts into it.
        return new ViewHolder(inflater.inflate(R.layout.item_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.drawable.grid_image_add);
            holder.delete.setVisibility(View.GONE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // addPicClickListener is called without a null check, so the constructor needs
                    // a non-null one.
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // The compressed file is preferred; a null or empty compressed path falls back to the
        // original path.
        String path = media.getCompressPath();
        if (path == null || path.length() == 0) {
            path = media.getPath();
        }
        Glide.with(holder.image.getContext()).load(path)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.grid_image_add))
                .into(holder.image);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, because earlier deletions shift the pictures
                // after them and the bound position would be stale; NO_POSITION and indexes past
                // the list delete nothing.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // The whole grid is redrawn so the add cell can come back once the list drops
                    // below selectMax.
                    notifyDataSetChanged();
                }
            }
        });
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The reported position can be RecyclerView.NO_POSITION if the cell is tapped
                    // during a layout change.
                    itemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.grid_image);
            delete = view.findViewById(R.id.grid_image_del);
        }
    }
}
