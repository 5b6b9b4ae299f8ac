/*
 * Binds the activity_offers layout to an OffersViewModel through dirty-flag bits kept in
 * mDirtyFlags. Each of the view model's seven LiveData values has one bit, plus 0x80 for a new
 * view model and 0x100 for a full rebind. setViewModel, invalidateAll and the onChangeViewModel*
 * observers set bits under a lock and ask for a rebind. executeBindings then takes and clears the
 * bits, reads only the LiveData that the set bits cover, and writes only the matching views.
 * Clicks on the two offer panels come back through _internalCallbackOnClick, which sets the offer
 * type on the view model.
 */
package studio.mp3.srstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import studio.mp3.srstudio.BR;
import studio.mp3.srstudio.R;

/**
 * Implements OnClickListener.Listener so that both panel click listeners, each built with its own
 * id, call back into _internalCallbackOnClick on this object.
 */
public class ActivityOffersBindingLongImpl extends ActivityOffersBinding implements studio.mp3.srstudio.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 14–27. These views carry no binding expressions, so
     * mapBindings finds them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root and three views that receive bound values but have no public field in the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Spinner mboundView13;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Click listener with source id 2, set on layoutEachMonth; it selects OfferType.YEAR.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener with source id 1, set on layoutTrial; it selects OfferType.TRIAL.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Slots 0–13 are bound views, and slots from 14 up are filled through this id map. The
        // total must stay below the 28 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_horizontal_line, 14);
        sViewsWithIds.put(R.id.img_logo, 15);
        sViewsWithIds.put(R.id.txt_subscribe_title, 16);
        sViewsWithIds.put(R.id.imageView5, 17);
        sViewsWithIds.put(R.id.textAllFormats, 18);
        sViewsWithIds.put(R.id.imageView6, 19);
        sViewsWithIds.put(R.id.imageView7, 20);
        sViewsWithIds.put(R.id.textView4, 21);
        sViewsWithIds.put(R.id.textView5, 22);
        sViewsWithIds.put(R.id.guide_vertical_center, 23);
        sViewsWithIds.put(R.id.tvVipMessage, 24);
        sViewsWithIds.put(R.id.btn_close, 25);
        sViewsWithIds.put(R.id.img_footer, 26);
        sViewsWithIds.put(R.id.imageView4, 27);
    }
    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40 mark offerType, spinner, maxDailyRecords,
     * currentRecordsCount, isLimitsVisible, isLicensed and priceYear, the same order as local
     * field ids 0–6. 0x80 marks a new view model and 0x100 a full rebind. The all-ones start value
     * is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOffersBindingLongImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the binding array, one slot for each index 0–27 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityOffersBindingLongImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count and matches the seven LiveData field ids handled in
        // onFieldChange. Each cast takes the view from the slot that mapBindings or sViewsWithIds
        // assigned to it.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[7]
                , (android.widget.ImageButton) bindings[25]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[16]
        );
        // Clears the tag that mapBindings used to find each bound view, so the tag slot is free
        // again.
        this.btnCheckout.setTag(null);
        this.imageView8.setTag(null);
        this.layFooter.setTag(null);
        this.layFreeRecords.setTag(null);
        this.layOutDailyRecords.setTag(null);
        this.layoutEachMonth.setTag(null);
        this.layoutTrial.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.Spinner) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textInfiniteRecords.setTag(null);
        this.textView3.setTag(null);
        this.textView6.setTag(null);
        // Attaches this binding to the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 2);
        mCallback1 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind. Until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because every mask checked in
            // executeBindings includes 0x100. For example, 0x181 = 0x100 | 0x80 | 0x1.
            mDirtyFlags = 0x100L;
        }
        // Only schedules the work; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or observer call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            // A non-null value of another type would fail this cast with ClassCastException. Null
            // is accepted and clears the view model.
            setViewModel((studio.mp3.srstudio.ui.activities.offers.OffersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable studio.mp3.srstudio.ui.activities.offers.OffersViewModel ViewModel) {
        // The field is written outside the lock. Only the flag update is synchronized, so
        // executeBindings may read the new view model together with an older flag set.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is part of every compute mask (0x181, 0x1a2, 0x18c, 0x190, 0x1c0), so a new
            // view model re-reads every LiveData. It is not part of the listener-only 0x100 check.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own viewModel property, separate from the view
        // rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration in
        // executeBindings, so ids 0–6 must match those calls. An unknown id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOfferType((androidx.lifecycle.LiveData<studio.mp3.srstudio.data.OfferType>) object, fieldId);
            case 1:
                return onChangeViewModelSpinner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelMaxDailyRecords((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelCurrentRecordsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelIsLimitsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelIsLicensed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelPriceYear((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1, which drives the 0x181 blocks: the panel colours and backgrounds and the
     * checkout text.
     */
    private boolean onChangeViewModelOfferType(androidx.lifecycle.LiveData<studio.mp3.srstudio.data.OfferType> ViewModelOfferType, int fieldId) {
        // Only BR._all, meaning the LiveData value as a whole, counts as a change. Any other id
        // returns false and marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, read by the 0x1a2 and 0x182 masks, which cover the button's enabled state and
     * the spinner visibility.
     */
    private boolean onChangeViewModelSpinner(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSpinner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4. It is in both 0x184 (textView6) and 0x18c (free-record counts).
     */
    private boolean onChangeViewModelMaxDailyRecords(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMaxDailyRecords, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, which is only in the 0x18c mask for the free-record counts and visibilities.
     */
    private boolean onChangeViewModelCurrentRecordsCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentRecordsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10, the 0x190 mask that shows or hides imageView8, layFooter and
     * textInfiniteRecords together.
     */
    private boolean onChangeViewModelIsLimitsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLimitsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x20. It is part of 0x1a2, so a licence change re-runs the spinner block, which
     * decides whether the licence is read.
     */
    private boolean onChangeViewModelIsLicensed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLicensed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x40, the 0x1c0 mask for the yearly price text in mboundView6.
     */
    private boolean onChangeViewModelPriceYear(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under one lock. Changes that arrive while this method runs
        // set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so every read in this pass uses the same view model even if setViewModel
        // runs at the same time.
        studio.mp3.srstudio.ui.activities.offers.OffersViewModel viewModel = mViewModel;
        java.lang.String viewModelPriceYearValueGetResourcesGetStringRString = null;
        boolean viewModelSpinnerBoolean = false;
        boolean viewModelSpinnerBooleanInversed = false;
        int viewModelYear1TextPurchaseSubscription2TextGetFreeVersion = 0;
        int viewModelSpinnerBooleanViewVISIBLEViewGONE = 0;
        int maxRecordsLimitVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxDailyRecords = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentRecordsCount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPriceYear = null;
        java.lang.Integer viewModelMaxDailyRecordsGetValue = null;
        androidx.lifecycle.LiveData<studio.mp3.srstudio.data.OfferType> viewModelOfferType = null;
        java.lang.String viewModelPriceYearValue = null;
        int viewModelYear1BlueWhite2OpacityWhite = 0;
        studio.mp3.srstudio.data.OfferType viewModelOfferTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLimitsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLicensed = null;
        boolean viewModelOfferTypeEnumStudioMp3SrstudioDataOfferTypeTRIAL = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSpinner = null;
        boolean viewModelIsLicensedBoolean = false;
        java.lang.String freeRecordsText = null;
        int freeRecordsVisibility = 0;
        boolean viewModelOfferTypeEnumStudioMp3SrstudioDataOfferTypeYEAR = false;
        int remainingRecordsCount = 0;
        java.lang.Integer viewModelCurrentRecordsCountGetValue = null;
        boolean remainingToMaxBoolean = false;
        int viewModelTrial1ColorWhiteWithOpacity = 0;
        android.graphics.drawable.Drawable viewModelTrial1WhiteSemiroundedBgLightGrayOutlineSemiroundedBgViewGetContextDrawableViewModelTrial1WhiteSemiroundedBgDrawableViewModelTrialLightGrayOutlineSemiroundedBg = null;
        int maxRecordsValue = 0;
        int viewModelCurrentRecordsCountGetValue1 = 0;
        android.graphics.drawable.Drawable viewModelYear1WhiteSemiroundedBgLightGrayOutlineSemiroundedBgViewGetContextDrawableViewModelYear1WhiteSemiroundedBgDrawableViewModelYearLightGrayOutlineSemiroundedBg = null;
        boolean maxCountCurrentCount = false;
        java.lang.String viewModelYear1BtnCheckoutGetResourcesGetStringRStringTextPurchaseSubscriptionTextGetFreeVersion = null;
        int viewModelIsLimitsVisibleBooleanViewVISIBLEViewGONE3 = 0;
        java.lang.String maxRecordsText = null;
        boolean viewModelIsLimitsVisibleBoolean = false;

        boolean viewModelIsLicensedBooleanViewModelSpinnerBooleanInversed = false;


        // 0x1ff covers bits 0x1 through 0x100. If none is set, every compute block is skipped and
        // only the 0x1000000 check below can still run.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = full rebind | new view model | offerType change. A spinner-only change (0x2)
            // leaves the offer styling untouched.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.offerType
                viewModelOfferType = null;
                if (viewModel != null) {
                    // read viewModel.getOfferType()
                    viewModelOfferType = viewModel.getOfferType();
                }
                // Points field 0's observer at the current LiveData, or removes it when the view
                // model or LiveData is null. This is how later offer-type changes reach
                // onChangeViewModelOfferType.
                updateLiveDataRegistration(0, viewModelOfferType);


                // With a null LiveData or a null value, both enum comparisons below are false.
                // Both panels then get the grey outline and white_with_opacity colour, and the
                // button gets text_get_free_version.
                if (viewModelOfferType != null) {
                    // read viewModel.offerType.getValue()
                    viewModelOfferTypeGetValue = viewModelOfferType.getValue();
                }


                // read viewModel.offerType.getValue() == enum.studio.mp3.srstudio.data.OfferType.TRIAL
                viewModelOfferTypeEnumStudioMp3SrstudioDataOfferTypeTRIAL = (viewModelOfferTypeGetValue) == (studio.mp3.srstudio.data.OfferType.TRIAL);
                // read viewModel.offerType.getValue() == enum.studio.mp3.srstudio.data.OfferType.YEAR
                viewModelOfferTypeEnumStudioMp3SrstudioDataOfferTypeYEAR = (viewModelOfferTypeGetValue) == (studio.mp3.srstudio.data.OfferType.YEAR);
            }

            // The style choice repeats the same mask, so it only runs after the enum flags above
            // were refreshed in this pass.
            if ((dirtyFlags & 0x181L) != 0) {
                // Example: with TRIAL, mboundView4 turns blue and layoutTrial gets
                // white_semirounded_bg. The YEAR branch below then gives layoutEachMonth the
                // outline background.
                if (viewModelOfferTypeEnumStudioMp3SrstudioDataOfferTypeTRIAL) {
                    // read viewModel.offerType.getValue() == enum.studio.mp3.srstudio.data.OfferType.TRIAL ? @color/blue : @color/white_with_opacity
                    viewModelTrial1ColorWhiteWithOpacity = getColorFromResource(mboundView4, R.color.blue);
                    // read viewModel.offerType.getValue() == enum.studio.mp3.srstudio.data.OfferType.TRIAL ? @drawable/white_semirounded_bg : @drawable/light_gray_outline_semirounded_bg
                    viewModelTrial1WhiteSemiroundedBgLightGrayOutlineSemiroundedBgViewGetContextDrawableViewModelTrial1WhiteSemiroundedBgDrawableViewModelTrialLightGrayOutlineSemiroundedBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutTrial.getContext(), R.drawable.white_semirounded_bg);
                } else {
                    // read viewModel.offerType.getValue() == enum.studio.mp3.srstudio.data.OfferType.TRIAL ? @color/blue : @color/white_with_opacity
                    viewModelTrial1ColorWhiteWithOpacity = getColorFromResource(mboundView4, R.color.white_with_opacity);
                    // read viewModel.offerType.getValue() == enum.studio.mp3.srstudio.data.OfferType.TRIAL ? @drawable/white_semirounded_bg : @drawable/light_gray_outline_semirounded_bg
                    viewModelTrial1WhiteSemiroundedBgLightGrayOutlineSemiroundedBgViewGetContextDrawableViewModelTrial1WhiteSemiroundedBgDrawableViewModelTrialLightGrayOutlineSemiroundedBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutTrial.getContext(), R.drawable.light_gray_outline_semirounded_bg);
                }

                // Mirrors the trial styling for mboundView6 and layoutEachMonth. Both drawables
                // are resolved from layoutEachMonth's context.
                if (viewModelOfferTypeEnumStudioMp3SrstudioDataOfferTypeYEAR) {
                    // read viewModel.offerType.getValue() == enum.studio.mp3.srstudio.data.OfferType.YEAR ? @color/blue : @color/white_with_opacity
                    viewModelYear1BlueWhite2OpacityWhite = getColorFromResource(mboundView6, R.color.blue);
                    // read viewModel.offerType.getValue() == enum.studio.mp3.srstudio.data.OfferType.YEAR ? @drawable/white_semirounded_bg : @drawable/light_gray_outline_semirounded_bg
                    viewModelYear1WhiteSemiroundedBgLightGrayOutlineSemiroundedBgViewGetContextDrawableViewModelYear1WhiteSemiroundedBgDrawableViewModelYearLightGrayOutlineSemiroundedBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutEachMonth.getContext(), R.drawable.white_semirounded_bg);
                } else {
                    // read viewModel.offerType.getValue() == enum.studio.mp3.srstudio.data.OfferType.YEAR ? @color/blue : @color/white_with_opacity
                    viewModelYear1BlueWhite2OpacityWhite = getColorFromResource(mboundView6, R.color.white_with_opacity);
                    // read viewModel.offerType.getValue() == enum.studio.mp3.srstudio.data.OfferType.YEAR ? @drawable/white_semirounded_bg : @drawable/light_gray_outline_semirounded_bg
                    viewModelYear1WhiteSemiroundedBgLightGrayOutlineSemiroundedBgViewGetContextDrawableViewModelYear1WhiteSemiroundedBgDrawableViewModelYearLightGrayOutlineSemiroundedBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutEachMonth.getContext(), R.drawable.light_gray_outline_semirounded_bg);
                }

                // Only YEAR selects text_purchase_subscription. TRIAL and a null offer type both
                // get text_get_free_version.
                if (viewModelOfferTypeEnumStudioMp3SrstudioDataOfferTypeYEAR) {
                    // read viewModel.offerType.getValue() == enum.studio.mp3.srstudio.data.OfferType.YEAR ? @string/text_purchase_subscription : @string/text_get_free_version
                    viewModelYear1TextPurchaseSubscription2TextGetFreeVersion = R.string.text_purchase_subscription;
                } else {
                    // read viewModel.offerType.getValue() == enum.studio.mp3.srstudio.data.OfferType.YEAR ? @string/text_purchase_subscription : @string/text_get_free_version
                    viewModelYear1TextPurchaseSubscription2TextGetFreeVersion = R.string.text_get_free_version;
                }

                // read btnCheckout.getResources().getString(...)
                viewModelYear1BtnCheckoutGetResourcesGetStringRStringTextPurchaseSubscriptionTextGetFreeVersion = btnCheckout.getResources().getString(viewModelYear1TextPurchaseSubscription2TextGetFreeVersion);
            }

            // 0x1a2 = full rebind | new view model | isLicensed | spinner. The licence bit is
            // included because the button's enabled state combines both values.
            if ((dirtyFlags & 0x1a2L) != 0) {
                // read viewModel.spinner
                viewModelSpinner = null;
                if (viewModel != null) {
                    // read viewModel.getSpinner()
                    viewModelSpinner = viewModel.getSpinner();
                }
                // Registers the spinner LiveData as field 1, the id handled by
                // onChangeViewModelSpinner.
                updateLiveDataRegistration(1, viewModelSpinner);


                if (viewModelSpinner != null) {
                    // read safeUnbox(viewModel.spinner.getValue())
                    viewModelSpinnerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpinner.getValue());
                }


                // read !viewModel.spinner.getValue()
                viewModelSpinnerBooleanInversed = !viewModelSpinnerBoolean;
                // The bits set here go into the local dirtyFlags copy only, never into
                // mDirtyFlags. They just steer the isLicensed read further down in this same pass.
                if((dirtyFlags & 0x1a2L) != 0) {
                    // the licence state is only read while the spinner is hidden
                    if (viewModelSpinnerBooleanInversed) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Spinner visibility uses 0x182 without the licence bit, so a licence change does
                // not rewrite mboundView13.
                if((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.spinner.getValue() ? View.VISIBLE: View.GONE
                    viewModelSpinnerBooleanViewVISIBLEViewGONE = ((viewModelSpinnerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x18c = full rebind | new view model | currentRecordsCount | maxDailyRecords. Both
            // values are always read together because the counts compare them.
            if ((dirtyFlags & 0x18cL) != 0) {
                // read viewModel.maxDailyRecords
                viewModelMaxDailyRecords = null;
                if (viewModel != null) {
                    // read viewModel.getMaxDailyRecords()
                    viewModelMaxDailyRecords = viewModel.getMaxDailyRecords();
                }
                // Field ids 2 and 3 must match onFieldChange's cases for maxDailyRecords and
                // currentRecordsCount.
                updateLiveDataRegistration(2, viewModelMaxDailyRecords);


                // read viewModel.currentRecordsCount
                viewModelCurrentRecordsCount = null;
                if (viewModel != null) {
                    // read viewModel.getCurrentRecordsCount()
                    viewModelCurrentRecordsCount = viewModel.getCurrentRecordsCount();
                }
                updateLiveDataRegistration(3, viewModelCurrentRecordsCount);



                // Null LiveData or null values become 0 through safeUnbox below. The boxed value
                // is kept for the format calls, where a null prints as "null".
                if (viewModelMaxDailyRecords != null) {
                    // read viewModel.maxDailyRecords.getValue()
                    viewModelMaxDailyRecordsGetValue = viewModelMaxDailyRecords.getValue();
                }

                if (viewModelCurrentRecordsCount != null) {
                    // read viewModel.currentRecordsCount.getValue()
                    viewModelCurrentRecordsCountGetValue = viewModelCurrentRecordsCount.getValue();
                }


                // read safeUnbox(viewModel.currentRecordsCount.getValue())
                viewModelCurrentRecordsCountGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentRecordsCountGetValue);
                // read safeUnbox(viewModel.maxDailyRecords.getValue())
                maxRecordsValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxDailyRecordsGetValue);


                // Example: a maximum of 5 gives "0/5". A null maximum gives "0/null", because the
                // boxed value is passed to %d.
                if((dirtyFlags & 0x184L) != 0) {

                    // read  String.format("0/%d", viewModel.maxDailyRecords.getValue())
                    maxRecordsText = java.lang.String.format("0/%d", viewModelMaxDailyRecordsGetValue);
                }
                // Example: max 5 and current 3 gives remaining 2, with current-at-or-over-max
                // false and max-greater true. Current 7 gives remaining -2. Nothing clamps the
                // difference.
                if((dirtyFlags & 0x18cL) != 0) {

                    // read safeUnbox(viewModel.currentRecordsCount.getValue()) >= safeUnbox(viewModel.maxDailyRecords.getValue())
                    maxCountCurrentCount = (viewModelCurrentRecordsCountGetValue1) >= (maxRecordsValue);
                    // read maxRecords - currentRecords
                    remainingRecordsCount = (maxRecordsValue) - (viewModelCurrentRecordsCountGetValue1);
                    // read safeUnbox(viewModel.maxDailyRecords.getValue()) > safeUnbox(viewModel.currentRecordsCount.getValue())
                    remainingToMaxBoolean = (maxRecordsValue) > (viewModelCurrentRecordsCountGetValue1);
                }
                // With max 5 and current 3, layFreeRecords is VISIBLE and layOutDailyRecords GONE.
                // With current 5, layFreeRecords is GONE and layOutDailyRecords VISIBLE. If both
                // values are 0 (for example, both null), layFreeRecords is GONE and
                // layOutDailyRecords VISIBLE.
                if((dirtyFlags & 0x18cL) != 0) {
                    if(maxCountCurrentCount) {
                        // read safeUnbox(viewModel.currentRecordsCount.getValue()) >= safeUnbox(viewModel.maxDailyRecords.getValue()) ? View.GONE : View.VISIBLE
                        freeRecordsVisibility = ((maxCountCurrentCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    } else {
                        // read safeUnbox(viewModel.currentRecordsCount.getValue()) >= safeUnbox(viewModel.maxDailyRecords.getValue()) ? View.GONE : View.VISIBLE
                        freeRecordsVisibility = ((maxCountCurrentCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    } if(remainingToMaxBoolean) {
                        // read safeUnbox(viewModel.maxDailyRecords.getValue()) > safeUnbox(viewModel.currentRecordsCount.getValue()) ? View.GONE : View.VISIBLE
                        maxRecordsLimitVisibility = ((remainingToMaxBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    } else {
                        // read safeUnbox(viewModel.maxDailyRecords.getValue()) > safeUnbox(viewModel.currentRecordsCount.getValue()) ? View.GONE : View.VISIBLE
                        maxRecordsLimitVisibility = ((remainingToMaxBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    // read String.format(@string/text_format_free_records_count, maxRecords - currentRecords, viewModel.maxDailyRecords.getValue())
                    freeRecordsText = java.lang.String.format(textView3.getResources().getString(R.string.text_format_free_records_count), remainingRecordsCount, viewModelMaxDailyRecordsGetValue);
                }
            }
            // 0x190 = full rebind | new view model | isLimitsVisible. A null value unboxes to
            // false and hides all three views.
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.isLimitsVisible
                viewModelIsLimitsVisible = null;
                if (viewModel != null) {
                    // read viewModel.isLimitsVisible()
                    viewModelIsLimitsVisible = viewModel.isLimitsVisible();
                }
                updateLiveDataRegistration(4, viewModelIsLimitsVisible);


                if (viewModelIsLimitsVisible != null) {
                    // read safeUnbox(viewModel.isLimitsVisible.getValue())
                    viewModelIsLimitsVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLimitsVisible.getValue());
                }


                if((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.isLimitsVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLimitsVisibleBooleanViewVISIBLEViewGONE3 = ((viewModelIsLimitsVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x1c0 = full rebind | new view model | priceYear. The price string is inserted into
            // the text_per_year resource format.
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.priceYear
                viewModelPriceYear = null;
                if (viewModel != null) {
                    // read viewModel.getPriceYear()
                    viewModelPriceYear = viewModel.getPriceYear();
                }
                // Field id 6 must match onChangeViewModelPriceYear's case in onFieldChange.
                updateLiveDataRegistration(6, viewModelPriceYear);


                if (viewModelPriceYear != null) {
                    // read viewModel.priceYear.getValue()
                    viewModelPriceYearValue = viewModelPriceYear.getValue();
                }


                // read String.format(@string/text_per_year, viewModel.priceYear.getValue())
                viewModelPriceYearValueGetResourcesGetStringRString = java.lang.String.format(mboundView6.getResources().getString(R.string.text_per_year), viewModelPriceYearValue);
            }
        }

        // The licence is looked up and registered on field 5 only when the spinner block above
        // found the spinner hidden. While the spinner is visible, this registration is not
        // refreshed.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read viewModel.isLicensed
            viewModelIsLicensed = null;
            if (viewModel != null) {
                // read viewModel.isLicensed()
                viewModelIsLicensed = viewModel.isLicensed();
            }
            updateLiveDataRegistration(5, viewModelIsLicensed);


            if (viewModelIsLicensed != null) {
                // read safeUnbox(viewModel.isLicensed.getValue())
                viewModelIsLicensedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLicensed.getValue());
            }


            // read !viewModel.isLicensed.getValue()
            viewModelIsLicensedBooleanViewModelSpinnerBooleanInversed = !viewModelIsLicensedBoolean;
        }

        // The button is enabled only when the spinner is hidden and the licence is false. Spinner
        // visible gives false, and spinner hidden with licence true also gives false.
        if ((dirtyFlags & 0x1a2L) != 0) {

            // read !viewModel.spinner.getValue() ? !viewModel.isLicensed.getValue() : false
            viewModelIsLicensedBooleanViewModelSpinnerBooleanInversed = ((viewModelSpinnerBooleanInversed) ? (viewModelIsLicensedBooleanViewModelSpinnerBooleanInversed) : (false));
        }
        // The view writes below mirror the compute masks, so a view is only touched when one of
        // its inputs or the view model changed.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCheckout, viewModelYear1BtnCheckoutGetResourcesGetStringRStringTextPurchaseSubscriptionTextGetFreeVersion);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutEachMonth, viewModelYear1WhiteSemiroundedBgLightGrayOutlineSemiroundedBgViewGetContextDrawableViewModelYear1WhiteSemiroundedBgDrawableViewModelYearLightGrayOutlineSemiroundedBg);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutTrial, viewModelTrial1WhiteSemiroundedBgLightGrayOutlineSemiroundedBgViewGetContextDrawableViewModelTrial1WhiteSemiroundedBgDrawableViewModelTrialLightGrayOutlineSemiroundedBg);
            this.mboundView4.setTextColor(viewModelTrial1ColorWhiteWithOpacity);
            this.mboundView6.setTextColor(viewModelYear1BlueWhite2OpacityWhite);
        }
        // Uses the spinner mask, so a change to either the spinner or the licence re-applies the
        // enabled state.
        if ((dirtyFlags & 0x1a2L) != 0) {

            this.btnCheckout.setEnabled(viewModelIsLicensedBooleanViewModelSpinnerBooleanInversed);
        }
        // Listeners are attached only on a full rebind. That happens once through the
        // constructor's invalidateAll and again on later invalidateAll calls.
        if ((dirtyFlags & 0x100L) != 0) {

            this.layoutEachMonth.setOnClickListener(mCallback2);
            this.layoutTrial.setOnClickListener(mCallback1);
        }
        // Shows mboundView13 when the spinner value is true and hides it (GONE) otherwise.
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView13.setVisibility(viewModelSpinnerBooleanViewVISIBLEViewGONE);
        }
        // All three views share one visibility computed from isLimitsVisible.
        if ((dirtyFlags & 0x190L) != 0) {

            this.imageView8.setVisibility(viewModelIsLimitsVisibleBooleanViewVISIBLEViewGONE3);
            this.layFooter.setVisibility(viewModelIsLimitsVisibleBooleanViewVISIBLEViewGONE3);
            this.textInfiniteRecords.setVisibility(viewModelIsLimitsVisibleBooleanViewVISIBLEViewGONE3);
        }
        // Writes the formatted yearly price into mboundView6, the same view whose colour follows
        // the YEAR selection.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPriceYearValueGetResourcesGetStringRString);
        }
        // Only the maximum feeds this text, so a change to currentRecordsCount alone leaves
        // textView6 as it is.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, maxRecordsText);
        }
        // Applies the two complementary visibilities and the remaining/maximum text computed in
        // the 0x18c block.
        if ((dirtyFlags & 0x18cL) != 0) {

            this.layFreeRecords.setVisibility(freeRecordsVisibility);
            this.layOutDailyRecords.setVisibility(maxRecordsLimitVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, freeRecordsText);
        }
    }

    /**
     * Runs on the UI thread after a tap on a panel. sourceId is the id given to the listener in
     * the constructor, and the view argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        studio.mp3.srstudio.ui.activities.offers.OffersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // An unknown sourceId falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, a tap is ignored. Otherwise setOfferType changes the
                // offer type, and if that updates the offerType LiveData,
                // onChangeViewModelOfferType restyles the panels.
                if (viewModelJavaLangObjectNull) {
                    viewModel.setOfferType(studio.mp3.srstudio.data.OfferType.TRIAL);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setOfferType(studio.mp3.srstudio.data.OfferType.YEAR);
                }
                break;
            }
        }
    }
}
