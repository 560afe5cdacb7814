/*
 * Binding for the level list screen that keeps no view references and no variables, so it only
 * marks its root and otherwise does nothing.
 */
package superapp.flagsquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import superapp.flagsquiz.R;

/**
 * Binding for the level list (fragment_levels). The layout binds no expressions and no variables.
 */
public class FragmentLevelsBinding extends ViewDataBinding {

    public FragmentLevelsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Drops the "layout/fragment_levels_0" tag the mapper matched; setRootTag then stores this
        // binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentLevelsBinding>inflateInternal(inflater, R.layout.fragment_levels, null, false, DataBindingUtil.getDefaultComponent());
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
