/*
 * Holds typed references to the eighteen views of the fragment_level_question layout as final
 * fields, among them an AdView, a ProgressBar named timeBar and a RecyclerView for the answers. It
 * also keeps two bindable models, a ProfileViewModel and a LevelQuestionViewModel. Instances come
 * from the static inflate and bind factories. These pass DataBindingUtil's default component to
 * their deprecated counterparts, which then call ViewDataBinding with this layout's resource id. A
 * concrete subclass fills the fields through the constructor and implements both setters.
 */
package superapp.flagsquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import superapp.flagsquiz.R;
import superapp.flagsquiz.data.LevelQuestionViewModel;
import superapp.flagsquiz.data.ProfileViewModel;

public abstract class FragmentLevelQuestionBinding extends ViewDataBinding {
  /**
   * The AdView comes from the imported ads library; this class only holds the reference and never
   * loads an ad.
   */
  @NonNull
  public final AdView adViewQuestion;

  @NonNull
  public final Button btnBackToHome;

  @NonNull
  public final CardView cardViewQuestion;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgStars;

  @NonNull
  public final LinearLayout layoutAnswers;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutInfoQuestion;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView levelQuestionImage;

  @NonNull
  public final TextView levelQuestionText;

  @NonNull
  public final RecyclerView recyclerViewLevelQuestionAnswers;

  @NonNull
  public final ProgressBar timeBar;

  @NonNull
  public final TextView txtCongratulations;

  @NonNull
  public final TextView txtNewRecord;

  @NonNull
  public final TextView txtNivel;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtTime;

  /**
   * Null until setProfileViewModel runs; the getter returns whatever the subclass setter stored.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * Kept separate from the profile model. Both setters are abstract, so whether setting a model
   * triggers a rebind depends on the subclass.
   */
  @Bindable
  protected LevelQuestionViewModel mLevelQuestionViewModel;

  /**
   * The views arrive in alphabetical order of their ids, from adViewQuestion to txtTime, not in
   * layout order. A subclass that passes them by position must keep that order.
   */
  protected FragmentLevelQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adViewQuestion, Button btnBackToHome, CardView cardViewQuestion,
      ConstraintLayout constraintLayout, ImageView imgStars, LinearLayout layoutAnswers,
      LinearLayout layoutEnd, LinearLayout layoutInfoQuestion, LinearLayout layoutTop,
      ImageView levelQuestionImage, TextView levelQuestionText,
      RecyclerView recyclerViewLevelQuestionAnswers, ProgressBar timeBar,
      TextView txtCongratulations, TextView txtNewRecord, TextView txtNivel, TextView txtPoints,
      TextView txtTime) {
    // _localFieldCount sizes the base class's table of observed fields, with one entry for each
    // LiveData or observable that the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewQuestion = adViewQuestion;
    this.btnBackToHome = btnBackToHome;
    this.cardViewQuestion = cardViewQuestion;
    this.constraintLayout = constraintLayout;
    this.imgStars = imgStars;
    this.layoutAnswers = layoutAnswers;
    this.layoutEnd = layoutEnd;
    this.layoutInfoQuestion = layoutInfoQuestion;
    this.layoutTop = layoutTop;
    this.levelQuestionImage = levelQuestionImage;
    this.levelQuestionText = levelQuestionText;
    this.recyclerViewLevelQuestionAnswers = recyclerViewLevelQuestionAnswers;
    this.timeBar = timeBar;
    this.txtCongratulations = txtCongratulations;
    this.txtNewRecord = txtNewRecord;
    this.txtNivel = txtNivel;
    this.txtPoints = txtPoints;
    this.txtTime = txtTime;
  }

  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  public abstract void setLevelQuestionViewModel(
      @Nullable LevelQuestionViewModel levelQuestionViewModel);

  @Nullable
  public LevelQuestionViewModel getLevelQuestionViewModel() {
    return mLevelQuestionViewModel;
  }

  @NonNull
  public static FragmentLevelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; a null root leaves the hierarchy
    // unattached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLevelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLevelQuestionBinding>inflateInternal(inflater, R.layout.fragment_level_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLevelQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLevelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentLevelQuestionBinding>inflateInternal(inflater, R.layout.fragment_level_question, null, false, component);
  }

  public static FragmentLevelQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLevelQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_level_question.
    return (FragmentLevelQuestionBinding)bind(component, view, R.layout.fragment_level_question);
  }
}
