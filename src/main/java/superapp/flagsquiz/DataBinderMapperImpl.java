/*
 * Turns a layout resource id and an inflated root view into the matching binding object.
 * getDataBinder first checks that the root carries the tag the layout expects, then picks the
 * binding class by id, and that binding's constructor takes over from there. The array, tag-to-id
 * and id-to-name lookups answer null or 0 for every input.
 */
package superapp.flagsquiz;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import superapp.flagsquiz.databinding.FragmentLevelGuessGroupBindingImpl;
import superapp.flagsquiz.databinding.FragmentLevelGuessPlayBindingImpl;
import superapp.flagsquiz.databinding.FragmentLevelQuestionBindingImpl;
import superapp.flagsquiz.databinding.FragmentLevelQuestionScratchBinding;
import superapp.flagsquiz.databinding.FragmentLevelsBinding;
import superapp.flagsquiz.databinding.FragmentStartBinding;

/**
 * Maps each data binding layout, through the "layout/<name>_0" tag on its root, to its binding
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is built from the resource entry name: for R.layout.fragment_start the root must
    // carry "layout/fragment_start_0", or an IllegalArgumentException names the layout and the tag
    // it found.
    String name = view.getResources().getResourceEntryName(layoutId);
    Object tag = view.getTag();
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    switch (layoutId) {
      case R.layout.fragment_start:
        return new FragmentStartBinding(component, view);
      case R.layout.fragment_levels:
        return new FragmentLevelsBinding(component, view);
      case R.layout.fragment_level_question:
        return new FragmentLevelQuestionBindingImpl(component, view);
      case R.layout.fragment_level_question_scratch:
        return new FragmentLevelQuestionScratchBinding(component, view);
      case R.layout.fragment_level_guess_group:
        return new FragmentLevelGuessGroupBindingImpl(component, view);
      case R.layout.fragment_level_guess_play:
        return new FragmentLevelGuessPlayBindingImpl(component, view);
    }
    // Any layout id not listed above gets null, even when its root tag matched.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
