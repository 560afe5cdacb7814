/*
 * Wires the inflated flag quiz layout to typed view references and two view-model slots. The
 * public constructor has mapBindings collect the root and every view with an id into a 19-slot
 * array, and the private one casts each slot to the type its parent constructor expects. Because
 * the layout binds nothing, invalidation, change tracking and executeBindings do no work, and
 * setting a variable only stores it.
 */
package superapp.flagsquiz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import superapp.flagsquiz.BR;
import superapp.flagsquiz.R;

/**
 * Binding for the flag quiz screen. The layout binds no expressions, so the variables are only
 * held for callers.
 */
public class FragmentLevelQuestionBindingImpl extends FragmentLevelQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; every other view is found by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indices read in the private constructor:
        // adViewQuestion maps to 18, so bindings[18] is the one cast to AdView.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.layoutTop, 2);
        sViewsWithIds.put(R.id.layoutInfoQuestion, 3);
        sViewsWithIds.put(R.id.txtNivel, 4);
        sViewsWithIds.put(R.id.txtPoints, 5);
        sViewsWithIds.put(R.id.txtTime, 6);
        sViewsWithIds.put(R.id.timeBar, 7);
        sViewsWithIds.put(R.id.cardViewQuestion, 8);
        sViewsWithIds.put(R.id.levelQuestionImage, 9);
        sViewsWithIds.put(R.id.levelQuestionText, 10);
        sViewsWithIds.put(R.id.layoutAnswers, 11);
        sViewsWithIds.put(R.id.recyclerViewLevelQuestionAnswers, 12);
        sViewsWithIds.put(R.id.layoutEnd, 13);
        sViewsWithIds.put(R.id.imgStars, 14);
        sViewsWithIds.put(R.id.txtCongratulations, 15);
        sViewsWithIds.put(R.id.txtNewRecord, 16);
        sViewsWithIds.put(R.id.btnBackToHome, 17);
        sViewsWithIds.put(R.id.adViewQuestion, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLevelQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 19 covers the root slot 0 and slots 1 to 18 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLevelQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable field is tracked. Each cast must match the view type in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[18]
            , (android.widget.Button) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/..._0" tag the mapper checked, before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is bound, so there is nothing to schedule, and hasPendingBindings accordingly always
     * answers false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Accepts only profileViewModel and levelQuestionViewModel, returning true for them;
     * levelGuessViewModel (1) or any other id returns false and stores nothing. A value of the
     * wrong class throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.profileViewModel == variableId) {
            setProfileViewModel((superapp.flagsquiz.data.ProfileViewModel) variable);
        }
        else if (BR.levelQuestionViewModel == variableId) {
            setLevelQuestionViewModel((superapp.flagsquiz.data.LevelQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; no rebind is requested because no expression reads it.
     */
    public void setProfileViewModel(@Nullable superapp.flagsquiz.data.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
    }
    public void setLevelQuestionViewModel(@Nullable superapp.flagsquiz.data.LevelQuestionViewModel LevelQuestionViewModel) {
        this.mLevelQuestionViewModel = LevelQuestionViewModel;
    }

    /**
     * With no observed fields, a field change never calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
