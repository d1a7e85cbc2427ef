/*
 * Gives typed access to the views of the face_login_activity layout and binds no data to them. The
 * constructor maps six views: the root and main are found by binding tag, and four others by the
 * ids in sViewsWithIds. It then marks everything dirty. setVariable stores nothing, onFieldChange
 * reports no change, and executeBindings only clears the flags. Instances come from the inflate
 * overloads or from bind, and bind throws when the view's tag does not match this layout.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eltelix.tykywebhall.R;

public class FaceLoginActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final EditText appName;
    @NonNull
    public final Button btnStart;
    @NonNull
    public final EditText bsNum;
    @NonNull
    public final LinearLayout main;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
            // Each entry maps a view id to its index in the bindings array, which lets mapBindings
            // place views that have an id but no binding tag.
            sViewsWithIds.put(R.id.layout, 2);
            sViewsWithIds.put(R.id.appName, 3);
            sViewsWithIds.put(R.id.bsNum, 4);
            sViewsWithIds.put(R.id.btn_start, 5);
    }

    public FaceLoginActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, since this binding observes nothing.
        super(bindingComponent, root, 0);
        // The 6 entries are: 0 the root RelativeLayout, 1 main, and 2 to 5 the id-mapped views
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appName = (EditText) bindings[3];
        this.bsNum = (EditText) bindings[4];
        this.btnStart = (Button) bindings[5];
        this.layout = (LinearLayout) bindings[2];
        this.main = (LinearLayout) bindings[1];
        // Tags are cleared only on main and the root; the id-mapped views are left untouched.
        this.main.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id while storing nothing, so a caller gets no signal that a
        // variable is unknown here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; resetting the flags is what turns
        // hasPendingBindings false after a pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FaceLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FaceLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FaceLoginActivityBinding>inflate(inflater, R.layout.face_login_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FaceLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FaceLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.face_login_activity, null, false), bindingComponent);
    }
    @NonNull
    public static FaceLoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FaceLoginActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/face_login_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FaceLoginActivityBinding(bindingComponent, view);
    }
}
