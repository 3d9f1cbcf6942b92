/*
 * Swaps the home content area between a rest page and a sleep page, and opens the music list in
 * one of two modes. A tab tap builds a new fragment and replaces whatever fills flHomeContent, and
 * the selected states of the rest and sleep tabs follow the tab given to showPage.
 */
package flc.ast;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.activity.CureActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.RestFragment;
import flc.ast.fragment.SleepFragment;

import mingchao.bofangqi.shengl.R;

/**
 * The launcher: the rest and sleep pages, one at a time from the bottom bar, and the entries to
 * the cure and relax music lists.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvRest.setOnClickListener(this);
        mDataBinding.tvSleep.setOnClickListener(this);
        mDataBinding.tvCure.setOnClickListener(this);
        mDataBinding.tvRelax.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showPage(new RestFragment(), mDataBinding.tvRest);
    }

    private void showPage(Fragment fragment, View tab) {
        // Compared by identity with the binding fields. tvRest is the view with id tvHomeRest,
        // which is slot 4 in ActivityHomeBindingImpl, so the ids in onClickCallback and these
        // fields name the same views.
        mDataBinding.tvRest.setSelected(tab == mDataBinding.tvRest);
        mDataBinding.tvSleep.setSelected(tab == mDataBinding.tvSleep);
        // replace drops the current page, so only one fragment sits in the frame; tapping the tab
        // already shown rebuilds its page.
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContent, fragment).commit();
    }

    private void openMusicList(int type) {
        // The mode travels in the static field rather than in the Intent, so it is set before
        // startActivity.
        CureActivity.type = type;
        startActivity(new Intent(mContext, CureActivity.class));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvHomeRest:
                showPage(new RestFragment(), view);
                break;
            case R.id.tvHomeSleep:
                showPage(new SleepFragment(), view);
                break;
            case R.id.tvHomeCure:
                // 0 here and 1 below pick the two list modes; neither changes which tab is
                // selected.
                openMusicList(0);
                break;
            case R.id.tvHomeRelax:
                openMusicList(1);
                break;
        }
    }
}
