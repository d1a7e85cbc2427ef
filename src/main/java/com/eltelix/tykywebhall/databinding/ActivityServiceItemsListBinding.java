/*
 * Binds the views of the activity_service_items_list layout and drives three of them from bound
 * variables. The name string builds typeName's text between two string resources, the int flag
 * shows tvPageExplain only when it equals 4, and an ObservableBoolean toggles the visibility of
 * the two unnamed views together. Each variable has its own dirty bit (0x1 boolean, 0x2 name, 0x4
 * flag) and invalidateAll sets 0x8. executeBindings recomputes only the outputs whose bits are
 * set. Only the ObservableBoolean is observed for changes, so changes to name or flag take effect
 * only through their setters.
 */
package com.eltelix.tykywebhall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltelix.tykywebhall.R;

public class ActivityServiceItemsListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 17 are found by view id; slots 0 to 5 are found by binding tags, and the
        // constructor clears the tags on those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_nodata, 6);
        sViewsWithIds.put(R.id.rl_search_again, 7);
        sViewsWithIds.put(R.id.rl_theme, 8);
        sViewsWithIds.put(R.id.rl_dept, 9);
        sViewsWithIds.put(R.id.rl_guide, 10);
        sViewsWithIds.put(R.id.tv_dept, 11);
        sViewsWithIds.put(R.id.search_input_rl, 12);
        sViewsWithIds.put(R.id.search_input_ic, 13);
        sViewsWithIds.put(R.id.search_input_tv, 14);
        sViewsWithIds.put(R.id.title2, 15);
        sViewsWithIds.put(R.id.drawer_layout, 16);
        sViewsWithIds.put(R.id.area_list_recycler_view, 17);
    }
    @NonNull
    public final RecyclerView areaListRecyclerView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LinearLayout drawerLayout1;
    @NonNull
    public final LinearLayout llNodata;
    @NonNull
    public final LinearLayout main;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    public final RelativeLayout rlDept;
    @NonNull
    public final RelativeLayout rlGuide;
    @NonNull
    public final RelativeLayout rlSearchAgain;
    @NonNull
    public final RelativeLayout rlTheme;
    @NonNull
    public final ImageView searchInputIc;
    @NonNull
    public final RelativeLayout searchInputRl;
    @NonNull
    public final TextView searchInputTv;
    @NonNull
    public final LinearLayout title2;
    @NonNull
    public final TextView tvDept;
    @NonNull
    public final TextView tvPageExplain;
    @NonNull
    public final TextView typeName;
    @Nullable
    private String mName;
    /**
     * Holds 0 until setFlag runs, and 0 resolves to GONE for tvPageExplain.
     */
    @Nullable
    private int mFlag;
    @Nullable
    private ObservableBoolean mObservableBoolean;
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityServiceItemsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eighteen slots in total, indices 0 to 17.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.areaListRecyclerView = ((RecyclerView) bindings[17]);
        this.drawerLayout = ((DrawerLayout) bindings[0]);
        this.drawerLayout.setTag(null);
        this.drawerLayout1 = ((LinearLayout) bindings[16]);
        this.llNodata = ((LinearLayout) bindings[6]);
        this.main = ((LinearLayout) bindings[1]);
        this.main.setTag(null);
        this.mboundView2 = ((RelativeLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((ImageView) bindings[3]);
        this.mboundView3.setTag(null);
        this.rlDept = ((RelativeLayout) bindings[9]);
        this.rlGuide = ((RelativeLayout) bindings[10]);
        this.rlSearchAgain = ((RelativeLayout) bindings[7]);
        this.rlTheme = ((RelativeLayout) bindings[8]);
        this.searchInputIc = ((ImageView) bindings[13]);
        this.searchInputRl = ((RelativeLayout) bindings[12]);
        this.searchInputTv = ((TextView) bindings[14]);
        this.title2 = ((LinearLayout) bindings[15]);
        this.tvDept = ((TextView) bindings[11]);
        this.tvPageExplain = ((TextView) bindings[4]);
        this.tvPageExplain.setTag(null);
        this.typeName = ((TextView) bindings[5]);
        this.typeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 appears in every mask that executeBindings tests (0xe, 0xa, 0xc, 0x9), so a
            // full invalidation recomputes every bound view.
            mDirtyFlags = 0x8L;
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
        // Ids 100, 46 and 105 select name, flag and observableBoolean; the value for 46 is
        // unboxed, so it must be a non-null Integer.
        if (100 == variableId) {
            setName((String) variable);
        } else if (46 == variableId) {
            setFlag((Integer) variable);
        } else if (105 == variableId) {
            setObservableBoolean((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Nullable
    public String getName() {
        return mName;
    }

    public void setFlag(int Flag) {
        this.mFlag = Flag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public int getFlag() {
        return mFlag;
    }

    public void setObservableBoolean(@Nullable ObservableBoolean observableBoolean) {
        // Registers the observable on slot 0, so a call to set() on it reaches onFieldChange with
        // localFieldId 0 and triggers a rebind.
        updateRegistration(0, observableBoolean);
        this.mObservableBoolean = observableBoolean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getObservableBoolean() {
        return mObservableBoolean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableBoolean((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservableBoolean(ObservableBoolean observableBoolean, int fieldId) {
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
        // The flags are copied and cleared under the lock; bits set by a setter while this pass
        // runs are kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean observableBooleanGet = false;
        int flagInt4ViewVISIBLEViewGONE = 0;
        java.lang.String typeNameAndroidStringChooseIsName = null;
        java.lang.String typeNameAndroidStringChooseName = null;

        // localize variables for thread safety
        // name
        java.lang.String name = mName;
        // flag
        int flag = mFlag;
        // flag == 0x4
        boolean flagInt4 = false;
        // observableBoolean
        ObservableBoolean observableBoolean = mObservableBoolean;
        // observableBoolean.get() ? View.VISIBLE : View.GONE
        int observableBooleanAndroidViewVisibleObservableBooleanGet = 0;


        // Mask 0xe covers the name, the flag and a full invalidation, which are the inputs to the
        // text and to tvPageExplain.
        if ((dirtyFlags & 0xeL) != 0) {
            // Mask 0xa means the name changed or a full invalidation happened; for example, name
            // "A" gives what_you_choose_is + "A" + please_continue_choose_items, and a null name
            // is appended as the text "null" by string concatenation.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read typeName.getResources().getString(R.string.what_you_choose_is)
                    typeNameAndroidStringChooseName = typeName.getResources().getString(R.string.what_you_choose_is);
                    // read (what_you_choose_is) + name
                    typeNameAndroidStringChooseIsName = typeNameAndroidStringChooseName + name;
                // read (what_you_choose_is + name) + (typeName.getResources().getString(R.string.please_continue_choose_items))
                typeNameAndroidStringChooseName = typeNameAndroidStringChooseIsName + typeName.getResources().getString(R.string.please_continue_choose_items);
            }


            // Mask 0xc means the flag changed or a full invalidation happened; a flag of 4 leads
            // to VISIBLE, and any other value, 0 included, leads to GONE.
            if ((dirtyFlags & 0xcL) != 0) {


                // read flag == 0x4
                flagInt4 = (flag) == (4);
                if((dirtyFlags & 0xcL) != 0) {
                    if(flagInt4) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // Mask 0x9 means the observable was replaced or changed, or a full invalidation happened;
        // a null observable reads as false, so both views become GONE.
        if ((dirtyFlags & 0x9L) != 0) {

            if (observableBoolean != null) {
                // read observableBoolean.get()
                observableBooleanGet = observableBoolean.get();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(observableBooleanGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read observableBoolean.get() ? View.VISIBLE : View.GONE
                observableBooleanAndroidViewVisibleObservableBooleanGet = ((observableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xcL) != 0) {



                // read flag == 0x4 ? View.VISIBLE : View.GONE
                flagInt4ViewVISIBLEViewGONE = ((flagInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both unnamed views always share the same visibility, taken from the one boolean read.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setVisibility(observableBooleanAndroidViewVisibleObservableBooleanGet);
            this.mboundView3.setVisibility(observableBooleanAndroidViewVisibleObservableBooleanGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvPageExplain.setVisibility(flagInt4ViewVISIBLEViewGONE);
        }
        // The text is set only when the name or a full invalidation is pending, so a flag change
        // alone does not rebuild the string.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.typeName, typeNameAndroidStringChooseName);
        }
    }
    @NonNull
    public static ActivityServiceItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityServiceItemsListBinding>inflate(inflater, com.eltelix.tykywebhall.R.layout.activity_service_items_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityServiceItemsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.eltelix.tykywebhall.R.layout.activity_service_items_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityServiceItemsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceItemsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check ensures that the view came from this layout; any other tag throws before
        // the constructor casts the view slots.
        if (!"layout/activity_service_items_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceItemsListBinding(bindingComponent, view);
    }
}
