/*
 * Concrete binding for fragment_level_guess_play: it maps the layout's views into the parent's
 * fields and keeps btnPistas showing the current profile's pistas count. Setting a
 * ProfileViewModel sets a dirty bit and requests a rebind. executeBindings then reads
 * getProfile(), registers that LiveData as observed slot 0 and writes String.valueOf(getPistas())
 * into the button. Later values from the LiveData come in through onFieldChange, which sets
 * another dirty bit so that the next pass reads the value again. The LevelGuessViewModel is only
 * stored, and mDirtyFlags is accessed only under the instance lock.
 */
package superapp.flagsquiz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import superapp.flagsquiz.R;

public class FragmentLevelGuessPlayBindingImpl extends FragmentLevelGuessPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 18 of the bindings array. Slot 0 is the root, and slot 1 is
        // btnPistas, which is not in this table.
        sViewsWithIds.put(R.id.layoutTop, 2);
        sViewsWithIds.put(R.id.txtNivel, 3);
        sViewsWithIds.put(R.id.layoutImagen, 4);
        sViewsWithIds.put(R.id.btnAnterior, 5);
        sViewsWithIds.put(R.id.levelGuessImage, 6);
        sViewsWithIds.put(R.id.btnSiguiente, 7);
        sViewsWithIds.put(R.id.layoutMedio, 8);
        sViewsWithIds.put(R.id.infoNombreNivel, 9);
        sViewsWithIds.put(R.id.infoPistasGanadas, 10);
        sViewsWithIds.put(R.id.layoutBotones, 11);
        sViewsWithIds.put(R.id.btnContinuar, 12);
        sViewsWithIds.put(R.id.layoutEspacios, 13);
        sViewsWithIds.put(R.id.btnPista, 14);
        sViewsWithIds.put(R.id.recyclerViewLevelGuessLettersLine1, 15);
        sViewsWithIds.put(R.id.recyclerViewLevelGuessLettersLine2, 16);
        sViewsWithIds.put(R.id.layoutTeclado, 17);
        sViewsWithIds.put(R.id.recyclerViewLevelGuessLettersAnswers, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLevelGuessPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, btnPistas and the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLevelGuessPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the profile LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // btnPistas carries a bound expression, so its tag is cleared once it has been mapped.
        this.btnPistas.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it lies inside the 0xb mask, so the next pass
                // recomputes the pistas text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the profile model and id 1 the level-guess model; any other id returns
        // false.
        if (3 == variableId) {
            setProfileViewModel((superapp.flagsquiz.data.ProfileViewModel) variable);
        }
        else if (1 == variableId) {
            setLevelGuessViewModel((superapp.flagsquiz.data.LevelGuessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileViewModel(@Nullable superapp.flagsquiz.data.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // 0x2 marks the view model reference itself as changed, so executeBindings calls
            // getProfile() again and re-registers its observer.
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's property listeners that variable id 3 changed, before the rebind is
        // queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setLevelGuessViewModel(@Nullable superapp.flagsquiz.data.LevelGuessViewModel LevelGuessViewModel) {
        // Sets no dirty bit and requests no rebind, because no bound expression reads this model.
        this.mLevelGuessViewModel = LevelGuessViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other id returns false and triggers
                // nothing.
                return onChangeProfileViewModelProfile((androidx.lifecycle.LiveData<superapp.flagsquiz.database.Profile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileViewModelProfile(androidx.lifecycle.LiveData<superapp.flagsquiz.database.Profile> ProfileViewModelProfile, int fieldId) {
        // fieldId 0 reports a new LiveData value. Setting 0x1 and returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int profileViewModelProfileGetPistas = 0;
        superapp.flagsquiz.database.Profile profileViewModelProfileGetValue = null;
        androidx.lifecycle.LiveData<superapp.flagsquiz.database.Profile> profileViewModelProfile = null;
        superapp.flagsquiz.data.ProfileViewModel profileViewModel = mProfileViewModel;
        java.lang.String javaLangStringValueOfProfileViewModelProfileGetPistas = null;

        // 0xb combines 0x1, 0x2 and 0x8: a new LiveData value, a new view model, or a full
        // invalidate.
        if ((dirtyFlags & 0xbL) != 0) {



                if (profileViewModel != null) {
                    // read profileViewModel.profile
                    profileViewModelProfile = profileViewModel.getProfile();
                }
                // This runs even when profileViewModelProfile is null, so replacing or clearing
                // the view model moves or drops the observer.
                updateLiveDataRegistration(0, profileViewModelProfile);


                if (profileViewModelProfile != null) {
                    // read profileViewModel.profile.getValue()
                    profileViewModelProfileGetValue = profileViewModelProfile.getValue();
                }


                // Any null link leaves the count at 0. A profile with 5 pistas gives the text "5";
                // with no view model the text is "0".
                if (profileViewModelProfileGetValue != null) {
                    // read profileViewModel.profile.getValue().getPistas()
                    profileViewModelProfileGetPistas = profileViewModelProfileGetValue.getPistas();
                }


                // read String.valueOf(profileViewModel.profile.getValue().getPistas())
                javaLangStringValueOfProfileViewModelProfileGetPistas = java.lang.String.valueOf(profileViewModelProfileGetPistas);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPistas, javaLangStringValueOfProfileViewModelProfileGetPistas);
        }
    }
}
