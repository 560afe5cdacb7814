/*
 * Holds typed references to the views of the fragment_level_guess_group layout: the play button,
 * an image and the levels list are final fields, and one LevelGuessViewModel is a bindable
 * variable. Callers get an instance from the static inflate or bind factories. The three-argument
 * inflate, the one-argument inflate and the one-argument bind each pass DataBindingUtil's default
 * component to their deprecated counterparts. Those counterparts hand this layout's resource id to
 * ViewDataBinding. A concrete subclass supplies the views through the constructor and implements
 * the setter.
 */
package superapp.flagsquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import superapp.flagsquiz.R;
import superapp.flagsquiz.data.LevelGuessViewModel;

public abstract class FragmentLevelGuessGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView recyclerViewLevels;

  /**
   * Null until setLevelGuessViewModel stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected LevelGuessViewModel mLevelGuessViewModel;

  protected FragmentLevelGuessGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlay, ImageView imageView2, RecyclerView recyclerViewLevels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.imageView2 = imageView2;
    this.recyclerViewLevels = recyclerViewLevels;
  }

  /**
   * The subclass implements this and decides whether assigning a model triggers a rebind.
   */
  public abstract void setLevelGuessViewModel(@Nullable LevelGuessViewModel levelGuessViewModel);

  @Nullable
  public LevelGuessViewModel getLevelGuessViewModel() {
    return mLevelGuessViewModel;
  }

  @NonNull
  public static FragmentLevelGuessGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLevelGuessGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the inflated hierarchy unattached, whatever attachToRoot says.
    return ViewDataBinding.<FragmentLevelGuessGroupBinding>inflateInternal(inflater, R.layout.fragment_level_guess_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLevelGuessGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLevelGuessGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLevelGuessGroupBinding>inflateInternal(inflater, R.layout.fragment_level_guess_group, null, false, component);
  }

  public static FragmentLevelGuessGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLevelGuessGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that is already inflated; the cast assumes the view came
    // from fragment_level_guess_group.
    return (FragmentLevelGuessGroupBinding)bind(component, view, R.layout.fragment_level_guess_group);
  }
}
