/*
 * Binds the offers screen's views to an OffersViewModel by observing its eleven LiveData values
 * and pushing their current contents into texts, visibilities, backgrounds and the checkout
 * button's enabled state. Each change notification only sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings later takes a snapshot of those bits, reads just the values whose bits
 * are set, and writes just the views that depend on them. Slot numbers passed to
 * updateLiveDataRegistration match the cases of onFieldChange and the low bits of mDirtyFlags.
 * Three clickable offer tiles call back through _internalCallbackOnClick, which sets the view
 * model's offer type.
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
 * Implementing the click Listener lets the three OnClickListener objects built in the constructor
 * report clicks back here, each tagged with its own source id.
 */
public class ActivityAltOffersBindingLongImpl extends ActivityAltOffersBinding implements studio.mp3.srstudio.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views referenced only by id get fixed slots 23 through 41 of the 42-slot bindings array
     * filled by mapBindings; the lower slots hold the views the constructor casts and binds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    /**
     * Bits 0 to 10 mark LiveData slots 0 to 10 as changed, 0x800 marks a new view model and 0x1000
     * marks a full rebind. The initial all-ones value means work is pending until the
     * constructor's invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Tile whose click, through callback source id 3, selects OfferType.FOREVER.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Shows the view model's pricePerpetual text.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shown or gone depending on the view model's spinner LiveData.
     */
    @NonNull
    private final android.widget.Spinner mboundView22;
    /**
     * Tile whose click, through callback source id 1, selects OfferType.MONTH.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Shows the priceMonthly text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Tile whose click, through callback source id 2, selects OfferType.T884YEAR.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * Shows the priceT884Year text, the same value txtFullSecondPrice shows.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Source id 2 listener; attached to mboundView6 so its click sets T884YEAR.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Source id 3 listener; attached to mboundView10 so its click sets FOREVER.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    /**
     * mapBindings walks the inflated root once and fills a 42-element array, which the private
     * constructor then casts slot by slot.
     */
    public ActivityAltOffersBindingLongImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityAltOffersBindingLongImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of LiveData slots this binding observes, matching cases 0 to 10 in
        // onFieldChange. Two of the base class's view fields get null, so this layout leaves them
        // unset and code using them must allow for null.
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
            , null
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
        // Clearing the tags of bound views releases the tag values mapBindings used to find them,
        // leaving each view's tag free for other uses.
        this.btnCheckout.setTag(null);
        this.imageStar.setTag(null);
        this.imageView6.setTag(null);
        this.layFooter.setTag(null);
        this.layFreeRecords.setTag(null);
        this.layOutDailyRecords.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView22 = (android.widget.Spinner) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textInfiniteRecords.setTag(null);
        this.textView3.setTag(null);
        this.textView6.setTag(null);
        this.tvNote.setTag(null);
        this.txtFullPrice.setTag(null);
        this.txtFullSecondPrice.setTag(null);
        this.view.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        // Storing this binding on the root lets the root view be mapped back to its binding later.
        setRootTag(root);
        // listeners
        mCallback56 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 1);
        mCallback57 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 2);
        mCallback58 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, and that pass also attaches the three click listeners,
        // because only the 0x1000 bit set here triggers that step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any single-field bits; 0x1000 is part of every mask in
        // executeBindings, so a full pass covers them all.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the view model's variable id, the same one passed to notifyPropertyChanged. Any
        // other id returns false so the caller knows this layout has no such variable.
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
        // Storing before marking dirty means the next executeBindings pass, which reads mViewModel
        // into a local, sees the new model. A null model makes every LiveData read below null, so
        // all values fall back to defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is included in every mask in executeBindings, so a new model re-reads all
            // eleven values and re-registers every observed LiveData.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot 3, for
        // example, is priceMonthly and sets bit 0x8. Returning true tells the base class a rebind
        // is due; unknown slots return false.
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
        // Only whole-value notifications count; any other field id is ignored and returns false,
        // so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one model even if setViewModel runs
        // meanwhile.
        OffersViewModel viewModel = mViewModel;
        Drawable viewBackground = null;
        Drawable view2Background = null;
        Drawable view3Background = null;
        int freeRecordsVisibility = 0;
        int outDailyRecordsVisibility = 0;
        String freeRecordsText = null;
        String dailyRecordsText = null;
        String viewModelPriceMonthlyGetValue = null;
        int spinnerVisibility = 0;
        boolean spinnerHidden = false;
        int limitsVisibility = 0;
        String viewModelPriceT884YearGetValue = null;
        String viewModelPricePerpetualGetValue = null;
        String viewModelNoteGetValue = null;
        boolean viewModelNoteGetValueNull = false;
        String viewModelPricePerpetualX2GetValue = null;

        // 0x1fff covers bits 0 to 12, so this block runs for any pending change; the wider bits
        // set inside it exist only on the local copy.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1801 is offer type, new model or full rebind. On a full rebind the same mask
            // pattern (slot bit plus 0x1800) makes every block below run.
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<OfferType> viewModelOfferType = (viewModel != null) ? viewModel.getOfferType() : null;
                updateLiveDataRegistration(0, viewModelOfferType);

                // A null model, LiveData or value matches none of the three enums, so all three
                // tiles take the gray background.
                OfferType viewModelOfferTypeGetValue = (viewModelOfferType != null) ? viewModelOfferType.getValue() : null;

                boolean viewModelOfferTypeGetValueT884YEAR = viewModelOfferTypeGetValue == OfferType.T884YEAR;
                boolean viewModelOfferTypeGetValueFOREVER = viewModelOfferTypeGetValue == OfferType.FOREVER;
                boolean viewModelOfferTypeGetValueMONTH = viewModelOfferTypeGetValue == OfferType.MONTH;
                // These higher bits record which way each comparison went, on the local copy only;
                // they are never written back to mDirtyFlags.
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModelOfferTypeGetValueT884YEAR) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModelOfferTypeGetValueFOREVER) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModelOfferTypeGetValueMONTH) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // the selected offer gets the golden frame, the others the gray one
                view2Background = viewModelOfferTypeGetValueT884YEAR
                        ? AppCompatResources.getDrawable(view2.getContext(), R.drawable.golden_stroke_rounded_bg)
                        : AppCompatResources.getDrawable(view2.getContext(), R.drawable.semidark_gray_rounded_bg);
                view3Background = viewModelOfferTypeGetValueFOREVER
                        ? AppCompatResources.getDrawable(view3.getContext(), R.drawable.golden_stroke_rounded_bg)
                        : AppCompatResources.getDrawable(view3.getContext(), R.drawable.semidark_gray_rounded_bg);
                viewBackground = viewModelOfferTypeGetValueMONTH
                        ? AppCompatResources.getDrawable(view.getContext(), R.drawable.golden_stroke_rounded_bg)
                        : AppCompatResources.getDrawable(view.getContext(), R.drawable.semidark_gray_rounded_bg);
            }

            // Both counts feed the same results, so a change to either slot (0x2 or 0x4)
            // recomputes both.
            if ((dirtyFlags & 0x1806L) != 0) {
                LiveData<Integer> viewModelMaxDailyRecords = null;
                LiveData<Integer> viewModelCurrentRecordsCount = null;
                if (viewModel != null) {
                    viewModelMaxDailyRecords = viewModel.getMaxDailyRecords();
                    viewModelCurrentRecordsCount = viewModel.getCurrentRecordsCount();
                }
                updateLiveDataRegistration(1, viewModelMaxDailyRecords);
                updateLiveDataRegistration(2, viewModelCurrentRecordsCount);

                Integer viewModelMaxDailyRecordsGetValue = (viewModelMaxDailyRecords != null) ? viewModelMaxDailyRecords.getValue() : null;
                Integer viewModelCurrentRecordsCountGetValue = (viewModelCurrentRecordsCount != null) ? viewModelCurrentRecordsCount.getValue() : null;

                // safeUnbox turns a null Integer into 0, so missing counts act as zero: max 0 and
                // current 0 give limitReached true, which hides the free-records layout and shows
                // the out-of-daily-records one.
                int maxDailyRecords = ViewDataBinding.safeUnbox(viewModelMaxDailyRecordsGetValue);
                int currentRecordsCount = ViewDataBinding.safeUnbox(viewModelCurrentRecordsCountGetValue);

                // The two flags are exact opposites. Example: max 3 and current 1 give
                // limitReached false and recordsLeft true, so layFreeRecords is VISIBLE and
                // layOutDailyRecords is GONE.
                boolean limitReached = currentRecordsCount >= maxDailyRecords;
                boolean recordsLeft = maxDailyRecords > currentRecordsCount;
                if ((dirtyFlags & 0x1806L) != 0) {
                    if (limitReached) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1806L) != 0) {
                    if (recordsLeft) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                freeRecordsVisibility = limitReached ? View.GONE : View.VISIBLE;
                outDailyRecordsVisibility = recordsLeft ? View.GONE : View.VISIBLE;
                // The format gets remaining and max: max 3, current 1 passes 2 and 3. With current
                // 5 it passes -2, but then layFreeRecords is already GONE. The raw Integer is
                // passed, not the unboxed one, so a null max reaches the format as null.
                freeRecordsText = String.format(textView3.getResources().getString(R.string.text_format_free_records_count), maxDailyRecords - currentRecordsCount, viewModelMaxDailyRecordsGetValue);

                // Depends on max only, so a change to just the current count leaves textView6
                // alone. Max 3 gives "0/3"; a null max prints "null" for %d.
                if ((dirtyFlags & 0x1802L) != 0) {
                    dailyRecordsText = String.format("0/%d", viewModelMaxDailyRecordsGetValue);
                }
            }

            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<String> viewModelPriceMonthly = (viewModel != null) ? viewModel.getPriceMonthly() : null;
                updateLiveDataRegistration(3, viewModelPriceMonthly);

                viewModelPriceMonthlyGetValue = (viewModelPriceMonthly != null) ? viewModelPriceMonthly.getValue() : null;
            }

            // Mask 0x1890 adds isLicensed (0x80) to the spinner's bit because the checkout button
            // depends on both; spinner visibility itself uses only 0x1810.
            if ((dirtyFlags & 0x1890L) != 0) {
                LiveData<Boolean> viewModelSpinner = (viewModel != null) ? viewModel.getSpinner() : null;
                updateLiveDataRegistration(4, viewModelSpinner);

                boolean viewModelSpinnerGetValue = ViewDataBinding.safeUnbox((viewModelSpinner != null) ? viewModelSpinner.getValue() : null);
                if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModelSpinnerGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // When spinnerHidden is true, bit 0x100000000 is set, which is the only way the
                // isLicensed block below gets to run.
                spinnerHidden = !viewModelSpinnerGetValue;
                if ((dirtyFlags & 0x1890L) != 0) {
                    if (spinnerHidden) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // If only isLicensed changed, this yields VISIBLE, but it is written only under
                // mask 0x1810, so the spinner's visibility is left untouched.
                spinnerVisibility = ((dirtyFlags & 0x1810L) != 0 && !viewModelSpinnerGetValue) ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<Boolean> viewModelIsLimitsVisible = (viewModel != null) ? viewModel.isLimitsVisible() : null;
                updateLiveDataRegistration(5, viewModelIsLimitsVisible);

                boolean viewModelIsLimitsVisibleGetValue = ViewDataBinding.safeUnbox((viewModelIsLimitsVisible != null) ? viewModelIsLimitsVisible.getValue() : null);
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModelIsLimitsVisibleGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // A null or false value hides imageView6, layFooter and textInfiniteRecords
                // together.
                limitsVisibility = viewModelIsLimitsVisibleGetValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1840L) != 0) {
                // Slot 6 matches bit 0x40; the value feeds two text views further down.
                LiveData<String> viewModelPriceT884Year = (viewModel != null) ? viewModel.getPriceT884Year() : null;
                updateLiveDataRegistration(6, viewModelPriceT884Year);

                viewModelPriceT884YearGetValue = (viewModelPriceT884Year != null) ? viewModelPriceT884Year.getValue() : null;
            }

            if ((dirtyFlags & 0x1900L) != 0) {
                // Slot 8, bit 0x100. Slot 7 is skipped here because isLicensed is registered
                // later, only in the spinner-hidden case.
                LiveData<String> viewModelPricePerpetual = (viewModel != null) ? viewModel.getPricePerpetual() : null;
                updateLiveDataRegistration(8, viewModelPricePerpetual);

                viewModelPricePerpetualGetValue = (viewModelPricePerpetual != null) ? viewModelPricePerpetual.getValue() : null;
            }

            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData<String> viewModelNote = (viewModel != null) ? viewModel.getNote() : null;
                updateLiveDataRegistration(9, viewModelNote);

                viewModelNoteGetValue = (viewModelNote != null) ? viewModelNote.getValue() : null;

                // Bit 0x8000000 marks a non-null note, and the empty check just below is made only
                // in that case.
                viewModelNoteGetValueNull = viewModelNoteGetValue == null;
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModelNoteGetValueNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x1c00L) != 0) {
                // Slot 10, bit 0x400, shown in txtFullPrice.
                LiveData<String> viewModelPricePerpetualX2 = (viewModel != null) ? viewModel.getPricePerpetualX2() : null;
                updateLiveDataRegistration(10, viewModelPricePerpetualX2);

                viewModelPricePerpetualX2GetValue = (viewModelPricePerpetualX2 != null) ? viewModelPricePerpetualX2.getValue() : null;
            }
        }

        // Evaluated only for a non-null note read in this pass; otherwise false, which leaves the
        // null case to the check further down.
        boolean viewModelNoteGetValueIsEmpty = ((dirtyFlags & 0x8000000L) != 0 && viewModelNoteGetValue != null) ? viewModelNoteGetValue.isEmpty() : false;

        // the license is only looked at while the spinner is hidden
        boolean notLicensed = false;
        if ((dirtyFlags & 0x100000000L) != 0) {
            LiveData<Boolean> viewModelIsLicensed = (viewModel != null) ? viewModel.isLicensed() : null;
            updateLiveDataRegistration(7, viewModelIsLicensed);

            // A null isLicensed unboxes to false, so notLicensed becomes true and the button may
            // be enabled.
            notLicensed = !ViewDataBinding.safeUnbox((viewModelIsLicensed != null) ? viewModelIsLicensed.getValue() : null);
        }

        int noteVisibility = 0;
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Null or empty text hides; for example "" gives INVISIBLE, while any non-empty text
            // gives VISIBLE.
            boolean noteHidden = viewModelNoteGetValueNull ? true : viewModelNoteGetValueIsEmpty;
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (noteHidden) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // A null or empty note hides the star and the note text but keeps their space in the
            // layout.
            noteVisibility = noteHidden ? View.INVISIBLE : View.VISIBLE;
        }

        // Enabled only while the spinner value is false and the user is not licensed; a true
        // spinner value disables checkout whatever the license says.
        boolean btnCheckoutEnabled = (dirtyFlags & 0x1890L) != 0 ? (spinnerHidden ? notLicensed : false) : false;
        if ((dirtyFlags & 0x1890L) != 0) {
            this.btnCheckout.setEnabled(btnCheckoutEnabled);
        }
        // Star, note visibility and note text change together under the note's mask 0x1a00.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.imageStar.setVisibility(noteVisibility);
            this.tvNote.setVisibility(noteVisibility);
            TextViewBindingAdapter.setText(this.tvNote, viewModelNoteGetValue);
        }
        // All three limit views share one visibility value.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.imageView6.setVisibility(limitsVisibility);
            this.layFooter.setVisibility(limitsVisibility);
            this.textInfiniteRecords.setVisibility(limitsVisibility);
        }
        // Both record layouts and the remaining-count text come from the same pair of counts, so
        // they update together.
        if ((dirtyFlags & 0x1806L) != 0) {
            this.layFreeRecords.setVisibility(freeRecordsVisibility);
            this.layOutDailyRecords.setVisibility(outDailyRecordsVisibility);
            TextViewBindingAdapter.setText(this.textView3, freeRecordsText);
        }
        // The listeners never change, so they are set only on a full rebind, which invalidateAll
        // requests.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView10.setOnClickListener(mCallback58);
            this.mboundView3.setOnClickListener(mCallback56);
            this.mboundView6.setOnClickListener(mCallback57);
        }
        // Each price text below updates only when its own slot, the model or a full rebind is
        // dirty, so changing one price leaves the others alone.
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelPricePerpetualGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.mboundView22.setVisibility(spinnerVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelPriceMonthlyGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // The same priceT884Year value fills both mboundView8 and txtFullSecondPrice.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelPriceT884YearGetValue);
            TextViewBindingAdapter.setText(this.txtFullSecondPrice, viewModelPriceT884YearGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.textView6, dailyRecordsText);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.txtFullPrice, viewModelPricePerpetualX2GetValue);
        }
        // All three backgrounds are recomputed together, so changing the offer moves the highlight
        // from the old tile to the new one in a single pass.
        if ((dirtyFlags & 0x1801L) != 0) {
            ViewBindingAdapter.setBackground(this.view, viewBackground);
            ViewBindingAdapter.setBackground(this.view2, view2Background);
            ViewBindingAdapter.setBackground(this.view3, view3Background);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        studio.mp3.srstudio.ui.activities.offers.OffersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;

        // Source ids follow the constructor: 1 is MONTH on mboundView3, 2 is T884YEAR on
        // mboundView6, 3 is FOREVER on mboundView10. Any other id does nothing.
        switch(sourceId) {
            case 3: {
                // With no view model bound, the click is dropped. Otherwise setOfferType is
                // expected to update the offerType LiveData, whose notification marks bit 0x1 and
                // moves the highlight.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setOfferType(OfferType.FOREVER);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // Selects the T884YEAR offer; the background change follows through the
                    // offerType LiveData observed in slot 0.
                    viewModel.setOfferType(OfferType.T884YEAR);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Selects the monthly offer; like the other cases, it writes only to the view
                    // model and not to any view directly.
                    viewModel.setOfferType(OfferType.MONTH);
                }
                break;
            }
        }
    }
}
