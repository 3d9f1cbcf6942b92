// Stand-in for the maker's base library (stark.common.basic), which no registry serves: a provider
// adapter whose items are all drawn by the row provider of view type 1 that each app adapter adds.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public static final int ROW_TYPE = 1;

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return ROW_TYPE;
    }
}
