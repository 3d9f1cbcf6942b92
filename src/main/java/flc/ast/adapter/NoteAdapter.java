/*
 * Binds NoteBean items to rows showing a title, content text, time and an optional picture. The
 * picture is loaded with Glide from the note's image path, and its view is hidden when that path
 * is empty.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.NoteBean;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class NoteAdapter extends StkProviderMultiAdapter<NoteBean> {
    public NoteAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new NoteItemProvider());
    }

    public class NoteItemProvider extends BaseItemProvider<NoteBean> {
        @Override
        public int getItemViewType() {
            // Returning 1 ties this provider to the rows the adapter reports as view type 1.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_note;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, NoteBean noteBean) {
            baseViewHolder.setText(R.id.tvNoteItemTitle, noteBean.getTitle());
            baseViewHolder.setText(R.id.tvNoteItemContent, noteBean.getContent());
            baseViewHolder.setText(R.id.tvNoteItemTime, noteBean.getTime());

            // getImgPath must not be null, since isEmpty is called on it directly; an empty string
            // means the note has no picture.
            if (noteBean.getImgPath().isEmpty()) {
                // Rows are recycled, so each branch sets visibility explicitly; without that, a
                // row reused from a note with a picture could still show the old image.
                baseViewHolder.getView(R.id.ivNoteItemImg).setVisibility(View.GONE);
            } else {
                // The request is scoped to the row's view through Glide.with, and Glide loads the
                // image asynchronously; the view is made visible at once, before the load
                // finishes.
                Glide.with(baseViewHolder.itemView).load(noteBean.getImgPath()).into((ImageView) baseViewHolder.getView(R.id.ivNoteItemImg));
                baseViewHolder.getView(R.id.ivNoteItemImg).setVisibility(View.VISIBLE);
            }
        }
    }
}
