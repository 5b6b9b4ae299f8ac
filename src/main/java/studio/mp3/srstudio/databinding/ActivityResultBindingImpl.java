/*
 * Binds the result screen's views to a ResultViewModel: two LiveData<Boolean> values from the view
 * model decide whether four image buttons take clicks, whether a progress bar shows, and whether
 * the ad view shows. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, reads the view model, and writes
 * only the views whose bits are dirty. Bit 0x1 means adsPreparing changed, 0x2 means isLicensed
 * changed, 0x4 means a new view model, and 0x8 means a full invalidate.
 */
package studio.mp3.srstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import studio.mp3.srstudio.BR;
import studio.mp3.srstudio.R;

public class ActivityResultBindingImpl extends ActivityResultBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression. They are mapped to fixed slots 7, 8 and 9
     * of the ten-slot array built in the constructor.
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
     * mapBindings walks the root's view tree once into a ten-entry array. Slot 0 is the root
     * layout, slots 1 to 6 are the views the layout tagged for binding, and slots 7 to 9 come from
     * sViewsWithIds.
     */
    public ActivityResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observer slots, matching ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. Each cast assumes the layout puts that
        // view type at that index; if a view of another type sits there, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags left on the bound views after mapBindings has read them.
        this.adView.setTag(null);
        this.btnClose.setTag(null);
        this.btnDelete.setTag(null);
        this.btnSaveToGallery.setTag(null);
        this.btnShare.setTag(null);
        this.layRoot.setTag(null);
        // The progress bar has no field in the base class, so only this class holds it.
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding so that a later lookup from the root finds it.
        setRootTag(root);
        // Schedules the first pass, so the views get values even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Because 0x8 lies in both the 0xd and 0xe masks,
                // the next pass recomputes and writes every bound view, whichever other bits are
                // dropped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass has been requested that executeBindings has not yet run.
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
     * Only BR.viewModel is accepted and returns true; any other id is ignored and returns false. A
     * value of the wrong type throws ClassCastException from the cast, while null passes through
     * and clears the view model.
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
            // 0x4 is in both the 0xd and 0xe masks, so a new or null view model refreshes all
            // three kinds of view on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the viewModel property changed, before the
        // rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs when a registered LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration, so 0 is adsPreparing and 1 is isLicensed; any other slot returns
     * false and marks nothing.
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
        // Only BR._all counts as a change. Any other id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLicensed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLicensed, int fieldId) {
        // Same rule as for adsPreparing, but it marks bit 0x2. Only the 0xe mask covers that bit,
        // so a licence change refreshes just the ad view.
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
        // The snapshot and clear happen under the lock, so a change that arrives during this pass
        // sets fresh bits and queues another pass instead of being lost.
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

        // 0xf covers any of the four input bits. The result bits 0x10 to 0x80 are set only later,
        // in this local copy.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is adsPreparing, view model or invalidate; any of these means the button and
            // progress bar values must be recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adsPreparing
                        viewModelAdsPreparing = viewModel.getAdsPreparing();
                    }
                    // Points slot 0 at the current LiveData so that later emissions come back
                    // through onFieldChange. When there is no view model, it receives null.
                    updateLiveDataRegistration(0, viewModelAdsPreparing);


                    // A missing view model, LiveData or value leaves the Boolean null, which
                    // safeUnbox turns into false: the buttons stay clickable and the progress bar
                    // is GONE.
                    if (viewModelAdsPreparing != null) {
                        // read viewModel.adsPreparing.getValue()
                        viewModelAdsPreparingGetValue = viewModelAdsPreparing.getValue();
                    }


                    // read viewModel.adsPreparing.getValue().booleanValue()
                    viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparingViewModelAdsPreparingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdsPreparingGetValue);
                    // read !viewModel.adsPreparing.getValue().booleanValue()
                    viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparing = !viewModelAdsPreparingGetValueBooleanBoxedViewModelAdsPreparingViewModelAdsPreparingGetValue;
                // Records which branch was taken, in the local dirtyFlags only; mDirtyFlags is not
                // touched.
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

            // 0xe is isLicensed, view model or invalidate, which are the inputs of the ad view's
            // visibility.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLicensed
                    viewModelIsLicensed = viewModel.isLicensed();
                }
                // Same registration as for slot 0, this time for slot 1.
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
                // The mapping is inverted: true hides the ad view with GONE, and false, including
                // a null value, shows it.
                if (viewModelIsLicensedGetValueBoolean0) {
                        viewModelIsLicensedViewVISIBLEViewGONE = android.view.View.GONE;
                } else {
                        viewModelIsLicensedViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
            }
        }
        // Only views whose inputs changed are written. For example, with just bit 0x2 set, 0x2 &
        // 0xd is 0, so the buttons and progress bar are left alone while the ad view is updated.
        if ((dirtyFlags & 0xeL) != 0) {

            this.adView.setVisibility(viewModelIsLicensedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, when adsPreparing is true, all four buttons stop taking clicks and the
            // progress bar shows. When it is false, clicks come back and the bar is hidden with
            // GONE.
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
