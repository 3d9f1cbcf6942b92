/*
 * Shows a list of CureBean items in a recycler view: the adapter registers two item providers, and
 * this file's provider fills each row's name text, icon image and duration text from the bean.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CureBean;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CureAdapter extends StkProviderMultiAdapter<CureBean> {
    public CureAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new CureItemProvider());
    }

    public class CureItemProvider extends BaseItemProvider<CureBean> {
        @Override
        public int getItemViewType() {
            // Returning 1 ties this provider to the rows the adapter reports as view type 1; rows
            // of any other type are not drawn here.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cure;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, CureBean cureBean) {
            // setImageResource takes an int, so getIcon is unboxed and a bean with a null icon
            // would throw here; the duration is shown as the plain string stored in the bean.
            baseViewHolder.setText(R.id.tvCureItemName, cureBean.getName());
            baseViewHolder.setImageResource(R.id.ivCureItemImg, cureBean.getIcon());
            baseViewHolder.setText(R.id.tvCureItemDuration, cureBean.getDuration());
        }
    }
}
