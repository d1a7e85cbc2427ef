/*
 * Has the same structure as FragmentBaseFormBinding but serves the fragment_base_form_edit layout.
 * A FrameLayout root holds a WebView and an included reload_layout, and the LoadObservableBean is
 * handed to the included layout's binding. setLoadObservableBean sets bit 0x1 and requests a
 * rebind. executeBindings forwards the bean when bit 0x1 or 0x2 is set, then flushes the child
 * binding unconditionally. invalidateAll and hasPendingBindings cover the child too. bind refuses
 * any view whose tag is not this layout's.
 */
package com.eltelix.tykywebhall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.LoadObservableBean;

public class FragmentBaseFormEditBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 of the root includes reload_layout, and its binding is stored in bindings slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"reload_layout"},
            new int[] {1},
            new int[] {R.layout.reload_layout});
        sViewsWithIds = new SparseIntArray();
        // The WebView is located by id rather than by tag and ends up in slot 2.
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @Nullable
    private final com.eltelix.tykywebhall.databinding.ReloadLayoutBinding mboundView0;
    @NonNull
    private final FrameLayout mboundView01;
    @NonNull
    public final WebView webView;
    // variables
    @Nullable
    private LoadObservableBean mLoadObservableBean;

    public FragmentBaseFormEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed-field slots are reserved, so changes inside the bean do not trigger
        // onFieldChange here; only a new setLoadObservableBean call does.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.eltelix.tykywebhall.databinding.ReloadLayoutBinding) bindings[1];
        // After this call the included binding defers its rebind scheduling to this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.webView = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the child fully dirty as well, so a full refresh redraws the reload views too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unflushed work makes this binding report pending work as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setLoadObservableBean((LoadObservableBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored only to be passed on to the included binding on the next pass.
     */
    public void setLoadObservableBean(@Nullable LoadObservableBean LoadObservableBean) {
        this.mLoadObservableBean = LoadObservableBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public LoadObservableBean getLoadObservableBean() {
        return mLoadObservableBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loadObservableBean
        com.eltelix.tykywebhall.bean.LoadObservableBean loadObservableBean = mLoadObservableBean;

        // The bean is forwarded when it changed (0x1) or on a full refresh (0x2); a null bean is
        // forwarded as null.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView0.setLoadObservableBean(loadObservableBean);
        }
        // This is unconditional, so the child's own flags are processed in this pass, after it has
        // received the current bean.
        executeBindingsOn(mboundView0);
    }
    // dirty flag: 0x1 loadObservableBean, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentBaseFormEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseFormEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBaseFormEditBinding>inflate(inflater, R.layout.fragment_base_form_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBaseFormEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseFormEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_base_form_edit, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBaseFormEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseFormEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_base_form_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBaseFormEditBinding(bindingComponent, view);
    }
}
