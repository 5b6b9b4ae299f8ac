/*
 * Binds an offers screen to an OffersViewModel: twelve LiveData values from the view model drive
 * price texts, the note, visibility of limit and record views, the checkout button's enabled state
 * and which of three plan tiles gets the highlighted background. Changes flow through a single
 * long of dirty bits: setViewModel, invalidateAll and the per-LiveData change handlers only set
 * bits and request a rebind. executeBindings then takes a snapshot of the bits and reads only the
 * LiveData whose bits are set. It re-registers observers for those LiveData and writes only the
 * affected views. Clicks on the three plan tiles come back through _internalCallbackOnClick, which
 * tells the view model which OfferType was chosen.
 */
package studio.mp3.srstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import studio.mp3.srstudio.BR;
import studio.mp3.srstudio.R;

/**
 * Implements the callback Listener so that the three click wrappers created in the constructor can
 * route clicks back here by numeric source id.
 */
public class ActivityAltOffersBindingSw320dpImpl extends ActivityAltOffersBinding implements studio.mp3.srstudio.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included in this one, so the include table passed to mapBindings is
     * null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array built by mapBindings; the slots
     * match the casts in the private constructor, for example btn_close goes to slot 39.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 23 to 41 hold views found by resource id. Slots 0 to 22 are the views this binding
        // writes to, and their tags are cleared in the constructor.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views have no field in the base class but are still written by executeBindings:
     * three are click targets for the plan tiles, one is the spinner and one shows the monthly
     * price.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.Spinner mboundView22;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Each listener wraps this binding and a source id (52 carries 2, 53 carries 3, 51 carries 1);
     * a click calls _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Local id of the viewModel variable, compared in setVariable and passed to
     * notifyPropertyChanged.
     */
    private static final int BR_viewModel = 10;
    /**
     * Local field ids for the observed LiveData, passed to updateLiveDataRegistration and switched
     * on in onFieldChange. Id n owns dirty bit 1 << n; for example LIVE_DATA_NOTE 0xa owns 0x400
     * and LIVE_DATA_PRICE_PERPETUAL_X_2 0xb owns 0x800.
     */
    private static final int LIVE_DATA_OFFER_TYPE = 0x0;
    private static final int LIVE_DATA_MAX_DAILY_RECORDS = 0x1;
    private static final int LIVE_DATA_CURRENT_RECORDS_COUNT = 0x2;
    private static final int LIVE_DATA_PRICE_MONTHLY = 0x3;
    private static final int LIVE_DATA_SPINNER = 0x4;
    private static final int LIVE_DATA_INTRODUCTORY_PRICE_T884_YEAR = 0x5;
    private static final int LIVE_DATA_IS_LIMITS_VISIBLE = 0x6;
    private static final int LIVE_DATA_PRICE_T884_YEAR = 0x7;
    private static final int LIVE_DATA_IS_LICENSED = 0x8;
    private static final int LIVE_DATA_PRICE_PERPETUAL = 0x9;
    private static final int LIVE_DATA_NOTE = 0xa;
    private static final int LIVE_DATA_PRICE_PERPETUAL_X_2 = 0xb;

    /**
     * Dirty bits: 0x1 to 0x800 are the twelve LiveData, 0x1000 is a new view model and 0x2000 is a
     * full rebind. Every update mask in executeBindings includes 0x3000, so a new view model or a
     * full rebind refreshes every bound view. Bits above 0x2000 are set only in executeBindings'
     * local copy, never in this field.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 42 is the size of the bindings array, covering slots 0 to 41 that are filled from tagged
     * views and from sViewsWithIds.
     */
    public ActivityAltOffersBindingSw320dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityAltOffersBindingSw320dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 tells the base class how many local observable fields to track, one for each
        // LIVE_DATA_ id from 0 to 11.
        super(bindingComponent, root, 12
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
            , (android.widget.TextView) bindings[8]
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
        // Clears the tags on views at slots 0 to 22 once the views have been stored in fields.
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
        this.mboundView22 = (android.widget.Spinner) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.textInfiniteRecords.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView3.setTag(null);
        this.textView6.setTag(null);
        this.tvNote.setTag(null);
        this.txtFullPrice.setTag(null);
        this.txtFullSecondPrice.setTag(null);
        this.view.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        // Records this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback52 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 2);
        mCallback53 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 3);
        // Id 1 is for the MONTH tile, 2 for T884YEAR and 3 for FOREVER; these ids are the cases of
        // the switch in _internalCallbackOnClick.
        mCallback51 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass; until it runs, no text, visibility or click listener
        // is set on the bound views.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 rather than ORing it in, which replaces any pending bits. That is safe
     * because 0x2000 is in every update mask, so all views are written and the click listeners are
     * attached; the listeners are attached only on this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Pending work is any nonzero dirty bit; executeBindings resets the field to 0 when it starts.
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
     * Accepts only the viewModel id; any other id returns false and leaves the binding unchanged.
     * A value of the wrong type fails on the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR_viewModel == variableId) {
            setViewModel((studio.mp3.srstudio.ui.activities.offers.OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 causes every LiveData getter to be read again on the next pass, so observers move
     * from the old view model's LiveData to the new one's. A null view model leaves every value
     * null or false.
     */
    @Override
    public void setViewModel(@Nullable studio.mp3.srstudio.ui.activities.offers.OffersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR_viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the id it was registered under in
     * executeBindings. Ids outside 0 to 11 fall through and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LIVE_DATA_OFFER_TYPE :
                return onChangeViewModelOfferType((androidx.lifecycle.LiveData<studio.mp3.srstudio.data.OfferType>) object, fieldId);
            case LIVE_DATA_MAX_DAILY_RECORDS :
                return onChangeViewModelMaxDailyRecords((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case LIVE_DATA_CURRENT_RECORDS_COUNT :
                return onChangeViewModelCurrentRecordsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case LIVE_DATA_PRICE_MONTHLY :
                return onChangeViewModelPriceMonthly((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case LIVE_DATA_SPINNER :
                return onChangeViewModelSpinner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case LIVE_DATA_INTRODUCTORY_PRICE_T884_YEAR :
                return onChangeViewModelIntroductoryPriceT884Year((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case LIVE_DATA_IS_LIMITS_VISIBLE :
                return onChangeViewModelIsLimitsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case LIVE_DATA_PRICE_T884_YEAR :
                return onChangeViewModelPriceT884Year((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case LIVE_DATA_IS_LICENSED :
                return onChangeViewModelIsLicensed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case LIVE_DATA_PRICE_PERPETUAL :
                return onChangeViewModelPricePerpetual((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case LIVE_DATA_NOTE :
                return onChangeViewModelNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case LIVE_DATA_PRICE_PERPETUAL_X_2 :
                return onChangeViewModelPricePerpetualX2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfferType(androidx.lifecycle.LiveData<studio.mp3.srstudio.data.OfferType> ViewModelOfferType, int fieldId) {
        // Only BR._all marks the field dirty. Any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each remaining handler follows the same pattern with its own bit, which is 1 << its
     * LIVE_DATA_ id: 0x2 for maxDailyRecords up to 0x800 for pricePerpetualX2.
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
    private boolean onChangeViewModelIntroductoryPriceT884Year(androidx.lifecycle.LiveData<java.lang.String> ViewModelIntroductoryPriceT884Year, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLimitsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLimitsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceT884Year(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceT884Year, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLicensed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLicensed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPricePerpetual(androidx.lifecycle.LiveData<java.lang.String> ViewModelPricePerpetual, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPricePerpetualX2(androidx.lifecycle.LiveData<java.lang.String> ViewModelPricePerpetualX2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears the field under the lock. A change that arrives while views
        // are being written sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. When the view model or a LiveData is null, these
        // defaults are what reach the views.
        androidx.lifecycle.LiveData<java.lang.String> viewModelIntroductoryPriceT884Year = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPricePerpetualX2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNote = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentRecordsCount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPriceMonthly = null;
        androidx.lifecycle.LiveData<studio.mp3.srstudio.data.OfferType> viewModelOfferType0 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxDailyRecords = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPricePerpetual = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPriceT884Year0 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLimitsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLicensed = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSpinner = null;
        studio.mp3.srstudio.data.OfferType viewModelOfferTypeLiveDataGetValue = null;
        boolean viewModelOfferTypeLiveDataGetValueT884YEAR = false;
        boolean viewModelOfferTypeLiveDataGetValueFOREVER = false;
        boolean viewModelOfferTypeLiveDataGetValueMONTH = false;
        android.graphics.drawable.Drawable layOutStrokeBgMONTH = null;
        android.graphics.drawable.Drawable layOutStrokeBgFOREVER = null;
        android.graphics.drawable.Drawable layOutStrokeBgT884Year = null;
        java.lang.Integer viewModelMaxDailyRecordsLiveDataGetValue = null;
        java.lang.Integer viewModelCurrentRecordsCountLiveDataGetValue = null;
        int maxDailyRecordsLiveDataGetValueInt = 0;
        int currentRecordsCountLiveDataGetValueInt = 0;
        boolean dailyRecordsLimitReached = false;
        boolean dailyRecordsLeft = false;
        int layoutUtilsFreeRecordsCount = 0;
        int layoutUtilsVisibleBoolean = 0;
        int layoutUtilsVisibleBoolean0 = 0;
        java.lang.String layoutUtilsRecordsApaText = null;
        java.lang.String layoutUtilsMonthlyRecordsAmountText = null;
        java.lang.String priceMonthlyLiveDataGetValue = null;
        java.lang.Boolean spinnerLiveDataGetValue = null;
        boolean spinnerLiveDataGetValueUnboxed = false;
        boolean notSpinnerLiveDataGetValue = false;
        int viewModelSpinnerVisibility = 0;
        java.lang.String introductoryPriceT884YearLiveDataGetValue = null;
        java.lang.Boolean viewModelIsLimitsVisibleLiveDataGetValue = null;
        int viewModelIsLimitsVisibleVisibility = 0;
        java.lang.String priceT884YearLiveDataGetValue = null;
        java.lang.String perpetualLiveDataGetValue = null;
        java.lang.String viewModelNoteLiveDataGetValue = null;
        boolean viewModelNoteLiveDataGetValueIsNull = false;
        boolean noteLiveDataGetValueIsEmpty = false;
        boolean noteIsMissing = true;
        int imageStarAndroidVisibleNoteVisibility = 0;
        java.lang.String priceT884X2LiveDataGetValue = null;
        java.lang.Boolean viewModelIsLicensedLiveDataGetValue = null;
        boolean notLicensedLiveDataGetValue = false;
        boolean isCheckoutButtonEnabled = false;
        // Reads the view model field once so that the whole pass uses one instance even if
        // setViewModel runs on another thread.
        studio.mp3.srstudio.ui.activities.offers.OffersViewModel viewModel = mViewModel;

        // 0x3001 is the offer type bit together with the view model and full-rebind bits.
        if ((dirtyFlags & 0x3001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getOfferType()
                    viewModelOfferType0 = viewModel.getOfferType();
                }
                // Observes the current offerType LiveData under id 0. Passing null when there is
                // no view model drops the observer on the previous one.
                updateLiveDataRegistration(0, viewModelOfferType0);


                if (viewModelOfferType0 != null) {
                    // read viewModel.offerType.getValue()
                    viewModelOfferTypeLiveDataGetValue = viewModelOfferType0.getValue();
                }

                // read viewModel.offerType.getValue() == OfferType.T884YEAR
                viewModelOfferTypeLiveDataGetValueT884YEAR = (viewModelOfferTypeLiveDataGetValue) == (studio.mp3.srstudio.data.OfferType.T884YEAR);
                // read viewModel.offerType.getValue() == OfferType.FOREVER
                viewModelOfferTypeLiveDataGetValueFOREVER = (viewModelOfferTypeLiveDataGetValue) == (studio.mp3.srstudio.data.OfferType.FOREVER);
                // read viewModel.offerType.getValue() == OfferType.MONTH
                viewModelOfferTypeLiveDataGetValueMONTH = (viewModelOfferTypeLiveDataGetValue) == (studio.mp3.srstudio.data.OfferType.MONTH);
            // The three comparisons are identity checks against enum constants. At most one is
            // true, and a null offer type makes all three false, so every tile gets the gray
            // background.
            if((dirtyFlags & 0x3001L) != 0) {
                if(viewModelOfferTypeLiveDataGetValueT884YEAR) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3001L) != 0) {
                if(viewModelOfferTypeLiveDataGetValueFOREVER) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3001L) != 0) {
                if(viewModelOfferTypeLiveDataGetValueMONTH) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read viewModelOfferTypeLiveDataGetValueT884YEAR ? @drawable/golden_stroke_rounded_bg : @drawable/semidark_gray_rounded_bg
                layOutStrokeBgT884Year = viewModelOfferTypeLiveDataGetValueT884YEAR ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(view2.getContext(), R.drawable.golden_stroke_rounded_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(view2.getContext(), R.drawable.semidark_gray_rounded_bg));
                // read viewModelOfferTypeLiveDataGetValueFOREVER ? @drawable/golden_stroke_rounded_bg : @drawable/semidark_gray_rounded_bg
                layOutStrokeBgFOREVER = viewModelOfferTypeLiveDataGetValueFOREVER ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(view3.getContext(), R.drawable.golden_stroke_rounded_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(view3.getContext(), R.drawable.semidark_gray_rounded_bg));
                // read viewModelOfferTypeLiveDataGetValueMONTH ? @drawable/golden_stroke_rounded_bg : @drawable/semidark_gray_rounded_bg
                layOutStrokeBgMONTH = viewModelOfferTypeLiveDataGetValueMONTH ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), R.drawable.golden_stroke_rounded_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), R.drawable.semidark_gray_rounded_bg));
        }
        // 0x3006 covers either count changing (0x2 max, 0x4 current), since the visibilities and
        // the free-count text depend on both values.
        if ((dirtyFlags & 0x3006L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getMaxDailyRecords()
                    viewModelMaxDailyRecords = viewModel.getMaxDailyRecords();
                    // read viewModel.getCurrentRecordsCount()
                    viewModelCurrentRecordsCount = viewModel.getCurrentRecordsCount();
                }
                // Both LiveData are registered together because a change to either one reruns this
                // block.
                updateLiveDataRegistration(1, viewModelMaxDailyRecords);
                updateLiveDataRegistration(2, viewModelCurrentRecordsCount);


                if (viewModelMaxDailyRecords != null) {
                    // read viewModel.maxDailyRecords.getValue()
                    viewModelMaxDailyRecordsLiveDataGetValue = viewModelMaxDailyRecords.getValue();
                }
                if (viewModelCurrentRecordsCount != null) {
                    // read viewModel.currentRecordsCount.getValue()
                    viewModelCurrentRecordsCountLiveDataGetValue = viewModelCurrentRecordsCount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxDailyRecords.getValue())
                maxDailyRecordsLiveDataGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxDailyRecordsLiveDataGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentRecordsCount.getValue())
                currentRecordsCountLiveDataGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentRecordsCountLiveDataGetValue);

                // safeUnbox turns a null Integer into 0. With max 5 and current 3, the limit is
                // not reached and records are left. With 5 and 5, the limit is reached and none
                // are left. With both null (0 and 0), the limit also counts as reached.
                dailyRecordsLimitReached = (currentRecordsCountLiveDataGetValueInt) >= (maxDailyRecordsLiveDataGetValueInt);
                dailyRecordsLeft = (maxDailyRecordsLiveDataGetValueInt) > (currentRecordsCountLiveDataGetValueInt);
                // Not clamped. With max 5 and current 3 the count is 2, but a current of 6 gives
                // -1, and that number goes into the text.
                layoutUtilsFreeRecordsCount = (maxDailyRecordsLiveDataGetValueInt) - (currentRecordsCountLiveDataGetValueInt);
            if((dirtyFlags & 0x3006L) != 0) {
                if(dailyRecordsLimitReached) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3006L) != 0) {
                if(dailyRecordsLeft) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read dailyRecordsLimitReached ? View.GONE : View.VISIBLE
                layoutUtilsVisibleBoolean = dailyRecordsLimitReached ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read dailyRecordsLeft ? View.GONE : View.VISIBLE
                layoutUtilsVisibleBoolean0 = dailyRecordsLeft ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read @string/text_format_free_records_count
                layoutUtilsRecordsApaText = java.lang.String.format(textView3.getResources().getString(R.string.text_format_free_records_count), layoutUtilsFreeRecordsCount, viewModelMaxDailyRecordsLiveDataGetValue);
            // Depends only on the max bit, so this text and textView6 are not refreshed when only
            // the current count changes; the numerator is always the literal 0.
            if((dirtyFlags & 0x3002L) != 0) {
                layoutUtilsMonthlyRecordsAmountText = java.lang.String.format("0/%d", viewModelMaxDailyRecordsLiveDataGetValue);
            }
        }
        // 0x3008 is the priceMonthly bit plus the view model and full-rebind bits.
        if ((dirtyFlags & 0x3008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getPriceMonthly()
                    viewModelPriceMonthly = viewModel.getPriceMonthly();
                }
                updateLiveDataRegistration(3, viewModelPriceMonthly);


                if (viewModelPriceMonthly != null) {
                    // read viewModel.priceMonthly.getValue()
                    priceMonthlyLiveDataGetValue = viewModelPriceMonthly.getValue();
                }
        }
        // Also entered on 0x100 (isLicensed), because the checkout button's enabled state combines
        // the spinner and licence values.
        if ((dirtyFlags & 0x3110L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getSpinner()
                    viewModelSpinner = viewModel.getSpinner();
                }
                updateLiveDataRegistration(4, viewModelSpinner);


                if (viewModelSpinner != null) {
                    // read viewModel.spinner.getValue()
                    spinnerLiveDataGetValue = viewModelSpinner.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.spinner.getValue())
                spinnerLiveDataGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(spinnerLiveDataGetValue);
            if((dirtyFlags & 0x3010L) != 0) {
                if(spinnerLiveDataGetValueUnboxed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.spinner.getValue())
                notSpinnerLiveDataGetValue = !spinnerLiveDataGetValueUnboxed;
            // Local bit 0x200000000 means the spinner is off, and it is the only gate for reading
            // isLicensed further down. While the spinner is on, isLicensed is neither read nor
            // registered in this pass.
            if((dirtyFlags & 0x3110L) != 0) {
                if(notSpinnerLiveDataGetValue) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.spinner.getValue()) ? View.VISIBLE : View.GONE
                viewModelSpinnerVisibility = ((dirtyFlags & 0x3010L) != 0 && !spinnerLiveDataGetValueUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // 0x3020 covers the introductory yearly price text for textView11.
        if ((dirtyFlags & 0x3020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getIntroductoryPriceT884Year()
                    viewModelIntroductoryPriceT884Year = viewModel.getIntroductoryPriceT884Year();
                }
                updateLiveDataRegistration(5, viewModelIntroductoryPriceT884Year);


                if (viewModelIntroductoryPriceT884Year != null) {
                    // read viewModel.introductoryPriceT884Year.getValue()
                    introductoryPriceT884YearLiveDataGetValue = viewModelIntroductoryPriceT884Year.getValue();
                }
        }
        // The same visibility value is later applied to three views; a null value unboxes to
        // false, so they become GONE.
        if ((dirtyFlags & 0x3040L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLimitsVisible()
                    viewModelIsLimitsVisible = viewModel.isLimitsVisible();
                }
                updateLiveDataRegistration(6, viewModelIsLimitsVisible);


                if (viewModelIsLimitsVisible != null) {
                    // read viewModel.isLimitsVisible.getValue()
                    viewModelIsLimitsVisibleLiveDataGetValue = viewModelIsLimitsVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLimitsVisible.getValue())
                boolean isLimitsVisibleLiveDataGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLimitsVisibleLiveDataGetValue);
            if((dirtyFlags & 0x3040L) != 0) {
                if(isLimitsVisibleLiveDataGetValueUnboxed) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLimitsVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLimitsVisibleVisibility = isLimitsVisibleLiveDataGetValueUnboxed ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x3080 covers the yearly price shown in txtFullSecondPrice.
        if ((dirtyFlags & 0x3080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getPriceT884Year()
                    viewModelPriceT884Year0 = viewModel.getPriceT884Year();
                }
                updateLiveDataRegistration(7, viewModelPriceT884Year0);


                if (viewModelPriceT884Year0 != null) {
                    // read viewModel.priceT884Year.getValue()
                    priceT884YearLiveDataGetValue = viewModelPriceT884Year0.getValue();
                }
        }
        // 0x3200 covers the perpetual price shown in textView10.
        if ((dirtyFlags & 0x3200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getPricePerpetual()
                    viewModelPricePerpetual = viewModel.getPricePerpetual();
                }
                updateLiveDataRegistration(9, viewModelPricePerpetual);


                if (viewModelPricePerpetual != null) {
                    // read viewModel.pricePerpetual.getValue()
                    perpetualLiveDataGetValue = viewModelPricePerpetual.getValue();
                }
        }
        // 0x3400 covers the note text and the visibility shared by the star and the note.
        if ((dirtyFlags & 0x3400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getNote()
                    viewModelNote = viewModel.getNote();
                }
                updateLiveDataRegistration(10, viewModelNote);


                if (viewModelNote != null) {
                    // read viewModel.note.getValue()
                    viewModelNoteLiveDataGetValue = viewModelNote.getValue();
                }


                // read viewModel.note.getValue() == null
                viewModelNoteLiveDataGetValueIsNull = (viewModelNoteLiveDataGetValue) == (null);
            // Local bit 0x10000000 marks a non-null note and allows isEmpty to be called further
            // down; a null note leaves that bit clear, so isEmpty is never called on null.
            if((dirtyFlags & 0x3400L) != 0) {
                if(viewModelNoteLiveDataGetValueIsNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // 0x3800 covers the pricePerpetualX2 value, which is shown in txtFullPrice.
        if ((dirtyFlags & 0x3800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getPricePerpetualX2()
                    viewModelPricePerpetualX2 = viewModel.getPricePerpetualX2();
                }
                updateLiveDataRegistration(11, viewModelPricePerpetualX2);


                if (viewModelPricePerpetualX2 != null) {
                    // read viewModel.pricePerpetualX2.getValue()
                    priceT884X2LiveDataGetValue = viewModelPricePerpetualX2.getValue();
                }
        }
        // The bit and the explicit null check both have to pass before isEmpty is called.
        if ((dirtyFlags & 0x10000000L) != 0 && viewModelNoteLiveDataGetValue != null) {

                // read viewModel.note.getValue().isEmpty()
                noteLiveDataGetValueIsEmpty = viewModelNoteLiveDataGetValue.isEmpty();
        }
        // Reached only when the spinner is off. A null isLicensed unboxes to false, so notLicensed
        // becomes true.
        if ((dirtyFlags & 0x200000000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLicensed()
                    viewModelIsLicensed = viewModel.isLicensed();
                }
                updateLiveDataRegistration(8, viewModelIsLicensed);


                if (viewModelIsLicensed != null) {
                    // read viewModel.isLicensed.getValue()
                    viewModelIsLicensedLiveDataGetValue = viewModelIsLicensed.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLicensed.getValue())
                notLicensedLiveDataGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLicensedLiveDataGetValue);
        }
        // noteIsMissing starts as true. A null note keeps it true, "" sets it to true through
        // isEmpty, and "Save" sets it to false. INVISIBLE hides the star and note but keeps their
        // space in the layout.
        if ((dirtyFlags & 0x3400L) != 0) {

                // a missing or empty note hides the star and the note text
                if (!viewModelNoteLiveDataGetValueIsNull) {
                    noteIsMissing = noteLiveDataGetValueIsEmpty;
                }
            if((dirtyFlags & 0x3400L) != 0) {
                if(noteIsMissing) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                imageStarAndroidVisibleNoteVisibility = noteIsMissing ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // With the spinner on, the button is disabled. With the spinner off, the button is enabled
        // unless isLicensed is true; a null isLicensed counts as not licensed and enables it.
        if ((dirtyFlags & 0x3110L) != 0) {

                // enabled while not loading and not yet licensed
                isCheckoutButtonEnabled = notSpinnerLiveDataGetValue ? notLicensedLiveDataGetValue : false;
        }



        // All values are computed above before any view is touched; each write below runs only
        // when one of its inputs, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0x3110L) != 0) {

            this.btnCheckout.setEnabled(isCheckoutButtonEnabled);
        }
        // The star and the note share one visibility, and the note text is set even when the note
        // is hidden.
        if ((dirtyFlags & 0x3400L) != 0) {

            this.imageStar.setVisibility(imageStarAndroidVisibleNoteVisibility);
            this.tvNote.setVisibility(imageStarAndroidVisibleNoteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelNoteLiveDataGetValue);
        }
        // The limits flag controls three views together: VISIBLE when it is true, GONE when it is
        // false or null.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.imageView6.setVisibility(viewModelIsLimitsVisibleVisibility);
            this.layFooter.setVisibility(viewModelIsLimitsVisibleVisibility);
            this.textInfiniteRecords.setVisibility(viewModelIsLimitsVisibleVisibility);
        }
        // The two layouts are complementary. With max 5 and current 3, layFreeRecords shows and
        // layOutDailyRecords is GONE; at the limit the two swap.
        if ((dirtyFlags & 0x3006L) != 0) {

            this.layFreeRecords.setVisibility(layoutUtilsVisibleBoolean);
            this.layOutDailyRecords.setVisibility(layoutUtilsVisibleBoolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, layoutUtilsRecordsApaText);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers through
        // invalidateAll; a new view model alone does not reattach them.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView10.setOnClickListener(mCallback53);
            this.mboundView3.setOnClickListener(mCallback51);
            this.mboundView6.setOnClickListener(mCallback52);
        }
        // A true spinner value shows the spinner view and a false or null value hides it with
        // GONE.
        if ((dirtyFlags & 0x3010L) != 0) {

            this.mboundView22.setVisibility(viewModelSpinnerVisibility);
        }
        // Text is passed through as is; a null monthly price reaches the TextView adapter as null.
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, priceMonthlyLiveDataGetValue);
        }
        // Shows the perpetual price string unchanged.
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, perpetualLiveDataGetValue);
        }
        // Shows the introductory yearly price string unchanged.
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, introductoryPriceT884YearLiveDataGetValue);
        }
        // The monthly records text is written only on the maxDailyRecords bit, matching where it
        // is computed.
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, layoutUtilsMonthlyRecordsAmountText);
        }
        // txtFullPrice shows the pricePerpetualX2 value rather than the yearly price.
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFullPrice, priceT884X2LiveDataGetValue);
        }
        // txtFullSecondPrice shows the T884 yearly price.
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFullSecondPrice, priceT884YearLiveDataGetValue);
        }
        // Applies the three tile backgrounds from the offer type. When the value is T884YEAR, only
        // view2 gets the golden stroke and the other two stay gray.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view, layOutStrokeBgMONTH);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view2, layOutStrokeBgT884Year);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view3, layOutStrokeBgFOREVER);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener wrapper in the constructor: 1 selects MONTH, 2
        // selects T884YEAR and 3 selects FOREVER. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                studio.mp3.srstudio.ui.activities.offers.OffersViewModel viewModel = mViewModel;

                // A click that arrives before a view model is set is ignored instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.setOfferType(OfferType.MONTH)
                    viewModel.setOfferType(studio.mp3.srstudio.data.OfferType.MONTH);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                studio.mp3.srstudio.ui.activities.offers.OffersViewModel viewModel = mViewModel;

                // The same guard as case 1; without a view model the T884YEAR choice is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.setOfferType(OfferType.T884YEAR)
                    viewModel.setOfferType(studio.mp3.srstudio.data.OfferType.T884YEAR);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                studio.mp3.srstudio.ui.activities.offers.OffersViewModel viewModel = mViewModel;

                // The same guard as case 1; without a view model the FOREVER choice is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.setOfferType(OfferType.FOREVER)
                    viewModel.setOfferType(studio.mp3.srstudio.data.OfferType.FOREVER);
                }
                break;
            }
        }
    }
}
