/*
 * Renders WhiteBean items as image-only rows using each bean's playImg drawable; unlike
 * WhiteAdapter, it ignores the name, img and selection state.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.WhiteBean;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PlayAdapter extends StkProviderMultiAdapter<WhiteBean> {
    public PlayAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new PlayItemProvider());
    }

    public class PlayItemProvider extends BaseItemProvider<WhiteBean> {
        @Override
        public int getItemViewType() {
            // Returning 1 ties this provider to the rows the adapter reports as view type 1.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_play;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, WhiteBean whiteBean) {
            // playImg is unboxed into an int resource id, so it must be non-null for every bean
            // given to this adapter.
            baseViewHolder.setImageResource(R.id.ivPlayItemImg, whiteBean.getPlayImg());
        }
    }
}
