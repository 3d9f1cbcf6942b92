/*
 * Renders WhiteBean items as rows with a name and an img drawable, and marks the selected ones:
 * the isSelected flag switches both the marker icon and the name's text colour. Because convert
 * only runs when a row is bound, changing a bean's selection shows only after that row is rebound.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.WhiteBean;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WhiteAdapter extends StkProviderMultiAdapter<WhiteBean> {
    public WhiteAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new WhiteItemProvider());
    }

    public class WhiteItemProvider extends BaseItemProvider<WhiteBean> {
        @Override
        public int getItemViewType() {
            // Returning 1 ties this provider to the rows the adapter reports as view type 1.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_white;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, WhiteBean whiteBean) {
            baseViewHolder.setText(R.id.tvWhiteItemName, whiteBean.getName());
            baseViewHolder.setImageResource(R.id.ivWhiteItemImg, whiteBean.getImg());

            // Both branches set both the icon and the colour, because a recycled row would
            // otherwise keep the previous item's selected or unselected look.
            if (whiteBean.isSelected()) {
                baseViewHolder.setImageResource(R.id.ivWhiteItemSel, R.drawable.xuanzhong1);
                // Color.parseColor reads an eight-digit hex string as alpha first, then red, green
                // and blue.
                baseViewHolder.setTextColor(R.id.tvWhiteItemName, Color.parseColor("#E69999FF"));
            } else {
                baseViewHolder.setImageResource(R.id.ivWhiteItemSel, R.drawable.wxuanzhong2);
                baseViewHolder.setTextColor(R.id.tvWhiteItemName, Color.parseColor("#E6FFFFFF"));
            }
        }
    }
}
