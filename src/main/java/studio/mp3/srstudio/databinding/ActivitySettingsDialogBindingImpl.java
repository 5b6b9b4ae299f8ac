/*
 * Connects the settings dialog layout's views to a SettingsViewModel.Observer. The observer's
 * resolution chooses which of six radio buttons is checked and its mic flag sets the switch, while
 * clicks on the buttons and switch are routed back to it. Setting the observer registers it for
 * property changes, which onChangeObserver turns into dirty bits. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views they cover. Listener objects are
 * built once in the constructor, each with a numeric source id that _internalCallbackOnClick maps
 * back to an observer call; with a null observer every action does nothing.
 */
package studio.mp3.srstudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import studio.mp3.srstudio.BR;
import studio.mp3.srstudio.R;

public class ActivitySettingsDialogBindingImpl extends ActivitySettingsDialogBinding implements studio.mp3.srstudio.generated.callback.OnClickListener.Listener, studio.mp3.srstudio.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by layout id rather than by binding tag go in binding slots 10 to 18. Slot 0
        // is the root, and slots 1 to 9 are the tagged views that carry listeners or checked
        // state.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 10);
        sViewsWithIds.put(R.id.image_audio, 11);
        sViewsWithIds.put(R.id.lay_audio, 12);
        sViewsWithIds.put(R.id.tv_rec_mic, 13);
        sViewsWithIds.put(R.id.image_video, 14);
        sViewsWithIds.put(R.id.lay_video, 15);
        sViewsWithIds.put(R.id.tv_resolution, 16);
        sViewsWithIds.put(R.id.rgOne, 17);
        sViewsWithIds.put(R.id.rgTwo, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on, and the
     * field's number is not that id: mCallback8 carries 6, which selects RES_360.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The only checked-change listener, with id 2, attached to swRecMic.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 19-slot array from the inflated root, using the tagged views and
     * sViewsWithIds, and the private constructor then casts each slot to its view type.
     */
    public ActivitySettingsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observable slot 0 for the observer, matching
        // updateRegistration(0, ...) in setObserver and the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnClose.setTag(null);
        this.btnSettings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbFifth.setTag(null);
        this.rbFirst.setTag(null);
        this.rbForth.setTag(null);
        this.rbSecond.setTag(null);
        this.rbSixth.setTag(null);
        this.rbThird.setTag(null);
        this.swRecMic.setTag(null);
        // Lets the root view be looked up back to this binding.
        setRootTag(root);
        // listeners
        mCallback11 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 9);
        mCallback8 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 6);
        mCallback6 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 4);
        mCallback4 = new studio.mp3.srstudio.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback10 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 8);
        mCallback9 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 7);
        mCallback7 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 5);
        mCallback5 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 3);
        mCallback3 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 1);
        // Called last, so every field and listener is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 means the observer was replaced or all its properties
     * changed, 0x2 the mic flag, 0x4 the resolution, 0x8 a full refresh. Setting only 0x8 still
     * refreshes every view, because the masks 0xd and 0xb in executeBindings both include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which includes the time before the first executeBindings.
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
     * Returns true only for BR.observer; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.observer == variableId) {
            setObserver((studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration watches the new observer at slot 0 in place of the old one. Bit 0x1 then
     * marks both the radios and the switch for refresh, and notifyPropertyChanged tells listeners
     * on this binding that the variable changed.
     */
    @Override
    public void setObserver(@Nullable studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer Observer) {
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.observer);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; changes reported for any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means every property changed and reuses the 0x1 bit of a replaced observer.
     * Unknown ids return false, so no rebind follows.
     */
    private boolean onChangeObserver(studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer Observer, int fieldId) {
        // all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isAudioMicRecordingEnabled) {
            // The mic flag alone sets 0x2, which the mask 0xb covers but 0xd does not, so the
            // radio buttons are not touched.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.resolution) {
            // The resolution alone sets 0x4, which the mask 0xd covers but 0xb does not, so the
            // switch is not touched.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing mDirtyFlags in one locked step means a change that arrives during the
     * view updates sets fresh bits for the next pass. Example: a resolution change alone leaves
     * dirtyFlags at 0x4. The mask 0xd matches, so the six radios are rechecked, while 0xb and 0x8
     * do not match, so the switch and listeners are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean audioMicRecordingEnabled = false;
        studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer = mObserver;
        studio.mp3.srstudio.settings.VideoResolution resolution = null;
        boolean resolutionIsRes1080 = false;
        boolean resolutionIsRes360 = false;
        boolean resolutionIsRes240 = false;
        boolean resolutionIsRes720 = false;
        boolean resolutionIsRes540 = false;
        boolean resolutionIsRes480 = false;

        // 0xf covers all four bits; if none is set, no observer value is read.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        // With no observer, resolution stays null and every comparison below is
                        // false, so all six radios end up unchecked.
                        if (observer != null) {
                            // read observer.resolution
                            resolution = observer.getResolution();
                        }


                        // read observer.resolution == RES_1080
                        resolutionIsRes1080 = (resolution) == (studio.mp3.srstudio.settings.VideoResolution.RES_1080);
                        // read observer.resolution == RES_360
                        resolutionIsRes360 = (resolution) == (studio.mp3.srstudio.settings.VideoResolution.RES_360);
                        // read observer.resolution == RES_240
                        resolutionIsRes240 = (resolution) == (studio.mp3.srstudio.settings.VideoResolution.RES_240);
                        // read observer.resolution == RES_720
                        resolutionIsRes720 = (resolution) == (studio.mp3.srstudio.settings.VideoResolution.RES_720);
                        // read observer.resolution == RES_540
                        resolutionIsRes540 = (resolution) == (studio.mp3.srstudio.settings.VideoResolution.RES_540);
                        // read observer.resolution == RES_480
                        resolutionIsRes480 = (resolution) == (studio.mp3.srstudio.settings.VideoResolution.RES_480);
                }
                // The mic flag is read under the same bits that later drive the switch; with no
                // observer it stays false.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (observer != null) {
                            // read observer.audioMicRecordingEnabled
                            audioMicRecordingEnabled = observer.getIsAudioMicRecordingEnabled();
                        }
                }
        }
        // Listeners are attached only on a full refresh (0x8), which the constructor sets through
        // invalidateAll. They do not depend on the observer, so replacing the observer does not
        // reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnClose.setOnClickListener(mCallback3);
            this.btnSettings.setOnClickListener(mCallback11);
            this.rbFifth.setOnClickListener(mCallback9);
            this.rbFirst.setOnClickListener(mCallback5);
            this.rbForth.setOnClickListener(mCallback8);
            this.rbSecond.setOnClickListener(mCallback6);
            this.rbSixth.setOnClickListener(mCallback10);
            this.rbThird.setOnClickListener(mCallback7);
            // The InverseBindingListener is null, so switch changes reach the observer only
            // through mCallback4.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swRecMic, mCallback4, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Radios map to resolutions as rbFirst 240, rbSecond 480, rbForth 360, rbThird 720,
            // rbFifth 540 and rbSixth 1080. Each click case in _internalCallbackOnClick sets the
            // same value, so a click and the next rebind agree.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFifth, resolutionIsRes540);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFirst, resolutionIsRes240);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbForth, resolutionIsRes360);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSecond, resolutionIsRes480);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSixth, resolutionIsRes1080);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbThird, resolutionIsRes720);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swRecMic, audioMicRecordingEnabled);
        }
    }
    /**
     * sourceId is not checked, because swRecMic is the only view given a checked-change listener;
     * its new checked state goes straight to the observer.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer = mObserver;

        if (observer != null) {
            observer.setAudioMicRecordingEnabled(callbackArg_1);
        }
    }
    /**
     * Source ids are 1 for close, 3 to 8 for the radios (240, 480, 720, 360, 540, 1080) and 9 for
     * opening all settings; any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel.Observer observer = mObserver;

        switch(sourceId) {
            case 9: {
                if (observer != null) {
                    observer.onOpenAllSettings();
                }
                break;
            }
            case 6: {
                if (observer != null) {
                    observer.setResolution(studio.mp3.srstudio.settings.VideoResolution.RES_360);
                }
                break;
            }
            case 4: {
                if (observer != null) {
                    observer.setResolution(studio.mp3.srstudio.settings.VideoResolution.RES_480);
                }
                break;
            }
            case 5: {
                if (observer != null) {
                    observer.setResolution(studio.mp3.srstudio.settings.VideoResolution.RES_720);
                }
                break;
            }
            case 8: {
                if (observer != null) {
                    observer.setResolution(studio.mp3.srstudio.settings.VideoResolution.RES_1080);
                }
                break;
            }
            case 1: {
                if (observer != null) {
                    observer.onCloseClicked();
                }
                break;
            }
            case 7: {
                if (observer != null) {
                    observer.setResolution(studio.mp3.srstudio.settings.VideoResolution.RES_540);
                }
                break;
            }
            case 3: {
                if (observer != null) {
                    observer.setResolution(studio.mp3.srstudio.settings.VideoResolution.RES_240);
                }
                break;
            }
        }
    }
}
