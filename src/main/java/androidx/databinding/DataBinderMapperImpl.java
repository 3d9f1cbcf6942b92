/*
 * Turns a layout resource id into that layout's generated binding: each known id builds a fresh
 * binding object over the given root view, and every other lookup yields null or 0.
 * DataBindingUtil.setContentView, as called from BaseAc, ends up here with the id that a screen
 * returns from its onCreate().
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.ActivityBreatheBindingImpl;
import flc.ast.databinding.ActivityCureBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityMeditateBindingImpl;
import flc.ast.databinding.ActivityRestBindingImpl;
import flc.ast.databinding.ActivitySelPicBindingImpl;
import flc.ast.databinding.ActivitySleepBindingImpl;
import flc.ast.databinding.DialogMusicBindingImpl;
import flc.ast.databinding.FragmentRestBindingImpl;
import flc.ast.databinding.FragmentSleepBindingImpl;

import mingchao.bofangqi.shengl.R;

/**
 * The mapper that DataBindingUtil creates: it gives each bound layout of the app its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_home builds a new ActivityHomeBindingImpl, whose constructor
        // finds the home views under the root; a second call for the same view builds a second
        // binding.
        switch (layoutId) {
            case R.layout.activity_breathe:
                return new ActivityBreatheBindingImpl(component, view);
            case R.layout.activity_cure:
                return new ActivityCureBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_meditate:
                return new ActivityMeditateBindingImpl(component, view);
            case R.layout.activity_rest:
                return new ActivityRestBindingImpl(component, view);
            case R.layout.activity_sel_pic:
                return new ActivitySelPicBindingImpl(component, view);
            case R.layout.activity_sleep:
                return new ActivitySleepBindingImpl(component, view);
            case R.layout.dialog_music:
                return new DialogMusicBindingImpl(component, view);
            case R.layout.fragment_rest:
                return new FragmentRestBindingImpl(component, view);
            case R.layout.fragment_sleep:
                return new FragmentSleepBindingImpl(component, view);
            default:
                // Any id not listed gets null.
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null, for every layout, when binding from an array of root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag gives 0, so no layout is resolved from a tag string.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Always null; no id has a name here.
        return null;
    }
}
