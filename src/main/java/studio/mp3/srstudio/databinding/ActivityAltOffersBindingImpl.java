/*
 * Binds an offers screen to an OffersViewModel: eleven LiveData values from the view model drive
 * texts, visibility, backgrounds and the checkout button's enabled state, and taps on three offer
 * panels write the chosen OfferType back to the model. Change handlers and setViewModel only set
 * bits in the shared mDirtyFlags mask under the object lock and ask for a rebind. executeBindings
 * later takes and clears that mask, re-reads and re-observes only the LiveData whose bits are set,
 * and writes only the views that depend on them. invalidateAll sets a bit that every section's
 * mask contains, so the constructor's call leads to one full pass.
 */
package studio.mp3.srstudio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import studio.mp3.srstudio.BR;
import studio.mp3.srstudio.R;
import studio.mp3.srstudio.data.OfferType;
import studio.mp3.srstudio.ui.activities.offers.OffersViewModel;

/**
 * Implements the click Listener interface so this instance can be handed to the three click
 * listeners built in the constructor, each of which carries its own source id.
 */
public class ActivityAltOffersBindingImpl extends ActivityAltOffersBinding implements studio.mp3.srstudio.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped here, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id rather than by binding tag; each entry stores the slot, 23
        // to 41, where mapBindings places that view in the 42-entry bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_horizontal_line, 23);
        sViewsWithIds.put(R.id.img_logo, 24);
        sViewsWithIds.put(R.id.imageView5, 25);
        sViewsWithIds.put(R.id.textAllFormats, 26);
        sViewsWithIds.put(R.id.imageView7, 27);
        sViewsWithIds.put(R.id.textView4, 28);
        sViewsWithIds.put(R.id.imageView8, 29);
        sViewsWithIds.put(R.id.textView5, 30);
        sViewsWithIds.put(R.id.guide_vertical_center, 31);
        sViewsWithIds.put(R.id.constraintLayout, 32);
        sViewsWithIds.put(R.id.linearLayout3, 33);
        sViewsWithIds.put(R.id.textView7, 34);
        sViewsWithIds.put(R.id.textView8, 35);
        sViewsWithIds.put(R.id.view6, 36);
        sViewsWithIds.put(R.id.textView9, 37);
        sViewsWithIds.put(R.id.tvVipMessage, 38);
        sViewsWithIds.put(R.id.btn_close, 39);
        sViewsWithIds.put(R.id.img_footer, 40);
        sViewsWithIds.put(R.id.imageView4, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * foreverOffer, monthlyOffer and yearlyOffer are the three tappable offer panels; each gets
     * one of the mCallback listeners in the full pass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout foreverOffer;
    /**
     * Shown or hidden from viewModel.spinner; while it is shown, the checkout button stays
     * disabled.
     */
    @NonNull
    private final android.widget.Spinner spinner;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout monthlyOffer;
    /**
     * Shows viewModel.priceMonthly as is; a null value is passed straight to
     * TextViewBindingAdapter.setText.
     */
    @NonNull
    private final android.widget.TextView priceMonthlyText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout yearlyOffer;
    /**
     * Shows viewModel.priceT884Year, the same text that txtFullSecondPrice receives.
     */
    @NonNull
    private final android.widget.TextView priceYearlyText;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Like mCallback1, these are final, built once in the constructor and attached only in a pass
     * where the 0x1000 bit is set.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Bits 0x1 to 0x400 mark LiveData slots 0 to 10, 0x800 marks a new view model and 0x1000 a
     * full rebind. The all-ones start value is replaced by 0x1000 when the constructor calls
     * invalidateAll. All access is under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAltOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 42 is one more than the highest slot, 41, used in sViewsWithIds and the
        // cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityAltOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observed LiveData slots, matching localFieldId 0 to
        // 10 in onFieldChange and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageButton) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , null
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[36]
            );
        // Clearing the tag on each bound view removes the binding marker that mapBindings used to
        // find it, so views can use their tags freely afterwards.
        this.btnCheckout.setTag(null);
        this.imageStar.setTag(null);
        this.imageView6.setTag(null);
        this.layFooter.setTag(null);
        this.layFreeRecords.setTag(null);
        this.layOutDailyRecords.setTag(null);
        // These seven views are held only by this class; they are taken from their slots here,
        // after the base constructor has stored the rest.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.foreverOffer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.foreverOffer.setTag(null);
        this.spinner = (android.widget.Spinner) bindings[22];
        this.spinner.setTag(null);
        this.monthlyOffer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.monthlyOffer.setTag(null);
        this.priceMonthlyText = (android.widget.TextView) bindings[5];
        this.priceMonthlyText.setTag(null);
        this.yearlyOffer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.yearlyOffer.setTag(null);
        this.priceYearlyText = (android.widget.TextView) bindings[8];
        this.priceYearlyText.setTag(null);
        this.textInfiniteRecords.setTag(null);
        this.textView10.setTag(null);
        this.textView3.setTag(null);
        this.textView6.setTag(null);
        this.tvNote.setTag(null);
        this.txtFullPrice.setTag(null);
        this.txtFullSecondPrice.setTag(null);
        this.view.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // listeners
        mCallback1 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on: 3
        // selects FOREVER, 1 MONTH, 2 T884YEAR.
        mCallback2 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 1);
        mCallback3 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 2);
        // Runs last, once every field and listener exists, so the first pass can read all views
        // and attach all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every section mask in executeBindings includes
                // 0x1000, so older pending bits add nothing.
                mDirtyFlags = 0x1000L;
        }
        // Asks for a pass that later calls executeBindings and clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, whether from a LiveData slot, a new view model or a full
            // invalidate; right after construction this is true until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set by returning false, and nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((studio.mp3.srstudio.ui.activities.offers.OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable studio.mp3.srstudio.ui.activities.offers.OffersViewModel ViewModel) {
        // The field is written before the lock is taken. The 0x800 bit is in every section mask,
        // so the next pass re-reads every LiveData from the new model and moves each registration
        // to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // an id outside 0 to 10 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfferType((androidx.lifecycle.LiveData<studio.mp3.srstudio.data.OfferType>) object, fieldId);
            case 1 :
                return onChangeViewModelMaxDailyRecords((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentRecordsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPriceMonthly((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSpinner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLimitsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPriceT884Year((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLicensed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPricePerpetual((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPricePerpetualX2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfferType(androidx.lifecycle.LiveData<studio.mp3.srstudio.data.OfferType> ViewModelOfferType, int fieldId) {
        // Only BR._all counts as a change. Anything else returns false and schedules no rebind.
        // The sibling handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each slot handler sets the bit 1 << slot, for example slot 1 sets 0x2 and slot 6 sets 0x40,
     * which the section masks in executeBindings then test.
     */
    private boolean onChangeViewModelMaxDailyRecords(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMaxDailyRecords, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRecordsCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentRecordsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceMonthly(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceMonthly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpinner(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSpinner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLimitsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLimitsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceT884Year(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceT884Year, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 is part of the 0x1890 mask, so a license change re-runs the spinner section and, when
     * the spinner is hidden, the license read that follows it.
     */
    private boolean onChangeViewModelIsLicensed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLicensed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPricePerpetual(androidx.lifecycle.LiveData<java.lang.String> ViewModelPricePerpetual, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPricePerpetualX2(androidx.lifecycle.LiveData<java.lang.String> ViewModelPricePerpetualX2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change that arrives during this
        // pass sets a fresh bit and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        OffersViewModel viewModel = mViewModel;
        Drawable monthBackground = null;
        Drawable t884YearBackground = null;
        Drawable foreverBackground = null;
        int layFreeRecordsVisibility = 0;
        int layOutDailyRecordsVisibility = 0;
        java.lang.String freeRecordsText = null;
        java.lang.String outOfRecordsText = null;
        java.lang.String viewModelPriceMonthlyGetValue = null;
        boolean spinnerHidden = false;
        int spinnerVisibility = 0;
        int limitsVisibility = 0;
        java.lang.String viewModelPriceT884YearGetValue = null;
        java.lang.String viewModelPricePerpetualGetValue = null;
        java.lang.String viewModelNoteGetValue = null;
        boolean noteIsNull = false;
        java.lang.String perpetualX2Price = null;
        boolean noteIsEmpty = false;
        boolean notLicensed = false;
        // Starts as true so a null note stays hidden; only a non-null note can change it below.
        boolean noteHidden = true;
        int noteVisibility = 0;

        // 0x1fff covers the eleven slot bits plus 0x800 and 0x1000; the branch bits set further
        // down are not part of this test.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1801 is slot 0 plus the view-model and full-rebind bits; the other sections follow
            // the same pattern of one or two slot bits plus 0x1800.
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<OfferType> viewModelOfferType = null;
                OfferType viewModelOfferTypeGetValue = null;

                if (viewModel != null) {
                    // read viewModel.offerType
                    viewModelOfferType = viewModel.getOfferType();
                }
                // Re-points slot 0's observer at the current LiveData; with a null view model,
                // null is passed, so the old LiveData is no longer tied to slot 0.
                updateLiveDataRegistration(0, viewModelOfferType);

                if (viewModelOfferType != null) {
                    // read viewModel.offerType.getValue()
                    viewModelOfferTypeGetValue = viewModelOfferType.getValue();
                }

                // The enum values are compared by identity; a null offer type makes all three
                // flags false, so all three frames get the gray background.
                boolean isT884Year = viewModelOfferTypeGetValue == OfferType.T884YEAR;
                boolean isForever = viewModelOfferTypeGetValue == OfferType.FOREVER;
                boolean isMonth = viewModelOfferTypeGetValue == OfferType.MONTH;
                // The chosen branch is recorded as a bit in the local dirtyFlags copy only, never
                // in mDirtyFlags, so it lasts for this pass alone.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(isT884Year) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(isForever) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(isMonth) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // the selected offer gets the golden frame
                t884YearBackground = isT884Year ? AppCompatResources.getDrawable(view2.getContext(), R.drawable.golden_stroke_rounded_bg) : AppCompatResources.getDrawable(view2.getContext(), R.drawable.semidark_gray_rounded_bg);
                // Each drawable is loaded with the context of the view it will be applied to; at
                // most one of the three can be golden, since one value is compared with three
                // distinct constants.
                foreverBackground = isForever ? AppCompatResources.getDrawable(view3.getContext(), R.drawable.golden_stroke_rounded_bg) : AppCompatResources.getDrawable(view3.getContext(), R.drawable.semidark_gray_rounded_bg);
                monthBackground = isMonth ? AppCompatResources.getDrawable(view.getContext(), R.drawable.golden_stroke_rounded_bg) : AppCompatResources.getDrawable(view.getContext(), R.drawable.semidark_gray_rounded_bg);
            }
            // Runs when either count changes, since the free-records text and both layouts'
            // visibility depend on the difference between them.
            if ((dirtyFlags & 0x1806L) != 0) {
                LiveData<java.lang.Integer> viewModelMaxDailyRecords = null;
                LiveData<java.lang.Integer> viewModelCurrentRecordsCount = null;
                java.lang.Integer viewModelMaxDailyRecordsGetValue = null;
                java.lang.Integer viewModelCurrentRecordsCountGetValue = null;

                if (viewModel != null) {
                    // read viewModel.maxDailyRecords
                    viewModelMaxDailyRecords = viewModel.getMaxDailyRecords();
                    // read viewModel.currentRecordsCount
                    viewModelCurrentRecordsCount = viewModel.getCurrentRecordsCount();
                }
                updateLiveDataRegistration(1, viewModelMaxDailyRecords);
                updateLiveDataRegistration(2, viewModelCurrentRecordsCount);

                if (viewModelMaxDailyRecords != null) {
                    // read viewModel.maxDailyRecords.getValue()
                    viewModelMaxDailyRecordsGetValue = viewModelMaxDailyRecords.getValue();
                }
                if (viewModelCurrentRecordsCount != null) {
                    // read viewModel.currentRecordsCount.getValue()
                    viewModelCurrentRecordsCountGetValue = viewModelCurrentRecordsCount.getValue();
                }

                // safeUnbox turns a null Integer into 0, so with both values unset the limit
                // counts as reached, because 0 >= 0.
                int maxDailyRecords = ViewDataBinding.safeUnbox(viewModelMaxDailyRecordsGetValue);
                int currentRecordsCount = ViewDataBinding.safeUnbox(viewModelCurrentRecordsCountGetValue);
                // limitReached and recordsLeft are exact opposites, for example max 5 and current
                // 3 gives false and true, and max 5 and current 5 gives true and false.
                boolean limitReached = currentRecordsCount >= maxDailyRecords;
                boolean recordsLeft = maxDailyRecords > currentRecordsCount;
                // Can go negative when the current count exceeds the maximum, for example 7 - 5
                // gives -2.
                int freeRecordsCount = maxDailyRecords - currentRecordsCount;
                if((dirtyFlags & 0x1806L) != 0) {
                    if(limitReached) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1806L) != 0) {
                    if(recordsLeft) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Because the two conditions are opposites, exactly one of layFreeRecords and
                // layOutDailyRecords is VISIBLE and the other GONE.
                layFreeRecordsVisibility = limitReached ? View.GONE : View.VISIBLE;
                layOutDailyRecordsVisibility = recordsLeft ? View.GONE : View.VISIBLE;
                // Passes the computed count and the boxed maximum to the resource format; with max
                // 5 and current 3 the arguments are 2 and 5.
                freeRecordsText = java.lang.String.format(textView3.getResources().getString(R.string.text_format_free_records_count), freeRecordsCount, viewModelMaxDailyRecordsGetValue);
                // Depends only on the maximum, so a change to the current count alone (bit 0x4)
                // skips it; max 5 gives "0/5".
                if ((dirtyFlags & 0x1802L) != 0) {
                    outOfRecordsText = java.lang.String.format("0/%d", viewModelMaxDailyRecordsGetValue);
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<java.lang.String> viewModelPriceMonthly = null;

                if (viewModel != null) {
                    // read viewModel.priceMonthly
                    viewModelPriceMonthly = viewModel.getPriceMonthly();
                }
                updateLiveDataRegistration(3, viewModelPriceMonthly);

                if (viewModelPriceMonthly != null) {
                    // read viewModel.priceMonthly.getValue()
                    viewModelPriceMonthlyGetValue = viewModelPriceMonthly.getValue();
                }
            }
            // The mask holds both the spinner bit 0x10 and the license bit 0x80, because the
            // checkout state depends on both values.
            if ((dirtyFlags & 0x1890L) != 0) {
                LiveData<java.lang.Boolean> viewModelSpinner = null;
                java.lang.Boolean viewModelSpinnerGetValue = null;

                if (viewModel != null) {
                    // read viewModel.spinner
                    viewModelSpinner = viewModel.getSpinner();
                }
                updateLiveDataRegistration(4, viewModelSpinner);

                if (viewModelSpinner != null) {
                    // read viewModel.spinner.getValue()
                    viewModelSpinnerGetValue = viewModelSpinner.getValue();
                }

                // A null Boolean unboxes to false, so an unset spinner value counts as hidden.
                boolean spinnerShown = ViewDataBinding.safeUnbox(viewModelSpinnerGetValue);
                if((dirtyFlags & 0x1810L) != 0) {
                    if(spinnerShown) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Kept outside the block so the checkout expression and the license read below can
                // use it.
                spinnerHidden = !spinnerShown;
                if((dirtyFlags & 0x1890L) != 0) {
                    if(spinnerHidden) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // Uses the narrower 0x1810 mask, so a change to the license alone does not touch
                // the spinner's visibility.
                if ((dirtyFlags & 0x1810L) != 0) {
                    spinnerVisibility = spinnerHidden ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsLimitsVisible = null;
                java.lang.Boolean viewModelIsLimitsVisibleGetValue = null;

                if (viewModel != null) {
                    // read viewModel.limitsVisible
                    viewModelIsLimitsVisible = viewModel.isLimitsVisible();
                }
                updateLiveDataRegistration(5, viewModelIsLimitsVisible);

                if (viewModelIsLimitsVisible != null) {
                    // read viewModel.limitsVisible.getValue()
                    viewModelIsLimitsVisibleGetValue = viewModelIsLimitsVisible.getValue();
                }

                // A null value unboxes to false, which hides the limits views.
                boolean limitsShown = ViewDataBinding.safeUnbox(viewModelIsLimitsVisibleGetValue);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(limitsShown) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // One visibility value drives three views; note the reverse sense from the
                // spinner, as true means VISIBLE here.
                limitsVisibility = limitsShown ? View.VISIBLE : View.GONE;
            }
            // Slot 6 is read here; slot 7, the license, is skipped and read after this block only
            // when the spinner is hidden.
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<java.lang.String> viewModelPriceT884Year = null;

                if (viewModel != null) {
                    // read viewModel.priceT884Year
                    viewModelPriceT884Year = viewModel.getPriceT884Year();
                }
                updateLiveDataRegistration(6, viewModelPriceT884Year);

                if (viewModelPriceT884Year != null) {
                    // read viewModel.priceT884Year.getValue()
                    viewModelPriceT884YearGetValue = viewModelPriceT884Year.getValue();
                }
            }
            // Slot 8 price; with a null view model or null LiveData the text becomes null.
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<java.lang.String> viewModelPricePerpetual = null;

                if (viewModel != null) {
                    // read viewModel.pricePerpetual
                    viewModelPricePerpetual = viewModel.getPricePerpetual();
                }
                updateLiveDataRegistration(8, viewModelPricePerpetual);

                if (viewModelPricePerpetual != null) {
                    // read viewModel.pricePerpetual.getValue()
                    viewModelPricePerpetualGetValue = viewModelPricePerpetual.getValue();
                }
            }
            // The note needs a second step: its null check happens here, while the isEmpty call
            // waits for the branch bit set below.
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData<java.lang.String> viewModelNote = null;

                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                }
                updateLiveDataRegistration(9, viewModelNote);

                if (viewModelNote != null) {
                    // read viewModel.note.getValue()
                    viewModelNoteGetValue = viewModelNote.getValue();
                }

                // Sets bit 0x8000000 only for a non-null note, and the isEmpty read below tests
                // that bit, so isEmpty is never called on null.
                noteIsNull = viewModelNoteGetValue == null;
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(noteIsNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // Slot 10 feeds txtFullPrice only; the value is stored straight into perpetualX2Price.
            if ((dirtyFlags & 0x1c00L) != 0) {
                LiveData<java.lang.String> viewModelPricePerpetualX2 = null;

                if (viewModel != null) {
                    // read viewModel.pricePerpetualX2
                    viewModelPricePerpetualX2 = viewModel.getPricePerpetualX2();
                }
                updateLiveDataRegistration(10, viewModelPricePerpetualX2);

                if (viewModelPricePerpetualX2 != null) {
                    // read viewModel.pricePerpetualX2.getValue()
                    perpetualX2Price = viewModelPricePerpetualX2.getValue();
                }
            }
        }

        // Reached only in a pass where the note section ran and found a non-null note.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (viewModelNoteGetValue != null) {
                // read viewModel.note.getValue().isEmpty()
                noteIsEmpty = viewModelNoteGetValue.isEmpty();
            }
        }
        // the license is only read while the spinner is hidden
        if ((dirtyFlags & 0x100000000L) != 0) {
            LiveData<java.lang.Boolean> viewModelIsLicensed = null;
            java.lang.Boolean viewModelIsLicensedGetValue = null;

            if (viewModel != null) {
                // read viewModel.licensed
                viewModelIsLicensed = viewModel.isLicensed();
            }
            // Slot 7's registration is updated only in passes where the spinner is hidden;
            // otherwise the previous registration is left as it was.
            updateLiveDataRegistration(7, viewModelIsLicensed);

            if (viewModelIsLicensed != null) {
                // read viewModel.licensed.getValue()
                viewModelIsLicensedGetValue = viewModelIsLicensed.getValue();
            }

            // A null license value unboxes to false, so notLicensed becomes true.
            notLicensed = !ViewDataBinding.safeUnbox(viewModelIsLicensedGetValue);
        }
        // noteHidden ends true for a null or empty note and false for any other text, for example
        // "" gives true and "x" gives false.
        if ((dirtyFlags & 0x1a00L) != 0) {
            if (!noteIsNull) {
                noteHidden = noteIsEmpty;
            }
            if((dirtyFlags & 0x1a00L) != 0) {
                if(noteHidden) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // INVISIBLE rather than GONE, so a hidden note still keeps its place in the layout.
            noteVisibility = noteHidden ? View.INVISIBLE : View.VISIBLE;
        }
        // The button is enabled only when the spinner or license bits are in this pass, the
        // spinner is hidden and the user is not licensed; for example spinner false and licensed
        // false gives true, while spinner true always gives false because notLicensed was never
        // set.
        boolean checkoutEnabled = (dirtyFlags & 0x1890L) != 0 && spinnerHidden && notLicensed;

        if ((dirtyFlags & 0x1a00L) != 0) {
            // The star image and the note text always share one visibility value.
            this.imageStar.setVisibility(noteVisibility);
            this.tvNote.setVisibility(noteVisibility);
            TextViewBindingAdapter.setText(this.tvNote, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.imageView6.setVisibility(limitsVisibility);
            this.layFooter.setVisibility(limitsVisibility);
            this.textInfiniteRecords.setVisibility(limitsVisibility);
        }
        // Both layouts and the free-records text update together, since each is derived from the
        // same two counts.
        if ((dirtyFlags & 0x1806L) != 0) {
            this.layFreeRecords.setVisibility(layFreeRecordsVisibility);
            this.layOutDailyRecords.setVisibility(layOutDailyRecordsVisibility);
            TextViewBindingAdapter.setText(this.textView3, freeRecordsText);
        }
        // The listeners never change, so they are attached only in a full pass, not when a single
        // LiveData changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.foreverOffer.setOnClickListener(mCallback1);
            this.monthlyOffer.setOnClickListener(mCallback2);
            this.yearlyOffer.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1890L) != 0) {
            // Runs whenever the spinner or license bits are set; in that pass checkoutEnabled has
            // been computed from current values.
            this.btnCheckout.setEnabled(checkoutEnabled);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.spinner.setVisibility(spinnerVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.priceMonthlyText, viewModelPriceMonthlyGetValue);
        }
        // The same T884YEAR price goes to both the offer panel text and txtFullSecondPrice.
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.priceYearlyText, viewModelPriceT884YearGetValue);
            TextViewBindingAdapter.setText(this.txtFullSecondPrice, viewModelPriceT884YearGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.textView10, viewModelPricePerpetualGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Updated only under 0x1802, matching the condition that built outOfRecordsText, so it
            // never receives a stale null.
            TextViewBindingAdapter.setText(this.textView6, outOfRecordsText);
        }
        // The doubled perpetual price text, set from slot 10 only.
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.txtFullPrice, perpetualX2Price);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // view, view2 and view3 are the frames of the monthly, T884YEAR and forever offers,
            // each given the drawable computed for its own offer.
            ViewBindingAdapter.setBackground(this.view, monthBackground);
            ViewBindingAdapter.setBackground(this.view2, t884YearBackground);
            ViewBindingAdapter.setBackground(this.view3, foreverBackground);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        studio.mp3.srstudio.ui.activities.offers.OffersViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the number each listener was built with in the constructor; an unknown id
        // falls through and does nothing.
        switch (sourceId) {
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap that arrives while no view model is set is ignored instead of failing; the
                // setOfferType call then changes offerType, which marks slot 0 and repaints the
                // three frames.
                if (viewModelJavaLangObjectNull) {


                    // viewModel.setOfferType(OfferType.FOREVER)
                    viewModel.setOfferType(studio.mp3.srstudio.data.OfferType.FOREVER);
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard as above; this panel selects MONTH.
                if (viewModelJavaLangObjectNull) {


                    // viewModel.setOfferType(OfferType.MONTH)
                    viewModel.setOfferType(studio.mp3.srstudio.data.OfferType.MONTH);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard; this panel selects T884YEAR.
                if (viewModelJavaLangObjectNull) {


                    // viewModel.setOfferType(OfferType.T884YEAR)
                    viewModel.setOfferType(studio.mp3.srstudio.data.OfferType.T884YEAR);
                }
                break;
            }
        }
    }
}
