/*
 * Binds the apply-guide layout: a root LinearLayout, buttons btn1, btn2 and next, and a check box.
 * The check box is kept in step with the "ischecked" entry of an ObservableMap<String, Boolean>.
 * Setting the map, or a change inside it, sets dirty bits and requests a rebind; executeBindings
 * later reads the entry and sets the box. Clicks on the box go back through an inverse listener
 * that writes the new state into the map. The dirty bits are read and written under
 * synchronized(this).
 */
package com.eltelix.tykywebhall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableMap;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.eltelix.tykywebhall.R;

/**
 * Binds activity_apply_guide. The check box is two-way bound to the "ischecked" entry of map.
 */
public class ActivityApplyGuideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array: btn1 at 2, btn2 at 3, next at 4. Slots 0
        // and 1 (root and check box) are found through their tags instead, which the constructor
        // then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn1, 2);
        sViewsWithIds.put(R.id.btn2, 3);
        sViewsWithIds.put(R.id.next, 4);
    }
    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn2;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button next;
    /**
     * Attached to the check box on a full invalidation (bit 0x2): writes its state back into the
     * map.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of map.get("ischecked")
            boolean callbackArg_0 = checkbox.isChecked();
            // Writing to the map fires its change callback, which sets bit 0x1 through onChangeMap
            // and schedules a rebind. That rebind sets the box to the state it already has.
            ActivityApplyGuideBinding.setTo(mMap, "ischecked", callbackArg_0);
        }
    };
    @Nullable
    private ObservableMap<String, Boolean> mMap;
    /**
     * Bit 0x1 tracks map and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityApplyGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; slot 0 holds the map's registration.
        super(bindingComponent, root, 1);
        // 5 is the count of views collected under root, which matches the five fields assigned
        // below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btn1 = ((Button) bindings[2]);
        this.btn2 = ((Button) bindings[3]);
        this.checkbox = ((CheckBox) bindings[1]);
        this.checkbox.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.next = ((Button) bindings[4]);
        setRootTag(root);
        // Schedules the first pass, which sets the box and attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. A pending 0x1 is not needed, because executeBindings treats
            // 0x1 and 0x2 alike through the 0x3 mask.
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
        // 89 is the id that setMap also notifies, so it selects map. Any other id returns false,
        // and nothing is set.
        if (89 == variableId) {
            setMap((ObservableMap<String, Boolean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMap(@Nullable ObservableMap<String, Boolean> Map) {
        // Registers the map in local field slot 0, so changes inside it reach onFieldChange for
        // this binding.
        updateRegistration(0, Map);
        this.mMap = Map;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMap((ObservableMap<String, Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMap(ObservableMap<String, Boolean> Map, int fieldId) {
        // Only fieldId 0, the map-change notification, marks the map dirty. Returning true tells
        // the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock. A change flagged during this pass
            // sets them again and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // map
        ObservableMap<String, Boolean> map = mMap;
        // map["ischecked"]
        Boolean mapIschecked = null;
        // safeUnbox(map["ischecked"])
        boolean safeUnboxMapIschecked = false;

        // Either bit means the checked state must be recomputed: 0x1 after a map change, 0x2 on a
        // full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null map or a missing key leaves the box unchecked.
            if (map != null) {
                // read map["ischecked"]
                mapIschecked = map.get("ischecked");
            }
            // read safeUnbox(map["ischecked"])
            safeUnboxMapIschecked = safeUnbox(mapIschecked);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkbox, safeUnboxMapIschecked);
        }
        // The listeners are attached only on a full invalidation, because they do not depend on
        // the map's contents.
        if ((dirtyFlags & 0x2L) != 0) {

            // A null OnCheckedChangeListener is passed, so a check change only reaches the inverse
            // listener.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, (CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
        }
    }
    @NonNull
    public static ActivityApplyGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view that carries this layout's tag. Any other view throws, with its tag
        // in the message.
        if (!"layout/activity_apply_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyGuideBinding(bindingComponent, view);
    }
}
