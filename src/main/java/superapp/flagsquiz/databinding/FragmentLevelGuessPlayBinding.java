/*
 * Holds typed references to the eighteen views of the fragment_level_guess_play layout as final
 * fields and keeps two bindable models, a ProfileViewModel and a LevelGuessViewModel. Instances
 * come from the static inflate and bind factories. These pass DataBindingUtil's default component
 * to their deprecated counterparts, which then call ViewDataBinding with this layout's resource
 * id. The concrete subclass fills the fields through the constructor and implements both setters.
 */
package superapp.flagsquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import superapp.flagsquiz.R;
import superapp.flagsquiz.data.LevelGuessViewModel;
import superapp.flagsquiz.data.ProfileViewModel;

public abstract class FragmentLevelGuessPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAnterior;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final Button btnPista;

  /**
   * This is the only view whose content the subclass binds: its text shows the current profile's
   * pistas count.
   */
  @NonNull
  public final Button btnPistas;

  @NonNull
  public final ImageView btnSiguiente;

  @NonNull
  public final TextView infoNombreNivel;

  @NonNull
  public final TextView infoPistasGanadas;

  @NonNull
  public final LinearLayout layoutBotones;

  @NonNull
  public final LinearLayout layoutEspacios;

  @NonNull
  public final LinearLayout layoutImagen;

  @NonNull
  public final ConstraintLayout layoutMedio;

  @NonNull
  public final LinearLayout layoutTeclado;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView levelGuessImage;

  @NonNull
  public final RecyclerView recyclerViewLevelGuessLettersAnswers;

  @NonNull
  public final RecyclerView recyclerViewLevelGuessLettersLine1;

  @NonNull
  public final RecyclerView recyclerViewLevelGuessLettersLine2;

  @NonNull
  public final TextView txtNivel;

  /**
   * The subclass observes this model's profile LiveData; while the model is null, btnPistas shows
   * 0.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * Available to callers through the getter; the subclass's executeBindings never reads it.
   */
  @Bindable
  protected LevelGuessViewModel mLevelGuessViewModel;

  /**
   * The views arrive in alphabetical order of their ids, not in layout order. The subclass takes
   * each one from a fixed index of its bindings array, so adding an id-bearing view changes both
   * lists.
   */
  protected FragmentLevelGuessPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAnterior, Button btnContinuar, Button btnPista, Button btnPistas, ImageView btnSiguiente,
      TextView infoNombreNivel, TextView infoPistasGanadas, LinearLayout layoutBotones,
      LinearLayout layoutEspacios, LinearLayout layoutImagen, ConstraintLayout layoutMedio,
      LinearLayout layoutTeclado, LinearLayout layoutTop, ImageView levelGuessImage,
      RecyclerView recyclerViewLevelGuessLettersAnswers,
      RecyclerView recyclerViewLevelGuessLettersLine1,
      RecyclerView recyclerViewLevelGuessLettersLine2, TextView txtNivel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnterior = btnAnterior;
    this.btnContinuar = btnContinuar;
    this.btnPista = btnPista;
    this.btnPistas = btnPistas;
    this.btnSiguiente = btnSiguiente;
    this.infoNombreNivel = infoNombreNivel;
    this.infoPistasGanadas = infoPistasGanadas;
    this.layoutBotones = layoutBotones;
    this.layoutEspacios = layoutEspacios;
    this.layoutImagen = layoutImagen;
    this.layoutMedio = layoutMedio;
    this.layoutTeclado = layoutTeclado;
    this.layoutTop = layoutTop;
    this.levelGuessImage = levelGuessImage;
    this.recyclerViewLevelGuessLettersAnswers = recyclerViewLevelGuessLettersAnswers;
    this.recyclerViewLevelGuessLettersLine1 = recyclerViewLevelGuessLettersLine1;
    this.recyclerViewLevelGuessLettersLine2 = recyclerViewLevelGuessLettersLine2;
    this.txtNivel = txtNivel;
  }

  /**
   * The subclass setter sets a dirty bit and requests a rebind, so the pistas text refreshes after
   * each call.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  /**
   * Unlike the profile setter, the subclass version only stores the reference.
   */
  public abstract void setLevelGuessViewModel(@Nullable LevelGuessViewModel levelGuessViewModel);

  @Nullable
  public LevelGuessViewModel getLevelGuessViewModel() {
    return mLevelGuessViewModel;
  }

  @NonNull
  public static FragmentLevelGuessPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLevelGuessPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLevelGuessPlayBinding>inflateInternal(inflater, R.layout.fragment_level_guess_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLevelGuessPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLevelGuessPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the hierarchy with no parent and does not attach it; the caller must add the root
    // view to a container.
    return ViewDataBinding.<FragmentLevelGuessPlayBinding>inflateInternal(inflater, R.layout.fragment_level_guess_play, null, false, component);
  }

  public static FragmentLevelGuessPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLevelGuessPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_level_guess_play.
    return (FragmentLevelGuessPlayBinding)bind(component, view, R.layout.fragment_level_guess_play);
  }
}
