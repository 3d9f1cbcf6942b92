/*
 * A menu screen with four image buttons, each of which opens its own activity for sleep,
 * meditation, rest or breathing.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.BreatheActivity;
import flc.ast.activity.MeditateActivity;
import flc.ast.activity.RestActivity;
import flc.ast.activity.SleepActivity;
import flc.ast.databinding.FragmentRestBinding;

import mingchao.bofangqi.shengl.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class RestFragment extends BaseNoModelFragment<FragmentRestBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_rest;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        // The fragment is the click listener for all four buttons, and their clicks end up in
        // onClickCallback.
        mDataBinding.ivSleep.setOnClickListener(this);
        mDataBinding.ivMeditate.setOnClickListener(this);
        mDataBinding.ivRest.setOnClickListener(this);
        mDataBinding.ivBreathe.setOnClickListener(this);
    }

    /**
     * Nothing to load; the screen is static.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Chooses the activity by view id; an id not listed here does nothing.
        switch (view.getId()){
            case R.id.ivBreathe:
                startActivity(BreatheActivity.class);
                break;
            case R.id.ivMeditate:
                startActivity(MeditateActivity.class);
                break;
            case R.id.ivRest:
                startActivity(RestActivity.class);
                break;
            case R.id.ivSleep:
                startActivity(SleepActivity.class);
                break;
        }
    }
}
