/*
 * Binding for a layout with no views held by id: the constructor takes only the root, and the two
 * view models are plain stored references with getters. Setting either changes nothing on screen,
 * because executeBindings is empty.
 */
package superapp.flagsquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import superapp.flagsquiz.BR;
import superapp.flagsquiz.R;
import superapp.flagsquiz.data.LevelQuestionViewModel;
import superapp.flagsquiz.data.ProfileViewModel;

/**
 * Binding for the scratch quiz screen (fragment_level_question_scratch). The layout binds no
 * expressions, so the variables are only held for callers.
 */
public class FragmentLevelQuestionScratchBinding extends ViewDataBinding {
    @Nullable
    private LevelQuestionViewModel mLevelQuestionViewModel;
    @Nullable
    private ProfileViewModel mProfileViewModel;

    public FragmentLevelQuestionScratchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Clears the "layout/fragment_level_question_scratch_0" tag that the mapper required
        // before building this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentLevelQuestionScratchBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentLevelQuestionScratchBinding>inflateInternal(inflater, R.layout.fragment_level_question_scratch, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LevelQuestionViewModel getLevelQuestionViewModel() {
        return mLevelQuestionViewModel;
    }

    public void setLevelQuestionViewModel(@Nullable LevelQuestionViewModel levelQuestionViewModel) {
        this.mLevelQuestionViewModel = levelQuestionViewModel;
    }

    @Nullable
    public ProfileViewModel getProfileViewModel() {
        return mProfileViewModel;
    }

    public void setProfileViewModel(@Nullable ProfileViewModel profileViewModel) {
        this.mProfileViewModel = profileViewModel;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.levelQuestionViewModel == variableId) {
            setLevelQuestionViewModel((LevelQuestionViewModel) variable);
        } else if (BR.profileViewModel == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
