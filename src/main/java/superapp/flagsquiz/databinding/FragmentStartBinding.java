/*
 * Binding for the start screen; with no variables and no views kept, it only tags its root, and
 * every binding hook is empty.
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
 * Binding for the start screen (fragment_start). The layout binds no expressions and no variables.
 */
public class FragmentStartBinding extends ViewDataBinding {

    public FragmentStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The mapper has already matched "layout/fragment_start_0" on this root, so the tag is
        // cleared before setRootTag attaches this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, null, false, DataBindingUtil.getDefaultComponent());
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
