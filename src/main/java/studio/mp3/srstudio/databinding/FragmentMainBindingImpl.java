/*
 * Connects MainViewModel's LiveData values to the main fragment's views and sends clicks on the
 * record button back to the model. Each of the six LiveData sources owns one bit of mDirtyFlags;
 * bit 0x40 marks a new model and bit 0x80 marks a full refresh. Change callbacks and setters set
 * bits under the object's lock and request a rebind. executeBindings later takes and clears all
 * bits at once, re-reads only the sources whose masks match, and writes the results into the
 * views. The slot numbers 0 to 5 given to updateLiveDataRegistration match the cases in
 * onFieldChange, so a change in one LiveData marks only its own bit.
 */
package studio.mp3.srstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainBindingImpl extends FragmentMainBinding implements studio.mp3.srstudio.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 14 of the array that mapBindings fills. Slots 0 to 5 are the
     * views that carry binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(studio.mp3.srstudio.R.id.toolbar, 6);
        sViewsWithIds.put(studio.mp3.srstudio.R.id.imageView3, 7);
        sViewsWithIds.put(studio.mp3.srstudio.R.id.tl_navigation, 8);
        sViewsWithIds.put(studio.mp3.srstudio.R.id.view_pager, 9);
        sViewsWithIds.put(studio.mp3.srstudio.R.id.imageView4, 10);
        sViewsWithIds.put(studio.mp3.srstudio.R.id.btnPro, 11);
        sViewsWithIds.put(studio.mp3.srstudio.R.id.lay_free_space, 12);
        sViewsWithIds.put(studio.mp3.srstudio.R.id.tv_free_space_text, 13);
        sViewsWithIds.put(studio.mp3.srstudio.R.id.tv_time_format_value, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The record ImageButton that gets the click listener. No public field exposes it.
     */
    private final android.widget.ImageButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree once and fills a 15-slot array, which the private
     * constructor then unpacks.
     */
    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is the number of LiveData registration slots, one per case in onFieldChange. Each
     * array index follows sViewsWithIds or the binding tags; for example, btnPro comes from slot
     * 11 and layFreeRecords from slot 2.
     */
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (studio.mp3.srstudio.ui.common.NoSwipePager) bindings[9]
            );
        // These tags were only needed to locate the views during mapBindings, so they are cleared
        // now.
        this.layFreeRecords.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.textView3.setTag(null);
        this.tvFreeSpaceValue.setTag(null);
        this.tvTimeText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // listeners
        mCallback59 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass. That pass is also the one that attaches the click
        // listener.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it, which loses nothing: every mask in executeBindings
     * includes 0x80, so this single bit forces every source to be read and every view to be
     * written. For example, 0x80 & 0xc1 = 0x80, which is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Stays true from the moment any bit is set until executeBindings resets the flags to 0.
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
     * Returns false for any id other than viewModel, which tells the caller this layout has no
     * such variable. A non-null value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (studio.mp3.srstudio.BR.viewModel == variableId) {
            setViewModel((studio.mp3.srstudio.ui.fragments.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every source mask (0xc1 through 0xf0). A new model therefore re-reads
     * all six LiveData values and moves each observer onto the new model's sources. The click
     * listener is not reattached, and it needs no reattaching because it reads mViewModel at click
     * time.
     */
    public void setViewModel(@Nullable studio.mp3.srstudio.ui.fragments.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(studio.mp3.srstudio.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. The return value says whether
     * a rebind is needed, and an unknown slot yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvailableTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLimitsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLicensed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAvailableSize((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMaxDailyRecords((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentRecordsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvailableTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvailableTime, int fieldId) {
        // BR._all means the LiveData value itself changed. Only then is the bit set and true
        // returned so a rebind is requested.
        if (fieldId == studio.mp3.srstudio.BR._all) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0xc1, so only tvTimeText's text is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which appears only in mask 0xc2, so only textView3's visibility is
     * refreshed.
     */
    private boolean onChangeViewModelIsLimitsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLimitsVisible, int fieldId) {
        if (fieldId == studio.mp3.srstudio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which appears only in mask 0xc4, so only layFreeRecords' visibility is
     * refreshed.
     */
    private boolean onChangeViewModelIsLicensed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLicensed, int fieldId) {
        if (fieldId == studio.mp3.srstudio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which appears only in mask 0xc8, so only tvFreeSpaceValue's text is
     * refreshed.
     */
    private boolean onChangeViewModelAvailableSize(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvailableSize, int fieldId) {
        if (fieldId == studio.mp3.srstudio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which is part of mask 0xf0. The free-records string is rebuilt, so
     * currentRecordsCount is read again as well.
     */
    private boolean onChangeViewModelMaxDailyRecords(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMaxDailyRecords, int fieldId) {
        if (fieldId == studio.mp3.srstudio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 shares mask 0xf0 with bit 0x10, so a change to either count rebuilds the same
     * string.
     */
    private boolean onChangeViewModelCurrentRecordsCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentRecordsCount, int fieldId) {
        if (fieldId == studio.mp3.srstudio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags inside the lock means a change that arrives during this pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvailableTimeGetValue = null;
        java.lang.Boolean viewModelIsLimitsVisibleGetValue = null;
        int viewModelIsLimitsVisibleViewVISIBLEViewGONE = 0;
        studio.mp3.srstudio.ui.fragments.main.MainViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLicensed = null;
        int viewModelIsLicensedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvailableSize = null;
        java.lang.String stringFormat = null;
        java.lang.Boolean viewModelIsLicensedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentRecordsCount = null;
        java.lang.String viewModelAvailableSizeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxDailyRecords = null;
        java.lang.Integer viewModelCurrentRecordsCountGetValue = null;
        int viewModelCurrentRecordsCountGetValueInteger = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLimitsVisible = null;
        java.lang.Integer viewModelMaxDailyRecordsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvailableTime = null;

        // 0xff covers all eight bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableTime
                        viewModelAvailableTime = viewModel.getAvailableTime();
                    }
                    // Registering null drops the observer on any previous model's LiveData.
                    // Registering a non-null value starts observing it, so later changes reach
                    // onFieldChange with slot 0.
                    updateLiveDataRegistration(0, viewModelAvailableTime);


                    if (viewModelAvailableTime != null) {
                        // read viewModel.availableTime.getValue()
                        viewModelAvailableTimeGetValue = viewModelAvailableTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLimitsVisible
                        viewModelIsLimitsVisible = viewModel.isLimitsVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsLimitsVisible);


                    // safeUnbox turns a null Boolean into false. With no model, or no value yet,
                    // textView3 becomes GONE.
                    if (viewModelIsLimitsVisible != null) {
                        // read viewModel.isLimitsVisible.getValue()
                        viewModelIsLimitsVisibleGetValue = viewModelIsLimitsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLimitsVisible.getValue())
                    viewModelIsLimitsVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLimitsVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLicensed
                        viewModelIsLicensed = viewModel.isLicensed();
                    }
                    updateLiveDataRegistration(2, viewModelIsLicensed);


                    // The mapping is inverted here: true gives GONE, while false or null gives
                    // VISIBLE. layFreeRecords is shown unless the value is true.
                    if (viewModelIsLicensed != null) {
                        // read viewModel.isLicensed.getValue()
                        viewModelIsLicensedGetValue = viewModelIsLicensed.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLicensed.getValue())
                    viewModelIsLicensedViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLicensedGetValue) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableSize
                        viewModelAvailableSize = viewModel.getAvailableSize();
                    }
                    updateLiveDataRegistration(3, viewModelAvailableSize);



                    if (viewModelAvailableSize != null) {
                        // read viewModel.availableSize.getValue()
                        viewModelAvailableSizeGetValue = viewModelAvailableSize.getValue();
                    }
            }
            // Both counts feed one string, so they share one mask and are always read together.
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxDailyRecords
                        viewModelMaxDailyRecords = viewModel.getMaxDailyRecords();
                        // read viewModel.currentRecordsCount
                        viewModelCurrentRecordsCount = viewModel.getCurrentRecordsCount();
                    }
                    updateLiveDataRegistration(4, viewModelMaxDailyRecords);
                    updateLiveDataRegistration(5, viewModelCurrentRecordsCount);


                    if (viewModelMaxDailyRecords != null) {
                        // read viewModel.maxDailyRecords.getValue()
                        viewModelMaxDailyRecordsGetValue = viewModelMaxDailyRecords.getValue();
                    }
                    if (viewModelCurrentRecordsCount != null) {
                        // read viewModel.currentRecordsCount.getValue()
                        viewModelCurrentRecordsCountGetValue = viewModelCurrentRecordsCount.getValue();
                    }


                    // free records left: maxDailyRecords - currentRecordsCount
                    viewModelCurrentRecordsCountGetValueInteger = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxDailyRecordsGetValue)) - (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentRecordsCountGetValue));
                    // Worked example: with max 5 and current 2, the format receives 3 and then the
                    // Integer 5. safeUnbox treats a null count as 0, so with no model the first
                    // argument is 0 and the second is null.
                    stringFormat = java.lang.String.format(this.textView3.getResources().getString(studio.mp3.srstudio.R.string.text_format_free_records_count), viewModelCurrentRecordsCountGetValueInteger, viewModelMaxDailyRecordsGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // Views are written only after all reads finish, and each write is guarded by the same
            // mask as its read.
            this.layFreeRecords.setVisibility(viewModelIsLicensedViewVISIBLEViewGONE);
        }
        // Only the 0x80 pass attaches the listener, which means at construction or after
        // invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // textView3 gets its text from mask 0xf0 and its visibility from mask 0xc2, so each
            // part updates independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, stringFormat);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.textView3.setVisibility(viewModelIsLimitsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null value from a missing model or unset LiveData is passed straight through to
            // the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeSpaceValue, viewModelAvailableSizeGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeText, viewModelAvailableTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        studio.mp3.srstudio.ui.fragments.main.MainViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference. With no model the click is ignored. The only listener created uses id 1, so
        // sourceId needs no dispatch.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onStartRecordClicked();
        }
    }
}
