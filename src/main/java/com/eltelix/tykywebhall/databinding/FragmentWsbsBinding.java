/*
 * Binds a FrameLayout that holds a RecyclerView, exposing the RecyclerView, which mapBindings
 * finds by id. isFuquan is stored and returned by its getter, but setting it marks nothing dirty
 * and requests no rebind. executeBindings therefore only clears the flags, and each pass leaves
 * hasPendingBindings false.
 */
package com.eltelix.tykywebhall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eltelix.tykywebhall.R;

/**
 * Binds fragment_wsbs. isFuquan is held for the layout; no expression reads it.
 */
public class FragmentWsbsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1, because slot 0 holds the tagged root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private ObservableBoolean mIsFuquan;
    private long mDirtyFlags = -1L;

    public FragmentWsbsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so no change events arrive and onFieldChange returns false for
        // every call.
        super(bindingComponent, root, 0);
        // Two slots: the root and the RecyclerView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = ((FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x2 alone, which is enough for hasPendingBindings to
            // report work until a pass runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 66 routes to setIsFuquan and other ids return false; a value that is not an
        // ObservableBoolean throws ClassCastException.
        if (66 == variableId) {
            setIsFuquan((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsFuquan(@Nullable ObservableBoolean IsFuquan) {
        // Only stores the reference: no registration, dirty bit or rebind, so later changes to the
        // ObservableBoolean reach no view through this binding.
        this.mIsFuquan = IsFuquan;
    }

    @Nullable
    public ObservableBoolean getIsFuquan() {
        return mIsFuquan;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static FragmentWsbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWsbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWsbsBinding>inflate(inflater, com.eltelix.tykywebhall.R.layout.fragment_wsbs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWsbsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWsbsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; any other view throws with the
        // tag it found.
        if (!"layout/fragment_wsbs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWsbsBinding(bindingComponent, view);
    }
}
