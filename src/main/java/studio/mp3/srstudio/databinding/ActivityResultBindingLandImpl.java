/*
 * Connects a ResultViewModel to the views of a result layout. adsPreparing controls whether four
 * image buttons are clickable and whether a progress bar is visible, and isLicensed controls
 * whether the ad view is shown. Changes to the view model or either LiveData set bits in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears those bits and updates
 * only the affected views. The input bits are 0x1 for adsPreparing, 0x2 for isLicensed, 0x4 for
 * the view model and 0x8 for a full invalidate.
 */
package studio.mp3.srstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import studio.mp3.srstudio.BR;
import studio.mp3.srstudio.R;

public class ActivityResultBindingLandImpl extends ActivityResultBinding  {

    /**
     * This layout includes no other layouts, so null is passed as the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression go into slots 7, 8 and 9 of the ten-entry
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 7);
        sViewsWithIds.put(R.id.img_preview, 8);
        sViewsWithIds.put(R.id.btnPlay, 9);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView6;


    /**
     * mapBindings collects the layout's views into ten slots in a single traversal. Slot 0 holds
     * the root, slots 1 to 6 hold the tagged views, and slots 7 to 9 hold the id-only views above.
     */
    public ActivityResultBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityResultBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, matching ids 0 and 1. In this class btnDelete comes
        // from slot 4 and btnSaveToGallery from slot 3. Each cast throws ClassCastException if the
        // view at that slot has a different type.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            );
        // Drops the binding tags from the bound views once mapping no longer needs them.
        this.adView.setTag(null);
        this.btnClose.setTag(null);
        this.btnDelete.setTag(null);
        this.btnSaveToGallery.setTag(null);
        this.btnShare.setTag(null);
        this.layRoot.setTag(null);
        // The progress bar is kept only here, since the base class has no field for it.
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        // Associates the root view with this binding for later lookups from the root.
        setRootTag(root);
        // Queues an initial pass so the views are set up even while no view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with 0x8 instead of adding to them. That bit is in
                // both masks 0xd and 0xe, so a full refresh still follows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever at least one bit awaits executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; other ids do nothing and return false. Null clears the
     * view model, and an object of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((studio.mp3.srstudio.ui.activities.result.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable studio.mp3.srstudio.ui.activities.result.ResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xd and 0xe masks, so the next pass recomputes every bound
            // view, including when the new view model is null.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear about the viewModel change before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData emission by its registration slot: 0 goes to adsPreparing and 1 to
     * isLicensed. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdsPreparing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLicensed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdsPreparing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdsPreparing, int fieldId) {
        // Only BR._all marks a change. Bit 0x1 lies only in mask 0xd, so this refreshes the
        // buttons and the progress bar, not the ad view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLicensed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLicensed, int fieldId) {
        // Bit 0x2 lies only in mask 0xe, so an isLicensed emission refreshes only the ad view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock. Any change arriving mid-pass sets new
        // bits and causes a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLicensedViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsLicensedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLicensed = null;
        java.lang.Boolean viewModelAdsPreparingGetValue = null;
        int viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparingViewVISIBLEViewGONE = 0;
        boolean viewModelIsLicensedGetValueBoolean0 = false;
        studio.mp3.srstudio.ui.activities.result.ResultViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdsPreparing = null;
        boolean viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparing = false;
        boolean viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparingViewModelAdsPreparingGetValue = false;
        boolean viewModelIsLicensedGetValueBooleanBoxedViewModelAdsPreparingViewModelIsLicensedGetValue = false;

        // Any input bit within 0xf triggers the reads below. Bits 0x10 to 0x80 are only added
        // afterwards, to the local copy.
        if ((dirtyFlags & 0xfL) != 0) {


            // The button and progress bar values depend on adsPreparing, the view model and
            // invalidate, which together make mask 0xd.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adsPreparing
                        viewModelAdsPreparing = viewModel.getAdsPreparing();
                    }
                    // Keeps slot 0 observing whichever LiveData the current view model returns, or
                    // null when there is none.
                    updateLiveDataRegistration(0, viewModelAdsPreparing);


                    // With no view model, LiveData or value, safeUnbox yields false, so the
                    // buttons are clickable and the progress bar is GONE.
                    if (viewModelAdsPreparing != null) {
                        // read viewModel.adsPreparing.getValue()
                        viewModelAdsPreparingGetValue = viewModelAdsPreparing.getValue();
                    }


                    // read viewModel.adsPreparing.getValue().booleanValue()
                    viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparingViewModelAdsPreparingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdsPreparingGetValue);
                    // read !viewModel.adsPreparing.getValue().booleanValue()
                    viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparing = !viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparingViewModelAdsPreparingGetValue;
                // These result bits are written only to the local dirtyFlags and never reach
                // mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparingViewModelAdsPreparingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.adsPreparing.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparingViewVISIBLEViewGONE = ((viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparingViewModelAdsPreparingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The ad view's visibility depends on isLicensed, the view model and invalidate, which
            // together make mask 0xe.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLicensed
                    viewModelIsLicensed = viewModel.isLicensed();
                }
                // Keeps slot 1 observing the current isLicensed LiveData, or null.
                updateLiveDataRegistration(1, viewModelIsLicensed);


                if (viewModelIsLicensed != null) {
                    // read viewModel.isLicensed.getValue()
                    viewModelIsLicensedGetValue = viewModelIsLicensed.getValue();
                }


                // read viewModel.isLicensed.getValue().booleanValue()
                viewModelIsLicensedGetValueBooleanBoxedViewModelAdsPreparingViewModelIsLicensedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLicensedGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLicensedGetValueBooleanBoxedViewModelAdsPreparingViewModelIsLicensedGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.isLicensed.getValue().booleanValue() ? View.GONE : View.VISIBLE
                viewModelIsLicensedGetValueBoolean0 = viewModelIsLicensedGetValueBooleanBoxedViewModelAdsPreparingViewModelIsLicensedGetValue;
                // A true value hides the ad view with GONE. A false or missing value leaves it
                // VISIBLE.
                if (viewModelIsLicensedGetValueBoolean0) {
                        viewModelIsLicensedViewVISIBLEViewGONE = android.view.View.GONE;
                } else {
                        viewModelIsLicensedViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
            }
        }
        // Each view is written only when its mask is dirty. For example, bit 0x1 alone gives 0x1 &
        // 0xe = 0, so the ad view is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            this.adView.setVisibility(viewModelIsLicensedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The buttons take clicks only while adsPreparing is false. If it is true, all four
            // ignore clicks and the progress bar becomes VISIBLE.
            this.btnClose.setClickable(viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparing);
            this.btnDelete.setClickable(viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparing);
            this.btnSaveToGallery.setClickable(viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparing);
            this.btnShare.setClickable(viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparing);
            this.mboundView6.setVisibility(viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adsPreparing
        flag 1 (0x2L): viewModel.isLicensed
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLicensed.getValue()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLicensed.getValue()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adsPreparing.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adsPreparing.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
