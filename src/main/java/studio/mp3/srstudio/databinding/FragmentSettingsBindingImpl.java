/*
 * Binds the settings screen's views to a SettingsViewModel.Observer. Radio buttons pick one value
 * each for resolution, orientation, frame rate and bitrate; two switches toggle microphone
 * recording and the watermark; a text view shows the output path; and a button calls
 * onInstallPromoClicked. The constructor maps the views, builds one callback per interactive view
 * and calls invalidateAll. Property notifications from the observer set bits in mDirtyFlags
 * through onChangeObserver, and executeBindings then re-reads only the affected getters and writes
 * the views. User input flows the other way, through the two _internalCallback methods into the
 * observer's setters.
 */
package studio.mp3.srstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import studio.mp3.srstudio.BR;
import studio.mp3.srstudio.R;

/**
 * Each interactive view gets its own listener object that carries a small integer source id and
 * calls back into this class. Both listener interfaces implemented here receive that id and
 * dispatch on it, so what a view does is fixed by the id passed when its listener is built in the
 * constructor, not by the view itself.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements studio.mp3.srstudio.generated.callback.OnClickListener.Listener, studio.mp3.srstudio.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings receives no included-layout
     * information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression. Each id maps to the slot in the bindings
     * array that mapBindings fills, here slots 26 through 46; slots 0 through 25 hold the views
     * with bound expressions, found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_audio, 26);
        sViewsWithIds.put(R.id.cv_audio, 27);
        sViewsWithIds.put(R.id.tv_rec_mic, 28);
        sViewsWithIds.put(R.id.image_video, 29);
        sViewsWithIds.put(R.id.cv_video, 30);
        sViewsWithIds.put(R.id.tv_resolution, 31);
        sViewsWithIds.put(R.id.rgOne, 32);
        sViewsWithIds.put(R.id.rgTwo, 33);
        sViewsWithIds.put(R.id.tv_orientation, 34);
        sViewsWithIds.put(R.id.rgOrientation, 35);
        sViewsWithIds.put(R.id.tv_frame_rate, 36);
        sViewsWithIds.put(R.id.lay_rate_left, 37);
        sViewsWithIds.put(R.id.lay_rate_right, 38);
        sViewsWithIds.put(R.id.tv_bitrate, 39);
        sViewsWithIds.put(R.id.lay_bitrate_left, 40);
        sViewsWithIds.put(R.id.lay_bitrate_right, 41);
        sViewsWithIds.put(R.id.image_more, 42);
        sViewsWithIds.put(R.id.cv_more, 43);
        sViewsWithIds.put(R.id.tv_output_dir_title, 44);
        sViewsWithIds.put(R.id.tv_watermark, 45);
        sViewsWithIds.put(R.id.cv_convert, 46);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The button at slot 25; its only binding is the click listener mCallback37, source id 24,
     * which calls onInstallPromoClicked.
     */
    @NonNull
    private final android.widget.Button mboundView25;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback field's number is its source id plus 13. For example, mCallback15 is built
     * with id 2 and dispatches to setResolution(RES_240), and mCallback37 is built with id 24.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Check-change listener for swRecMic, source id 1, which forwards the switch's new checked
     * state to setAudioMicRecordingEnabled.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Check-change listener for swWatermark, source id 23, which forwards the new checked state to
     * setWaterMarkEnabled.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks root and fills a 47-slot array. Tagged views go to their tag index and the
     * id-only views go to the slots listed in sViewsWithIds; 47 covers slots 0 through 46, the
     * highest index used below.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects, in the superclass's parameter
     * order, so the slot numbers in this argument list must stay in step with the layout.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding registers; only local field 0,
        // used by setObserver, exists.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[45]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tags on bound views held the markers that mapBindings used to find them. Each is
        // cleared once the array is built, and setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        this.mboundView25 = (android.widget.Button) bindings[25];
        this.mboundView25.setTag(null);
        this.rbBitrate12.setTag(null);
        this.rbBitrate4.setTag(null);
        this.rbBitrate5.setTag(null);
        this.rbBitrate75.setTag(null);
        this.rbBitrate8.setTag(null);
        this.rbBitrateAuto.setTag(null);
        this.rbFifth.setTag(null);
        this.rbFirst.setTag(null);
        this.rbForth.setTag(null);
        this.rbOrientationAuto.setTag(null);
        this.rbOrientationLandscape.setTag(null);
        this.rbOrientationPortrait.setTag(null);
        this.rbRate25.setTag(null);
        this.rbRate30.setTag(null);
        this.rbRate48.setTag(null);
        this.rbRate50.setTag(null);
        this.rbRate60.setTag(null);
        this.rbRateAuto.setTag(null);
        this.rbSecond.setTag(null);
        this.rbSixth.setTag(null);
        this.rbThird.setTag(null);
        this.swRecMic.setTag(null);
        this.swWatermark.setTag(null);
        this.tvOutputDir.setTag(null);
        // Associates this binding with root so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 14);
        // The listeners are created before invalidateAll, so these final fields already hold their
        // objects when the first rebind attaches them under flag 0x100.
        mCallback15 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 2);
        mCallback30 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 17);
        mCallback16 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 3);
        mCallback28 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 15);
        mCallback32 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 19);
        mCallback31 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 18);
        mCallback25 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 12);
        mCallback37 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 24);
        // Uses OnCheckedChangeListener rather than OnClickListener because the switch's new
        // checked state must reach the setter, and a click callback carries no such value.
        mCallback14 = new studio.mp3.srstudio.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback26 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 13);
        mCallback23 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 10);
        mCallback35 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 22);
        mCallback19 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 6);
        mCallback36 = new studio.mp3.srstudio.generated.callback.OnCheckedChangeListener(this, 23);
        mCallback24 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 11);
        mCallback17 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 4);
        mCallback21 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 8);
        mCallback33 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 20);
        mCallback29 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 16);
        mCallback20 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 7);
        mCallback34 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 21);
        mCallback22 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 9);
        mCallback18 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 5);
        // Sets only flag 0x100, replacing the all-ones initial value, and requests the first
        // rebind. That flag selects every property block and the listener block in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than ORing it in, so earlier bits are dropped. This loses nothing,
     * because every mask tested in executeBindings contains 0x100, so every view is refreshed
     * anyway.
     */
    @Override
    public void invalidateAll() {
        // Every read or write of mDirtyFlags in this class takes this same lock, so a bit set
        // during executeBindings's read-and-reset cannot be lost.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has views to update; which bit is set does not
     * matter.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the same id that setObserver passes to notifyPropertyChanged. Any other id
        // returns false and leaves this binding unchanged.
        if (BR.observer == variableId) {
            setObserver((studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null observer is allowed. On the next pass, executeBindings calls no getters, so every
     * radio button is unchecked, both switches are off and the path text is null. Clicks are
     * ignored until a non-null observer is set.
     */
    @Override
    public void setObserver(@Nullable studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer Observer) {
        // Registers the observer as local field 0, so its property notifications arrive at
        // onFieldChange with localFieldId 0. This must happen before the rebind so that later
        // property changes are tracked.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            // Bit 0x1 is part of every property mask in executeBindings, so a new observer causes
            // all seven properties to be re-read, but it does not reattach the listeners, which
            // need 0x100.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.observer);
        // Only schedules executeBindings; no view is touched here, and the views change only when
        // the scheduled pass runs.
        super.requestRebind();
    }

    /**
     * localFieldId names which registered object changed. Only id 0 is ever registered, by
     * setObserver, so any other id returns false. A true result tells the base class that a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer) object, fieldId);
        }
        return false;
    }
    // maps a changed observer property id to its dirty flag
    private boolean onChangeObserver(studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer Observer, int fieldId) {
        // BR._all marks the whole observer dirty (0x1), and every mask in executeBindings
        // includes 0x1, so all properties are re-read. Any fieldId not listed returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isAudioMicRecordingEnabled) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x103 (besides the outer 0x1ff guard), so only
                    // swRecMic is re-read and re-checked.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.resolution) {
            synchronized(this) {
                    // For example, a change reported with BR.resolution sets only 0x4. In
                    // executeBindings, the only mask containing 0x4 is 0x105, so only the
                    // resolution radio buttons are refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.orientation) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0x109 blocks, which refresh the three orientation
                    // buttons.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.frameRate) {
            synchronized(this) {
                    // Bit 0x10 reaches only the 0x111 blocks, which refresh the six frame-rate
                    // buttons.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.bitrate) {
            synchronized(this) {
                    // Bit 0x20 reaches only the 0x121 blocks, which refresh the six bitrate
                    // buttons.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.outputPath) {
            synchronized(this) {
                    // Bit 0x40 reaches only the 0x141 blocks, which call getOutputPath and set
                    // tvOutputDir's text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.isWaterMarkEnabled) {
            synchronized(this) {
                    // Bit 0x80 reaches only the 0x181 blocks, which re-read getIsWaterMarkEnabled
                    // and set swWatermark.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the observer's getters only for the groups whose dirty bits are set. It turns each
     * enum property into one boolean per radio button by identity comparison, then writes the
     * views in a second set of blocks guarded by the same masks. Each mask is the property's own
     * bit ORed with 0x1 (observer replaced) and 0x100 (full invalidation).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the lock. A change reported while the views
            // are being written therefore sets fresh bits and triggers another pass, instead of
            // being wiped by a later reset.
            mDirtyFlags = 0;
        }
        // These defaults apply when the observer or a property is null: every boolean is false and
        // every reference is null, so any block that runs then leaves its radio buttons unchecked,
        // its switch off or its text null.
        boolean observerIsWaterMarkEnabled = false;
        java.lang.String observerOutputPath = null;
        // The observer is read once into a local, so every getter in this pass uses the same
        // object even if setObserver replaces it meanwhile.
        studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer = mObserver;
        studio.mp3.srstudio.settings.VideoFrameRate observerFrameRate = null;
        boolean observerAudioMicRecordingEnabled = false;
        studio.mp3.srstudio.settings.VideoBitrate observerBitrate = null;
        studio.mp3.srstudio.settings.VideoResolution observerResolution = null;
        boolean observerResolutionRES720 = false;
        boolean observerResolutionRES360 = false;
        boolean observerResolutionRES480 = false;
        boolean observerOrientationAUTO = false;
        boolean observerResolutionRES1080 = false;
        boolean observerFrameRateFPS30 = false;
        boolean observerFrameRateFPS25 = false;
        boolean observerOrientationPORTRAIT = false;
        boolean observerResolutionRES540 = false;
        studio.mp3.srstudio.settings.VideoOrientation observerOrientation = null;
        boolean observerFrameRateFPS50 = false;
        boolean observerResolutionRES240 = false;
        boolean observerBitrateBITRATE8 = false;
        boolean observerBitrateAUTO = false;
        boolean observerOrientationLANDSCAPE = false;
        boolean observerBitrateBITRATE5 = false;
        boolean observerFrameRateAUTO = false;
        boolean observerBitrateBITRATE7_5 = false;
        boolean observerBitrateBITRATE4 = false;
        boolean observerFrameRateFPS48 = false;
        boolean observerBitrateBITRATE12 = false;
        boolean observerFrameRateFPS60 = false;

        // 0x1ff covers all nine flags. Each block inside it and each view-writing block below
        // still tests its own narrower mask.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a watermark change sets 0x80. Since 0x80 & 0x181 is nonzero, the getter is
            // read here, while 0x80 masked with 0x111, 0x103, 0x121, 0x141, 0x105 or 0x109 is
            // zero, so those getters are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                if (observer != null) {
                    // read observer.waterMarkEnabled
                    observerIsWaterMarkEnabled = observer.getIsWaterMarkEnabled();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (observer != null) {
                    // read observer.frameRate
                    observerFrameRate = observer.getFrameRate();
                }


                // A null frame rate skips this block and keeps all six booleans false, so no
                // frame-rate button ends up checked.
                if (observerFrameRate != null) {
                    // read observer.frameRate.FPS30
                    observerFrameRateFPS30 = observerFrameRate == studio.mp3.srstudio.settings.VideoFrameRate.FPS30;
                    // read observer.frameRate.AUTO
                    observerFrameRateAUTO = observerFrameRate == studio.mp3.srstudio.settings.VideoFrameRate.AUTO;
                    // read observer.frameRate.FPS50
                    observerFrameRateFPS50 = observerFrameRate == studio.mp3.srstudio.settings.VideoFrameRate.FPS50;
                    // read observer.frameRate.FPS25
                    observerFrameRateFPS25 = observerFrameRate == studio.mp3.srstudio.settings.VideoFrameRate.FPS25;
                    // read observer.frameRate.FPS48
                    observerFrameRateFPS48 = observerFrameRate == studio.mp3.srstudio.settings.VideoFrameRate.FPS48;
                    // read observer.frameRate.FPS60
                    observerFrameRateFPS60 = observerFrameRate == studio.mp3.srstudio.settings.VideoFrameRate.FPS60;
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (observer != null) {
                    // read observer.audioMicRecordingEnabled
                    observerAudioMicRecordingEnabled = observer.getIsAudioMicRecordingEnabled();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (observer != null) {
                    // read observer.bitrate
                    observerBitrate = observer.getBitrate();
                }


                // Example: a bitrate of BITRATE_7_5 makes only observerBitrateBITRATE7_5 true, so
                // rbBitrate75 is checked and the other five bitrate buttons are set unchecked.
                if (observerBitrate != null) {
                    // read observer.bitrate.BITRATE12
                    observerBitrateBITRATE12 = observerBitrate == studio.mp3.srstudio.settings.VideoBitrate.BITRATE_12;
                    // read observer.bitrate.BITRATE5
                    observerBitrateBITRATE5 = observerBitrate == studio.mp3.srstudio.settings.VideoBitrate.BITRATE_5;
                    // read observer.bitrate.BITRATE8
                    observerBitrateBITRATE8 = observerBitrate == studio.mp3.srstudio.settings.VideoBitrate.BITRATE_8;
                    // read observer.bitrate.BITRATE7.5
                    observerBitrateBITRATE7_5 = observerBitrate == studio.mp3.srstudio.settings.VideoBitrate.BITRATE_7_5;
                    // read observer.bitrate.AUTO
                    observerBitrateAUTO = observerBitrate == studio.mp3.srstudio.settings.VideoBitrate.AUTO;
                    // read observer.bitrate.BITRATE4
                    observerBitrateBITRATE4 = observerBitrate == studio.mp3.srstudio.settings.VideoBitrate.BITRATE_4;
                }
            }
            // The output path stays null when the observer is null, and that null is what setText
            // receives below.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (observer != null) {
                        // read observer.outputPath
                        observerOutputPath = observer.getOutputPath();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (observer != null) {
                    // read observer.resolution
                    observerResolution = observer.getResolution();
                }


                // Each pairing here matches the click cases (rbFirst RES_240, rbSecond RES_480,
                // rbThird RES_720, rbForth RES_360, rbFifth RES_540, rbSixth RES_1080), so the
                // button a click selects is the one this pass checks. Both places must change
                // together.
                if (observerResolution != null) {
                    // read observer.resolution.RES720
                    observerResolutionRES720 = observerResolution == studio.mp3.srstudio.settings.VideoResolution.RES_720;
                    // read observer.resolution.RES360
                    observerResolutionRES360 = observerResolution == studio.mp3.srstudio.settings.VideoResolution.RES_360;
                    // read observer.resolution.RES480
                    observerResolutionRES480 = observerResolution == studio.mp3.srstudio.settings.VideoResolution.RES_480;
                    // read observer.resolution.RES1080
                    observerResolutionRES1080 = observerResolution == studio.mp3.srstudio.settings.VideoResolution.RES_1080;
                    // read observer.resolution.RES240
                    observerResolutionRES240 = observerResolution == studio.mp3.srstudio.settings.VideoResolution.RES_240;
                    // read observer.resolution.RES540
                    observerResolutionRES540 = observerResolution == studio.mp3.srstudio.settings.VideoResolution.RES_540;
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (observer != null) {
                    // read observer.orientation
                    observerOrientation = observer.getOrientation();
                }


                // At most one orientation boolean can be true, since each compares the same value
                // with a different constant; a null orientation leaves all three false.
                if (observerOrientation != null) {
                    // read observer.orientation.AUTO
                    observerOrientationAUTO = observerOrientation == studio.mp3.srstudio.settings.VideoOrientation.AUTO;
                    // read observer.orientation.LANDSCAPE
                    observerOrientationLANDSCAPE = observerOrientation == studio.mp3.srstudio.settings.VideoOrientation.LANDSCAPE;
                    // read observer.orientation.PORTRAIT
                    observerOrientationPORTRAIT = observerOrientation == studio.mp3.srstudio.settings.VideoOrientation.PORTRAIT;
                }
            }
        }
        // Listeners are attached only on a full invalidation (0x100), which the constructor
        // triggers. They are final fields, so passes caused by observer or property changes skip
        // this block.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView25.setOnClickListener(mCallback37);
            this.rbBitrate12.setOnClickListener(mCallback33);
            this.rbBitrate4.setOnClickListener(mCallback35);
            this.rbBitrate5.setOnClickListener(mCallback32);
            this.rbBitrate75.setOnClickListener(mCallback34);
            this.rbBitrate8.setOnClickListener(mCallback31);
            this.rbBitrateAuto.setOnClickListener(mCallback30);
            this.rbFifth.setOnClickListener(mCallback19);
            this.rbFirst.setOnClickListener(mCallback15);
            this.rbForth.setOnClickListener(mCallback18);
            // The orientation buttons are listed alphabetically here, but their ids run AUTO 8,
            // PORTRAIT 9, LANDSCAPE 10, so rbOrientationLandscape gets id 10 via mCallback23.
            this.rbOrientationAuto.setOnClickListener(mCallback21);
            this.rbOrientationLandscape.setOnClickListener(mCallback23);
            this.rbOrientationPortrait.setOnClickListener(mCallback22);
            this.rbRate25.setOnClickListener(mCallback29);
            this.rbRate30.setOnClickListener(mCallback26);
            this.rbRate48.setOnClickListener(mCallback28);
            this.rbRate50.setOnClickListener(mCallback25);
            this.rbRate60.setOnClickListener(mCallback27);
            this.rbRateAuto.setOnClickListener(mCallback24);
            this.rbSecond.setOnClickListener(mCallback16);
            this.rbSixth.setOnClickListener(mCallback20);
            this.rbThird.setOnClickListener(mCallback17);
            // The null InverseBindingListener means the switch state reaches the observer only
            // through mCallback14's setter call, with no two-way binding attribute involved.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swRecMic, mCallback14, (androidx.databinding.InverseBindingListener) null);
        
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swWatermark, mCallback36, (androidx.databinding.InverseBindingListener) null);
        
            
        }
        // The view-writing blocks reuse the read masks, so a view is written only when its values
        // were just recomputed above. With a narrower read mask, a block would write the false or
        // null defaults instead.
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBitrate12, observerBitrateBITRATE12);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBitrate4, observerBitrateBITRATE4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBitrate5, observerBitrateBITRATE5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBitrate75, observerBitrateBITRATE7_5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBitrate8, observerBitrateBITRATE8);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBitrateAuto, observerBitrateAUTO);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFifth, observerResolutionRES540);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFirst, observerResolutionRES240);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbForth, observerResolutionRES360);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSecond, observerResolutionRES480);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSixth, observerResolutionRES1080);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbThird, observerResolutionRES720);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOrientationAuto, observerOrientationAUTO);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOrientationLandscape, observerOrientationLANDSCAPE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOrientationPortrait, observerOrientationPORTRAIT);
        }
        // Example: a frame rate of FPS48 leaves rbRate48 checked and rbRate25, rbRate30, rbRate50,
        // rbRate60 and rbRateAuto unchecked.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRate25, observerFrameRateFPS25);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRate30, observerFrameRateFPS30);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRate48, observerFrameRateFPS48);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRate50, observerFrameRateFPS50);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRate60, observerFrameRateFPS60);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRateAuto, observerFrameRateAUTO);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swRecMic, observerAudioMicRecordingEnabled);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swWatermark, observerIsWaterMarkEnabled);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // setText receives the path string as read; a null observer or null path passes null
            // as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutputDir, observerOutputPath);
        }
    }
    /**
     * Called by each OnClickListener built in the constructor, with its source id. Every case
     * reads mObserver afresh and does nothing when it is null, so clicks before setObserver are
     * ignored. An id without a case, such as 1 or 23, which belong to the check-change listeners,
     * also does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // observer
        studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer = mObserver;
        // observer != null
        boolean javaLangObjectNullObserver = false;



        // The cases group by setter: ids 2 to 7 set the resolution, 8 to 10 the orientation, 11 to
        // 16 the frame rate and 17 to 22 the bitrate, while 24 calls the promo handler.
        switch(sourceId) {
            // Id 14 comes from mCallback27 on rbRate60.
            case 14: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_1 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_1 = false;



                javaLangObjectNullObserver_1 = (observer_1) != (null);
                if (javaLangObjectNullObserver_1) {



                    // The click only writes the new value to the observer; the checked states
                    // shown come from the getters when executeBindings runs.
                    observer_1.setFrameRate(studio.mp3.srstudio.settings.VideoFrameRate.FPS60);
                }
                break;
            }
            // Id 2 comes from rbFirst via mCallback15. It uses the observer captured before the
            // switch, while the other cases capture their own, to the same effect.
            case 2: {
                javaLangObjectNullObserver = (observer) != (null);
                if (javaLangObjectNullObserver) {



                    observer.setResolution(studio.mp3.srstudio.settings.VideoResolution.RES_240);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_2 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_2 = false;



                javaLangObjectNullObserver_2 = (observer_2) != (null);
                if (javaLangObjectNullObserver_2) {



                    observer_2.setBitrate(studio.mp3.srstudio.settings.VideoBitrate.AUTO);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_3 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_3 = false;



                javaLangObjectNullObserver_3 = (observer_3) != (null);
                if (javaLangObjectNullObserver_3) {



                    observer_3.setResolution(studio.mp3.srstudio.settings.VideoResolution.RES_480);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_4 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_4 = false;



                javaLangObjectNullObserver_4 = (observer_4) != (null);
                if (javaLangObjectNullObserver_4) {



                    observer_4.setFrameRate(studio.mp3.srstudio.settings.VideoFrameRate.FPS48);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_5 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_5 = false;



                javaLangObjectNullObserver_5 = (observer_5) != (null);
                if (javaLangObjectNullObserver_5) {



                    observer_5.setBitrate(studio.mp3.srstudio.settings.VideoBitrate.BITRATE_5);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_6 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_6 = false;



                javaLangObjectNullObserver_6 = (observer_6) != (null);
                if (javaLangObjectNullObserver_6) {



                    observer_6.setBitrate(studio.mp3.srstudio.settings.VideoBitrate.BITRATE_8);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_7 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_7 = false;



                javaLangObjectNullObserver_7 = (observer_7) != (null);
                if (javaLangObjectNullObserver_7) {



                    observer_7.setFrameRate(studio.mp3.srstudio.settings.VideoFrameRate.FPS50);
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_8 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_8 = false;



                javaLangObjectNullObserver_8 = (observer_8) != (null);
                if (javaLangObjectNullObserver_8) {



                    // Id 24 comes from the button at slot 25; unlike every other click case, it
                    // passes no value to the observer.
                    observer_8.onInstallPromoClicked();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_9 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_9 = false;



                javaLangObjectNullObserver_9 = (observer_9) != (null);
                if (javaLangObjectNullObserver_9) {



                    observer_9.setFrameRate(studio.mp3.srstudio.settings.VideoFrameRate.FPS30);
                }
                break;
            }
            // Id 10 comes from rbOrientationLandscape via mCallback23.
            case 10: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_10 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_10 = false;



                javaLangObjectNullObserver_10 = (observer_10) != (null);
                if (javaLangObjectNullObserver_10) {



                    observer_10.setOrientation(studio.mp3.srstudio.settings.VideoOrientation.LANDSCAPE);
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_11 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_11 = false;



                javaLangObjectNullObserver_11 = (observer_11) != (null);
                if (javaLangObjectNullObserver_11) {



                    observer_11.setBitrate(studio.mp3.srstudio.settings.VideoBitrate.BITRATE_4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_12 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_12 = false;



                javaLangObjectNullObserver_12 = (observer_12) != (null);
                if (javaLangObjectNullObserver_12) {



                    observer_12.setResolution(studio.mp3.srstudio.settings.VideoResolution.RES_540);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_13 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_13 = false;



                javaLangObjectNullObserver_13 = (observer_13) != (null);
                if (javaLangObjectNullObserver_13) {



                    observer_13.setFrameRate(studio.mp3.srstudio.settings.VideoFrameRate.AUTO);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_14 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_14 = false;



                javaLangObjectNullObserver_14 = (observer_14) != (null);
                if (javaLangObjectNullObserver_14) {



                    observer_14.setResolution(studio.mp3.srstudio.settings.VideoResolution.RES_720);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_15 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_15 = false;



                javaLangObjectNullObserver_15 = (observer_15) != (null);
                if (javaLangObjectNullObserver_15) {



                    observer_15.setOrientation(studio.mp3.srstudio.settings.VideoOrientation.AUTO);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_16 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_16 = false;



                javaLangObjectNullObserver_16 = (observer_16) != (null);
                if (javaLangObjectNullObserver_16) {



                    observer_16.setBitrate(studio.mp3.srstudio.settings.VideoBitrate.BITRATE_12);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_17 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_17 = false;



                javaLangObjectNullObserver_17 = (observer_17) != (null);
                if (javaLangObjectNullObserver_17) {



                    observer_17.setFrameRate(studio.mp3.srstudio.settings.VideoFrameRate.FPS25);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_18 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_18 = false;



                javaLangObjectNullObserver_18 = (observer_18) != (null);
                if (javaLangObjectNullObserver_18) {



                    observer_18.setResolution(studio.mp3.srstudio.settings.VideoResolution.RES_1080);
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_19 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_19 = false;



                javaLangObjectNullObserver_19 = (observer_19) != (null);
                if (javaLangObjectNullObserver_19) {



                    observer_19.setBitrate(studio.mp3.srstudio.settings.VideoBitrate.BITRATE_7_5);
                }
                break;
            }
            // Id 9 comes from rbOrientationPortrait via mCallback22.
            case 9: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_20 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_20 = false;



                javaLangObjectNullObserver_20 = (observer_20) != (null);
                if (javaLangObjectNullObserver_20) {



                    observer_20.setOrientation(studio.mp3.srstudio.settings.VideoOrientation.PORTRAIT);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_21 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_21 = false;



                javaLangObjectNullObserver_21 = (observer_21) != (null);
                if (javaLangObjectNullObserver_21) {



                    observer_21.setResolution(studio.mp3.srstudio.settings.VideoResolution.RES_360);
                }
                break;
            }
        }
    }
    /**
     * Receives the check-change events of the two switches. callbackArg_1 is the switch's new
     * checked state and is passed unchanged to the matching setter; with a null observer, the
     * change is not recorded anywhere.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // observer
        studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer = mObserver;
        // observer != null
        boolean javaLangObjectNullObserver = false;

        switch(sourceId) {
            // Id 1 comes from mCallback14 on swRecMic.
            case 1: {
                // localize variables for thread safety
                // observer
                studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer_1 = mObserver;
                // observer != null
                boolean javaLangObjectNullObserver_1 = false;



                javaLangObjectNullObserver_1 = (observer_1) != (null);
                if (javaLangObjectNullObserver_1) {



                    observer_1.setAudioMicRecordingEnabled(callbackArg_1);
                }
                break;
            }
            // Id 23 comes from mCallback36 on swWatermark. It uses the observer captured before
            // the switch, like case 2 in the click handler.
            case 23: {
                javaLangObjectNullObserver = (observer) != (null);
                if (javaLangObjectNullObserver) {



                    observer.setWaterMarkEnabled(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observer
        flag 1 (0x2L): observer.audioMicRecordingEnabled
        flag 2 (0x4L): observer.resolution
        flag 3 (0x8L): observer.orientation
        flag 4 (0x10L): observer.frameRate
        flag 5 (0x20L): observer.bitrate
        flag 6 (0x40L): observer.outputPath
        flag 7 (0x80L): observer.waterMarkEnabled
        flag 8 (0x100L): all bindings, including listeners
    flag mapping end*/
}
