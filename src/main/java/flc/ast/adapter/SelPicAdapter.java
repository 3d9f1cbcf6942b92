/*
 * Binds picture paths to grid items: Glide loads each path into the item image, and a mark image
 * shows whether the item's position equals selPosition. SelPicActivity writes selPosition and then
 * refreshes the whole list, so every item is redrawn against the new value.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The device's pictures by file path, with a mark on the one at selPosition (-1: none).
 */
public class SelPicAdapter extends StkProviderMultiAdapter<String> {
    /**
     * Adapter position of the marked picture; SelPicActivity reads it on import.
     */
    public int selPosition = -1;

    public SelPicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new SelPicItemProvider());
    }

    public class SelPicItemProvider extends BaseItemProvider<String> {
        @Override
        public int getItemViewType() {
            // This provider draws items of view type 1.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_pic;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, String path) {
            Glide.with(baseViewHolder.itemView).load(path).into((ImageView) baseViewHolder.getView(R.id.ivSelPicItemImg));
            // With selPosition 3, the item at position 3 gets xuanzhong1 and every other item gets
            // wxuanzhong2.
            boolean selected = baseViewHolder.getLayoutPosition() == selPosition;
            baseViewHolder.setImageResource(R.id.ivSelPicItemSel, selected ? R.drawable.xuanzhong1 : R.drawable.wxuanzhong2);
        }
    }
}
