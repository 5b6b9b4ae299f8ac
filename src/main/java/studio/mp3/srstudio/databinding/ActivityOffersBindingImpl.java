/*
 * Binds the offers screen layout to an OffersViewModel and keeps its texts, colors, backgrounds,
 * visibilities and checkout button state in step with seven LiveData fields of that model. A model
 * swap or a LiveData change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, recomputes only the value groups whose bits are set,
 * and writes them to the views. Clicks on the trial and each-month layouts come back through
 * _internalCallbackOnClick, which writes the chosen OfferType into the model. That write feeds the
 * offerType LiveData, and so a later rebind.
 */
package studio.mp3.srstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import studio.mp3.srstudio.BR;
import studio.mp3.srstudio.R;

/**
 * Implementing the Listener interface lets one method, _internalCallbackOnClick, serve every click
 * listener this binding creates, told apart by the source id each listener was built with.
 */
public class ActivityOffersBindingImpl extends ActivityOffersBinding implements studio.mp3.srstudio.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 25 of the bindings array for views that carry no binding
        // expression, so mapBindings finds them by id; views with expressions take slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 14);
        sViewsWithIds.put(R.id.imageView5, 15);
        sViewsWithIds.put(R.id.textAllFormats, 16);
        sViewsWithIds.put(R.id.imageView7, 17);
        sViewsWithIds.put(R.id.textView4, 18);
        sViewsWithIds.put(R.id.imageView8, 19);
        sViewsWithIds.put(R.id.textView5, 20);
        sViewsWithIds.put(R.id.guide_vertical_center, 21);
        sViewsWithIds.put(R.id.tvVipMessage, 22);
        sViewsWithIds.put(R.id.btn_close, 23);
        sViewsWithIds.put(R.id.img_footer, 24);
        sViewsWithIds.put(R.id.imageView4, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with expressions but no field in the base class: mboundView10 shows the daily-records
     * text, mboundView13 is the spinner whose visibility is bound, mboundView4 takes the trial
     * text color, and mboundView6 takes both the year text color and the per-year price text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.Spinner mboundView13;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Resolves the 26 view slots (0 to 25) from the inflated root and hands the resulting array to
     * the private constructor.
     */
    public ActivityOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable field slots, matching local field ids 0 to 6 in
        // onFieldChange and updateLiveDataRegistration; each cast picks the view stored at that
        // slot index.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[23]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , null
            , (android.widget.TextView) bindings[22]
            , null
            );
        // Clears the tags that mapBindings used to locate these views, so those tags do not stay
        // on the views.
        this.btnCheckout.setTag(null);
        this.imageView6.setTag(null);
        this.layFooter.setTag(null);
        this.layFreeRecords.setTag(null);
        this.layOutDailyRecords.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.Spinner) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textInfiniteRecords.setTag(null);
        this.textView3.setTag(null);
        this.layoutEachMonth.setTag(null);
        this.layoutTrial.setTag(null);
        // Ties this binding to the root view so the binding can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback12 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 1);
        // Source id 1 (mCallback12) is attached to layoutTrial and selects TRIAL; source id 2
        // (mCallback13) is attached to layoutEachMonth and selects YEAR, as dispatched in
        // _internalCallbackOnClick.
        mCallback13 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass, which also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Forces every value group to be recomputed on the next executeBindings pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x100 is part of every mask that executeBindings
                // tests, so this single bit already makes each group recompute, and the other bits
                // add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including per-field bits that were set before
     * the next pass clears them.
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
     * Only the viewModel variable is known here; any other id is left alone, and the false result
     * tells the caller the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((studio.mp3.srstudio.ui.activities.offers.OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted: executeBindings then reads every LiveData as null and falls back
     * to the defaults from safeUnbox.
     */
    @Override
    public void setViewModel(@Nullable studio.mp3.srstudio.ui.activities.offers.OffersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Bit 0x80 is in every group mask, so a new model recomputes all groups, and each group
        // re-registers its observers on the new model's LiveData.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 offerType, 1 spinner, 2
     * maxDailyRecords, 3 currentRecordsCount, 4 isLimitsVisible, 5 isLicensed, 6 priceYear. A true
     * result tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfferType((androidx.lifecycle.LiveData<studio.mp3.srstudio.data.OfferType>) object, fieldId);
            case 1 :
                return onChangeViewModelSpinner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMaxDailyRecords((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentRecordsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLimitsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLicensed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPriceYear((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot changes no flags and asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelOfferType(androidx.lifecycle.LiveData<studio.mp3.srstudio.data.OfferType> ViewModelOfferType, int fieldId) {
        // Only BR._all, a change of the whole value, marks the offer type dirty. Any other id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the offer type: a whole-value change sets bit 0x2, which drives both spinner
     * visibility and the checkout button state.
     */
    private boolean onChangeViewModelSpinner(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSpinner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4; in executeBindings this refreshes the free and daily record views, including
     * the "0/max" text that depends only on this field.
     */
    private boolean onChangeViewModelMaxDailyRecords(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMaxDailyRecords, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which refreshes the free and daily record views but not the "0/max" text.
     */
    private boolean onChangeViewModelCurrentRecordsCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentRecordsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which re-applies the shared limits visibility to three views.
     */
    private boolean onChangeViewModelIsLimitsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLimitsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20; it is part of mask 0x1a2, so a license change re-runs the spinner group,
     * which decides whether the license is read at all.
     */
    private boolean onChangeViewModelIsLicensed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLicensed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which refreshes only the per-year price text.
     */
    private boolean onChangeViewModelPriceYear(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs as one pass: snapshot the flags, compute each group whose mask matches, then write only
     * the views of the matching groups. Locals start at defaults (0, null, false) and are written
     * only when their group runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        studio.mp3.srstudio.ui.activities.offers.OffersViewModel viewModel = mViewModel;
        int trialTextColor = 0;
        android.graphics.drawable.Drawable trialBackground = null;
        java.lang.String checkoutText = null;
        boolean notSpinner = false;
        int dailyRecordsVisibility = 0;
        int freeRecordsVisibility = 0;
        int limitsVisibility = 0;
        java.lang.String priceYearText = null;
        java.lang.String freeRecordsText = null;
        android.graphics.drawable.Drawable eachMonthBackground = null;
        int yearTextColor = 0;
        java.lang.String dailyRecordsText = null;
        int spinnerVisibility = 0;
        boolean checkoutEnabled = false;

        // 0x1ff covers bits 0 to 8, that is every field, the model and the full-invalidate bit;
        // when none is set, no value is recomputed.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is offerType, model or full invalidate.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.LiveData<studio.mp3.srstudio.data.OfferType> viewModelOfferType = null;
                studio.mp3.srstudio.data.OfferType viewModelOfferTypeGetValue = null;

                if (viewModel != null) {
                    // read viewModel.offerType
                    viewModelOfferType = viewModel.getOfferType();
                }
                // Re-registers slot 0 on whatever LiveData the current model returns, so a swapped
                // model's offer type is the one observed.
                updateLiveDataRegistration(0, viewModelOfferType);

                if (viewModelOfferType != null) {
                    // read viewModel.offerType.getValue()
                    viewModelOfferTypeGetValue = viewModelOfferType.getValue();
                }

                // A null offer type counts as neither TRIAL nor YEAR: both cards then get the
                // outline background and dimmed text, and the button shows the free-version text.
                boolean viewModelOfferTypeTrial = viewModelOfferTypeGetValue == studio.mp3.srstudio.data.OfferType.TRIAL;
                boolean viewModelOfferTypeYear = viewModelOfferTypeGetValue == studio.mp3.srstudio.data.OfferType.YEAR;
                if (viewModelOfferTypeTrial) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                if (viewModelOfferTypeYear) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }

                // TRIAL gives the trial card a blue text color and the white background. Example:
                // YEAR selected gives the trial card the outline background and white_with_opacity
                // color, while the each-month card and the year text get the selected styling.
                trialTextColor = viewModelOfferTypeTrial
                        ? getColorFromResource(this.mboundView4, R.color.blue)
                        : getColorFromResource(this.mboundView4, R.color.white_with_opacity);
                trialBackground = viewModelOfferTypeTrial
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutTrial.getContext(), R.drawable.white_semirounded_bg)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutTrial.getContext(), R.drawable.light_gray_outline_semirounded_bg);
                // The checkout label follows the selection: YEAR offers the subscription purchase,
                // and anything else, including TRIAL or null, offers the free version.
                checkoutText = this.btnCheckout.getResources().getString(viewModelOfferTypeYear ? R.string.text_purchase_subscription : R.string.text_get_free_version);
                yearTextColor = viewModelOfferTypeYear
                        ? getColorFromResource(this.mboundView6, R.color.blue)
                        : getColorFromResource(this.mboundView6, R.color.white_with_opacity);
                eachMonthBackground = viewModelOfferTypeYear
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutEachMonth.getContext(), R.drawable.white_semirounded_bg)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutEachMonth.getContext(), R.drawable.light_gray_outline_semirounded_bg);
            }
            // 0x1a2 is spinner, isLicensed, model or full invalidate; the license bit is included
            // because the button state below needs the spinner value.
            if ((dirtyFlags & 0x1a2L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSpinner = null;
                java.lang.Boolean viewModelSpinnerGetValue = null;

                if (viewModel != null) {
                    // read viewModel.spinner
                    viewModelSpinner = viewModel.getSpinner();
                }
                // Re-registers slot 1 on the current model's spinner LiveData.
                updateLiveDataRegistration(1, viewModelSpinner);

                if (viewModelSpinner != null) {
                    // read viewModel.spinner.getValue()
                    viewModelSpinnerGetValue = viewModelSpinner.getValue();
                }

                // read safeUnbox(viewModel.spinner.getValue())
                boolean viewModelSpinnerSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpinnerGetValue);
                // Spinner visibility depends only on spinner, model or full invalidate (0x182); a
                // license-only change recomputes notSpinner but leaves the spinner view alone.
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModelSpinnerSafeUnbox) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // notSpinner gates the license read below: bit 0x1000000 is set only when the
                // spinner is hidden.
                notSpinner = !viewModelSpinnerSafeUnbox;
                if ((dirtyFlags & 0x1a2L) != 0) {
                    if (notSpinner) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    // A null spinner value unboxes to false, so the spinner is hidden.
                    spinnerVisibility = viewModelSpinnerSafeUnbox ? View.VISIBLE : View.GONE;
                }
            }
            // 0x18c is maxDailyRecords, currentRecordsCount, model or full invalidate; both counts
            // are read together because each derived value compares them.
            if ((dirtyFlags & 0x18cL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxDailyRecords = null;
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentRecordsCount = null;
                java.lang.Integer viewModelMaxDailyRecordsGetValue = null;
                java.lang.Integer viewModelCurrentRecordsCountGetValue = null;

                if (viewModel != null) {
                    // read viewModel.maxDailyRecords
                    viewModelMaxDailyRecords = viewModel.getMaxDailyRecords();
                    // read viewModel.currentRecordsCount
                    viewModelCurrentRecordsCount = viewModel.getCurrentRecordsCount();
                }
                updateLiveDataRegistration(2, viewModelMaxDailyRecords);
                updateLiveDataRegistration(3, viewModelCurrentRecordsCount);

                if (viewModelMaxDailyRecords != null) {
                    // read viewModel.maxDailyRecords.getValue()
                    viewModelMaxDailyRecordsGetValue = viewModelMaxDailyRecords.getValue();
                }
                if (viewModelCurrentRecordsCount != null) {
                    // read viewModel.currentRecordsCount.getValue()
                    viewModelCurrentRecordsCountGetValue = viewModelCurrentRecordsCount.getValue();
                }

                // safeUnbox turns null into 0. Example: max null and current 0 gives 0 >= 0, so
                // free records are hidden and the daily layout is shown.
                int maxDailyRecords = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxDailyRecordsGetValue);
                int currentRecordsCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentRecordsCountGetValue);
                // The two comparisons are exact complements, so exactly one of layFreeRecords and
                // layOutDailyRecords is visible. Example: max 5, current 2 shows free records with
                // a remaining count of 3; current 5 shows the daily layout instead.
                boolean currentAtLeastMax = currentRecordsCount >= maxDailyRecords;
                boolean maxGreaterThanCurrent = maxDailyRecords > currentRecordsCount;
                if (currentAtLeastMax) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                if (maxGreaterThanCurrent) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                freeRecordsVisibility = currentAtLeastMax ? View.GONE : View.VISIBLE;
                // remaining free records and the daily maximum
                freeRecordsText = java.lang.String.format(this.textView3.getResources().getString(R.string.text_format_free_records_count), maxDailyRecords - currentRecordsCount, viewModelMaxDailyRecordsGetValue);
                // The daily layout is shown once the limit is reached, and its text reads "0/max",
                // for example "0/5".
                dailyRecordsVisibility = maxGreaterThanCurrent ? View.GONE : View.VISIBLE;

                // The "0/max" text ignores the current count, so it is rebuilt only for
                // maxDailyRecords, model or full invalidate (0x184).
                if ((dirtyFlags & 0x184L) != 0) {
                    dailyRecordsText = java.lang.String.format("0/%d", viewModelMaxDailyRecordsGetValue);
                }
            }
            // 0x190 is isLimitsVisible, model or full invalidate.
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLimitsVisible = null;
                java.lang.Boolean viewModelIsLimitsVisibleGetValue = null;

                if (viewModel != null) {
                    // read viewModel.isLimitsVisible
                    viewModelIsLimitsVisible = viewModel.isLimitsVisible();
                }
                updateLiveDataRegistration(4, viewModelIsLimitsVisible);

                if (viewModelIsLimitsVisible != null) {
                    // read viewModel.isLimitsVisible.getValue()
                    viewModelIsLimitsVisibleGetValue = viewModelIsLimitsVisible.getValue();
                }

                // read safeUnbox(viewModel.isLimitsVisible.getValue())
                boolean viewModelIsLimitsVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLimitsVisibleGetValue);
                if (viewModelIsLimitsVisibleSafeUnbox) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // A null value unboxes to false, so the limits views are hidden by default.
                limitsVisibility = viewModelIsLimitsVisibleSafeUnbox ? View.VISIBLE : View.GONE;
            }
            // 0x1c0 is priceYear, model or full invalidate; the price string from the model is
            // passed unchanged as the argument of the text_per_year format.
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPriceYear = null;
                java.lang.String viewModelPriceYearGetValue = null;

                if (viewModel != null) {
                    // read viewModel.priceYear
                    viewModelPriceYear = viewModel.getPriceYear();
                }
                updateLiveDataRegistration(6, viewModelPriceYear);

                if (viewModelPriceYear != null) {
                    // read viewModel.priceYear.getValue()
                    viewModelPriceYearGetValue = viewModelPriceYear.getValue();
                }

                // read String.format(@string/text_per_year, viewModel.priceYear.getValue())
                priceYearText = java.lang.String.format(this.mboundView6.getResources().getString(R.string.text_per_year), viewModelPriceYearGetValue);
            }
        }

        // the license is only read while no spinner is shown
        if ((dirtyFlags & 0x1000000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLicensed = null;
            java.lang.Boolean viewModelIsLicensedGetValue = null;

            if (viewModel != null) {
                // read viewModel.isLicensed
                viewModelIsLicensed = viewModel.isLicensed();
            }
            updateLiveDataRegistration(5, viewModelIsLicensed);

            if (viewModelIsLicensed != null) {
                // read viewModel.isLicensed.getValue()
                viewModelIsLicensedGetValue = viewModelIsLicensed.getValue();
            }
            // The button is enabled only while the user is not licensed; a null license value
            // unboxes to false and so leaves it enabled.
            checkoutEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLicensedGetValue);
        }
        // Forces the button off while the spinner shows. Example: spinner false and licensed false
        // gives enabled; licensed true gives disabled; spinner true gives disabled whatever the
        // license value.
        if ((dirtyFlags & 0x1a2L) == 0 || !notSpinner) {
            checkoutEnabled = false;
        }

        // View writes reuse the group masks, so each view is touched only when one of its inputs
        // changed.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCheckout, checkoutText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutEachMonth, eachMonthBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutTrial, trialBackground);
            this.mboundView4.setTextColor(trialTextColor);
            this.mboundView6.setTextColor(yearTextColor);
        }
        // Listeners are set only on a full invalidate (bit 0x100), which the constructor triggers;
        // they do not depend on the model, because the model is read when the click happens.
        if ((dirtyFlags & 0x100L) != 0) {
            this.layoutEachMonth.setOnClickListener(mCallback13);
            this.layoutTrial.setOnClickListener(mCallback12);
        }
        // Applied under the same mask the button state was computed with, so a stale default false
        // is never written.
        if ((dirtyFlags & 0x1a2L) != 0) {
            this.btnCheckout.setEnabled(checkoutEnabled);
        }
        // One visibility value drives imageView6, layFooter and textInfiniteRecords together.
        if ((dirtyFlags & 0x190L) != 0) {
            this.imageView6.setVisibility(limitsVisibility);
            this.layFooter.setVisibility(limitsVisibility);
            this.textInfiniteRecords.setVisibility(limitsVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dailyRecordsText);
        }
        // Free-records visibility, daily-layout visibility and the remaining-count text are
        // written together, since they come from the same pair of counts.
        if ((dirtyFlags & 0x18cL) != 0) {
            this.layFreeRecords.setVisibility(freeRecordsVisibility);
            this.layOutDailyRecords.setVisibility(dailyRecordsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, freeRecordsText);
        }
        // Written under the narrower 0x182 mask that spinnerVisibility was computed with.
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView13.setVisibility(spinnerVisibility);
        }
        // mboundView6 gets its color from the offer-type group and its text from the price group,
        // each under its own mask.
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, priceYearText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        studio.mp3.srstudio.ui.activities.offers.OffersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The current model is read at click time; with no model set, a click does nothing. Source
        // ids come from the listeners built in the constructor.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setOfferType(studio.mp3.srstudio.data.OfferType.TRIAL)
                    viewModel.setOfferType(studio.mp3.srstudio.data.OfferType.TRIAL);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setOfferType(studio.mp3.srstudio.data.OfferType.YEAR)
                    viewModel.setOfferType(studio.mp3.srstudio.data.OfferType.YEAR);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.offerType
        flag 1 (0x2L): viewModel.spinner
        flag 2 (0x4L): viewModel.maxDailyRecords
        flag 3 (0x8L): viewModel.currentRecordsCount
        flag 4 (0x10L): viewModel.isLimitsVisible
        flag 5 (0x20L): viewModel.isLicensed
        flag 6 (0x40L): viewModel.priceYear
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.offerType.getValue() == OfferType.TRIAL is false
        flag 10 (0x400L): viewModel.offerType.getValue() == OfferType.TRIAL is true
        flag 11 (0x800L): viewModel.offerType.getValue() == OfferType.YEAR is false
        flag 12 (0x1000L): viewModel.offerType.getValue() == OfferType.YEAR is true
        flag 13 (0x2000L): viewModel.offerType.getValue() == OfferType.TRIAL is false
        flag 14 (0x4000L): viewModel.offerType.getValue() == OfferType.TRIAL is true
        flag 15 (0x8000L): safeUnbox(viewModel.isLimitsVisible.getValue()) is false
        flag 16 (0x10000L): safeUnbox(viewModel.isLimitsVisible.getValue()) is true
        flag 17 (0x20000L): maxDailyRecords > currentRecordsCount is false
        flag 18 (0x40000L): maxDailyRecords > currentRecordsCount is true
        flag 19 (0x80000L): viewModel.offerType.getValue() == OfferType.YEAR is false
        flag 20 (0x100000L): viewModel.offerType.getValue() == OfferType.YEAR is true
        flag 21 (0x200000L): viewModel.offerType.getValue() == OfferType.YEAR is false
        flag 22 (0x400000L): viewModel.offerType.getValue() == OfferType.YEAR is true
        flag 23 (0x800000L): !safeUnbox(viewModel.spinner.getValue()) is false
        flag 24 (0x1000000L): !safeUnbox(viewModel.spinner.getValue()) is true
        flag 25 (0x2000000L): safeUnbox(viewModel.spinner.getValue()) is false
        flag 26 (0x4000000L): safeUnbox(viewModel.spinner.getValue()) is true
        flag 27 (0x8000000L): currentRecordsCount >= maxDailyRecords is false
        flag 28 (0x10000000L): currentRecordsCount >= maxDailyRecords is true
    flag mapping end*/
}
