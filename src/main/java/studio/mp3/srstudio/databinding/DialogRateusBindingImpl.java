/*
 * Binds the rate-us dialog layout to a RateUsViewModel. The view model's rate LiveData decides
 * which of five star images show full or empty, and eight click listeners route taps to setRate,
 * close or send. Three dirty bits, shared under a lock, drive every rebind: 0x1 when the observed
 * rate changes, 0x2 when a new view model is set, and 0x4 for a full invalidation, which the
 * constructor requests. setViewModel and onFieldChange set bits and ask for a rebind;
 * executeBindings later takes and clears the bits, rereads the rate and updates the views. Click
 * callbacks read mViewModel at tap time and do nothing while it is null.
 */
package studio.mp3.srstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import studio.mp3.srstudio.BR;
import studio.mp3.srstudio.R;

/**
 * Implements the click callback interface so one _internalCallbackOnClick method serves all eight
 * clickable views, told apart by the source id each listener was built with.
 */
public class DialogRateusBindingImpl extends DialogRateusBinding implements studio.mp3.srstudio.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so no slots are reserved for nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to fixed slots 9 to 12 of the
        // bindings array. The root and the views in slots 1 to 8 are found through the tags the
        // layout gives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 9);
        sViewsWithIds.put(R.id.text_message, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.imageView9, 12);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id, and those ids
     * must match the cases in that switch.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root's view tree into a 13-slot array, and the private constructor
     * then casts each slot to its view type.
     */
    public DialogRateusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is fixed: 0 is the root layout, 1 the close image, 2 to 6 stars one to five, 7
     * the cancel button, 8 the button kept as mboundView8, and 9 to 12 the id-mapped views. The 1
     * passed to super reserves one observed local field, the rate LiveData at id 0.
     */
    private DialogRateusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears each lookup tag once its view is mapped, so the tags are free for other use.
        this.btnCancel.setTag(null);
        this.imgClose.setTag(null);
        this.imgStar1.setTag(null);
        this.imgStar2.setTag(null);
        this.imgStar3.setTag(null);
        this.imgStar4.setTag(null);
        this.imgStar5.setTag(null);
        this.layRoot.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback47 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 8);
        mCallback43 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 4);
        mCallback42 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 3);
        mCallback44 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 5);
        mCallback45 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 6);
        mCallback40 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 1);
        mCallback46 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 7);
        mCallback41 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 2);
        // Forces a first pass, so listeners are attached and the stars are drawn even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes every mask tested in
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules the pass instead of running it now, so several changes in a row
        // are handled by a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean a pass is still owed. The read is locked because setters and LiveData
        // callbacks change the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is passed to notifyPropertyChanged. Any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            // A null variable is accepted and clears the view model; an object of another type
            // makes the cast throw ClassCastException.
            setViewModel((studio.mp3.srstudio.ui.dialogs.reateus.RateUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable studio.mp3.srstudio.ui.dialogs.reateus.RateUsViewModel ViewModel) {
        // Stored before the bit is set, so the pass that the bit triggers sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies within the 0x7 mask, so the next pass rereads rate from the new model and
            // moves its observer there.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers registered on this binding learn that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the rate LiveData registered in executeBindings. No other field is
        // observed, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRate((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRate(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRate, int fieldId) {
        // BR._all means the whole value changed. Returning true asks the base class to schedule
        // a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock. A change arriving while the views are updated
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRate = null;
        android.graphics.drawable.Drawable viewModelStarRate5ViewModelGetDrawableImgStar5Context = null;
        boolean viewModelStarRate5 = false;
        android.graphics.drawable.Drawable viewModelStarRate2ViewModelGetDrawableImgStar2Context = null;
        boolean viewModelStarRate2 = false;
        android.graphics.drawable.Drawable viewModelStarRate1ViewModelGetDrawableImgStar1Context = null;
        int viewModelValue = 0;
        android.graphics.drawable.Drawable viewModelStarRate3ViewModelGetDrawableImgStar3Context = null;
        boolean viewModelStarRate4 = false;
        boolean viewModelStarRate1 = false;
        android.graphics.drawable.Drawable viewModelStarRate4ViewModelGetDrawableImgStar4Context = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        studio.mp3.srstudio.ui.dialogs.reateus.RateUsViewModel viewModel = mViewModel;
        boolean viewModelStarRate3 = false;

        // A changed rate, a changed view model or a full invalidation each recompute all five star
        // drawables from the current rate.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rate
                    viewModelRate = viewModel.getRate();
                }
                // Registers on every pass, even with null, so the observer follows the current
                // model's LiveData and drops the previous one. Changes then arrive in
                // onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewModelRate);


                // A null model, LiveData or value leaves the Integer null, and safeUnbox turns it
                // into 0, so every star shows empty. Stars one to four fill when the rate is at
                // least their number; star five fills only at exactly 5. For example, a rate of 3
                // fills stars 1 to 3 and empties 4 and 5.
                if (viewModelRate != null) {
                    // read viewModel.rate.getValue()
                    viewModelRateGetValue = viewModelRate.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rate.getValue())
                viewModelValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRateGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rate.getValue()) >= 2
                viewModelStarRate2 = (viewModelValue) >= (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rate.getValue()) >= 3
                viewModelStarRate3 = (viewModelValue) >= (3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rate.getValue()) >= 4
                viewModelStarRate4 = (viewModelValue) >= (4);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rate.getValue()) >= 1
                viewModelStarRate1 = (viewModelValue) >= (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rate.getValue()) == 5
                viewModelStarRate5 = (viewModelValue) == (5);
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelStarRate2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelStarRate3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelStarRate4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelStarRate1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelStarRate5) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rate.getValue()) >= 2 ? @drawable/ic_star_full : @drawable/ic_star_empty
                viewModelStarRate2ViewModelGetDrawableImgStar2Context = viewModelStarRate2 ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar2.getContext(), R.drawable.ic_star_full)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar2.getContext(), R.drawable.ic_star_empty));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rate.getValue()) >= 3 ? @drawable/ic_star_full : @drawable/ic_star_empty
                viewModelStarRate3ViewModelGetDrawableImgStar3Context = viewModelStarRate3 ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar3.getContext(), R.drawable.ic_star_full)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar3.getContext(), R.drawable.ic_star_empty));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rate.getValue()) >= 4 ? @drawable/ic_star_full : @drawable/ic_star_empty
                viewModelStarRate4ViewModelGetDrawableImgStar4Context = viewModelStarRate4 ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar4.getContext(), R.drawable.ic_star_full)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar4.getContext(), R.drawable.ic_star_empty));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rate.getValue()) >= 1 ? @drawable/ic_star_full : @drawable/ic_star_empty
                viewModelStarRate1ViewModelGetDrawableImgStar1Context = viewModelStarRate1 ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar1.getContext(), R.drawable.ic_star_full)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar1.getContext(), R.drawable.ic_star_empty));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rate.getValue()) == 5 ? @drawable/ic_star_full : @drawable/ic_star_empty
                viewModelStarRate5ViewModelGetDrawableImgStar5Context = viewModelStarRate5 ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar5.getContext(), R.drawable.ic_star_full)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar5.getContext(), R.drawable.ic_star_empty));
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after full
        // invalidations. The listener objects are final and need no rebinding when the model
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Cancel and close both lead to close, star n leads to setRate(n), and mboundView8
            // leads to send.
            this.btnCancel.setOnClickListener(mCallback46);
            this.imgClose.setOnClickListener(mCallback40);
            this.imgStar1.setOnClickListener(mCallback41);
            this.imgStar2.setOnClickListener(mCallback42);
            this.imgStar3.setOnClickListener(mCallback43);
            this.imgStar4.setOnClickListener(mCallback44);
            this.imgStar5.setOnClickListener(mCallback45);
            this.mboundView8.setOnClickListener(mCallback47);
        }
        // Applies the drawables chosen above. Each was loaded through AppCompatResources with its
        // own view's context.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStar1, viewModelStarRate1ViewModelGetDrawableImgStar1Context);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStar2, viewModelStarRate2ViewModelGetDrawableImgStar2Context);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStar3, viewModelStarRate3ViewModelGetDrawableImgStar3Context);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStar4, viewModelStarRate4ViewModelGetDrawableImgStar4Context);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStar5, viewModelStarRate5ViewModelGetDrawableImgStar5Context);
        }
    }
    /**
     * Dispatches a click by the source id fixed in the constructor. Each case copies mViewModel to
     * a local and calls it only when it is non-null, so a tap before setViewModel, or after the
     * model is set to null, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 8 is mboundView8.
            case 8: {
                // localize variables for thread safety
                // viewModel
                studio.mp3.srstudio.ui.dialogs.reateus.RateUsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.send();
                }
                break;
            }
            // Source 4 is the third star, hence rate 3. Star source ids run one above the rating
            // they set.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                studio.mp3.srstudio.ui.dialogs.reateus.RateUsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setRate(3);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                studio.mp3.srstudio.ui.dialogs.reateus.RateUsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setRate(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                studio.mp3.srstudio.ui.dialogs.reateus.RateUsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setRate(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                studio.mp3.srstudio.ui.dialogs.reateus.RateUsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setRate(5);
                }
                break;
            }
            // Source 1 is the close image; source 7, the cancel button, makes the same call.
            case 1: {
                // localize variables for thread safety
                // viewModel
                studio.mp3.srstudio.ui.dialogs.reateus.RateUsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.close();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                studio.mp3.srstudio.ui.dialogs.reateus.RateUsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                studio.mp3.srstudio.ui.dialogs.reateus.RateUsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setRate(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.rate.getValue() >= 3 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 4 (0x10L): viewModel.rate.getValue() >= 3 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 5 (0x20L): viewModel.rate.getValue() >= 4 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 6 (0x40L): viewModel.rate.getValue() >= 4 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 7 (0x80L): viewModel.rate.getValue() == 5 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 8 (0x100L): viewModel.rate.getValue() == 5 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 9 (0x200L): viewModel.rate.getValue() >= 2 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 10 (0x400L): viewModel.rate.getValue() >= 2 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 11 (0x800L): viewModel.rate.getValue() >= 1 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 12 (0x1000L): viewModel.rate.getValue() >= 1 ? @drawable/ic_star_full : @drawable/ic_star_empty
    flag mapping end*/
}
