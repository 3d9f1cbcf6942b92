/*
 * Holds the music dialog's two list views as final fields, which the subclass's constructor sets
 * once from the inflated layout; the dialog binds no variables or expressions.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of dialog_music that the screen reaches directly, in the order the
 * generated subclass passes them.
 */
public abstract class DialogMusicBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvCure;
    @NonNull
    public final StkRecycleView rvRelax;

    public DialogMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkRecycleView rvCure
            , StkRecycleView rvRelax
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCure = rvCure;
        this.rvRelax = rvRelax;
    }
}
