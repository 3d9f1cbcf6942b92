/*
 * Fixes the start-up order that every screen follows and routes clicks to overridable hooks.
 * onCreate(Bundle) sets the content view from the layout id a subclass returns, keeps the binding
 * in mDataBinding, then calls initView and initData. Subclasses register the activity as the
 * listener, and it forwards view and item clicks to onClickCallback and onItemClickCallback, which
 * do nothing unless overridden.
 */
package flc.ast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the app's screens: binds the layout that onCreate() names, then runs initView and
 * initData. It is the click listener of the views and the adapters that a screen hands it to.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener {
    protected Context mContext;
    protected T mDataBinding;

    /**
     * Layout resource id, read once while the activity is created.
     */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    protected void onClickCallback(View view) {
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // mDataBinding is null before this line, so subclasses may use it only from initView on.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // initView comes first so listeners and adapters exist before initData fills them.
        initView();
        initData();
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }
}
