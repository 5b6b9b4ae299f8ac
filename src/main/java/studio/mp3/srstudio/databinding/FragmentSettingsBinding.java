/*
 * Holds typed references to the views of the settings layout, plus a SettingsViewModel.Observer
 * variable. It offers static factories that inflate or bind that layout. The controls fall into
 * cards for audio, video, conversion and more. Inside them are radio buttons for bitrate, frame
 * rate, orientation and six unnamed choices, switches for microphone recording and watermark, and
 * labels such as the output folder. The constructor stores each view it receives. A subclass
 * implements setObserver and decides how the observer is used. As in the other bindings, the
 * overloads without a component delegate to the default component, and every factory path ends in
 * inflateInternal or bind with the fragment_settings layout id.
 */
package studio.mp3.srstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvAudio;

    @NonNull
    public final CardView cvConvert;

    @NonNull
    public final CardView cvMore;

    @NonNull
    public final CardView cvVideo;

    @NonNull
    public final ImageView imageAudio;

    @NonNull
    public final ImageView imageMore;

    @NonNull
    public final ImageView imageVideo;

    @NonNull
    public final ConstraintLayout layBitrateLeft;

    @NonNull
    public final ConstraintLayout layBitrateRight;

    @NonNull
    public final ConstraintLayout layRateLeft;

    @NonNull
    public final ConstraintLayout layRateRight;

    /**
     * The bitrate buttons split between layBitrateLeft and layBitrateRight, so no single parent
     * holds the whole set.
     */
    @NonNull
    public final RadioButton rbBitrate12;

    @NonNull
    public final RadioButton rbBitrate4;

    @NonNull
    public final RadioButton rbBitrate5;

    @NonNull
    public final RadioButton rbBitrate75;

    @NonNull
    public final RadioButton rbBitrate8;

    @NonNull
    public final RadioButton rbBitrateAuto;

    /**
     * rbFirst through rbSixth carry no meaning in their names. Their role comes from the layout
     * and from whoever reads them.
     */
    @NonNull
    public final RadioButton rbFifth;

    @NonNull
    public final RadioButton rbFirst;

    @NonNull
    public final RadioButton rbForth;

    @NonNull
    public final RadioButton rbOrientationAuto;

    @NonNull
    public final RadioButton rbOrientationLandscape;

    @NonNull
    public final RadioButton rbOrientationPortrait;

    /**
     * The frame-rate buttons split between layRateLeft and layRateRight, like the bitrate buttons.
     */
    @NonNull
    public final RadioButton rbRate25;

    @NonNull
    public final RadioButton rbRate30;

    @NonNull
    public final RadioButton rbRate48;

    @NonNull
    public final RadioButton rbRate50;

    @NonNull
    public final RadioButton rbRate60;

    @NonNull
    public final RadioButton rbRateAuto;

    @NonNull
    public final RadioButton rbSecond;

    @NonNull
    public final RadioButton rbSixth;

    @NonNull
    public final RadioButton rbThird;

    /**
     * rgOne, rgOrientation and rgTwo are typed as ConstraintLayout, so RadioGroup methods such as
     * check are not reachable through these fields.
     */
    @NonNull
    public final ConstraintLayout rgOne;

    @NonNull
    public final ConstraintLayout rgOrientation;

    @NonNull
    public final ConstraintLayout rgTwo;

    /**
     * The two SwitchCompat fields expose their checked state directly. The tvRecMic and
     * tvWatermark fields below are separate labels.
     */
    @NonNull
    public final SwitchCompat swRecMic;

    @NonNull
    public final SwitchCompat swWatermark;

    @NonNull
    public final TextView tvBitrate;

    @NonNull
    public final TextView tvFrameRate;

    @NonNull
    public final TextView tvOrientation;

    /**
     * tvOutputDir and tvOutputDirTitle are plain TextViews, so whatever folder path they show must
     * be set by code holding this binding.
     */
    @NonNull
    public final TextView tvOutputDir;

    @NonNull
    public final TextView tvOutputDirTitle;

    @NonNull
    public final TextView tvRecMic;

    @NonNull
    public final TextView tvResolution;

    @NonNull
    public final TextView tvWatermark;

    @Bindable
    protected SettingsViewModel.Observer mObserver;

    /**
     * The views must arrive in this exact order. Many neighbouring parameters share a type, such
     * as the RadioButton run from rbBitrate12 to rbThird, so a swapped pair would compile and
     * silently bind the wrong view.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvAudio, CardView cvConvert, CardView cvMore, CardView cvVideo, ImageView imageAudio,
        ImageView imageMore, ImageView imageVideo, ConstraintLayout layBitrateLeft,
        ConstraintLayout layBitrateRight, ConstraintLayout layRateLeft,
        ConstraintLayout layRateRight, RadioButton rbBitrate12, RadioButton rbBitrate4,
        RadioButton rbBitrate5, RadioButton rbBitrate75, RadioButton rbBitrate8,
        RadioButton rbBitrateAuto, RadioButton rbFifth, RadioButton rbFirst, RadioButton rbForth,
        RadioButton rbOrientationAuto, RadioButton rbOrientationLandscape,
        RadioButton rbOrientationPortrait, RadioButton rbRate25, RadioButton rbRate30,
        RadioButton rbRate48, RadioButton rbRate50, RadioButton rbRate60, RadioButton rbRateAuto,
        RadioButton rbSecond, RadioButton rbSixth, RadioButton rbThird, ConstraintLayout rgOne,
        ConstraintLayout rgOrientation, ConstraintLayout rgTwo, SwitchCompat swRecMic,
        SwitchCompat swWatermark, TextView tvBitrate, TextView tvFrameRate, TextView tvOrientation,
        TextView tvOutputDir, TextView tvOutputDirTitle, TextView tvRecMic, TextView tvResolution,
        TextView tvWatermark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAudio = cvAudio;
        this.cvConvert = cvConvert;
        this.cvMore = cvMore;
        this.cvVideo = cvVideo;
        this.imageAudio = imageAudio;
        this.imageMore = imageMore;
        this.imageVideo = imageVideo;
        this.layBitrateLeft = layBitrateLeft;
        this.layBitrateRight = layBitrateRight;
        this.layRateLeft = layRateLeft;
        this.layRateRight = layRateRight;
        this.rbBitrate12 = rbBitrate12;
        this.rbBitrate4 = rbBitrate4;
        this.rbBitrate5 = rbBitrate5;
        this.rbBitrate75 = rbBitrate75;
        this.rbBitrate8 = rbBitrate8;
        this.rbBitrateAuto = rbBitrateAuto;
        this.rbFifth = rbFifth;
        this.rbFirst = rbFirst;
        this.rbForth = rbForth;
        this.rbOrientationAuto = rbOrientationAuto;
        this.rbOrientationLandscape = rbOrientationLandscape;
        this.rbOrientationPortrait = rbOrientationPortrait;
        this.rbRate25 = rbRate25;
        this.rbRate30 = rbRate30;
        this.rbRate48 = rbRate48;
        this.rbRate50 = rbRate50;
        this.rbRate60 = rbRate60;
        this.rbRateAuto = rbRateAuto;
        this.rbSecond = rbSecond;
        this.rbSixth = rbSixth;
        this.rbThird = rbThird;
        this.rgOne = rgOne;
        this.rgOrientation = rgOrientation;
        this.rgTwo = rgTwo;
        this.swRecMic = swRecMic;
        this.swWatermark = swWatermark;
        this.tvBitrate = tvBitrate;
        this.tvFrameRate = tvFrameRate;
        this.tvOrientation = tvOrientation;
        this.tvOutputDir = tvOutputDir;
        this.tvOutputDirTitle = tvOutputDirTitle;
        this.tvRecMic = tvRecMic;
        this.tvResolution = tvResolution;
        this.tvWatermark = tvWatermark;
    }

    /**
     * The subclass decides how the observer reaches the views.
     */
    public abstract void setObserver(@Nullable SettingsViewModel.Observer observer);

    /**
     * Returns whatever setObserver stored last, or null if nothing has been set.
     */
    @Nullable
    public SettingsViewModel.Observer getObserver() {
        return mObserver;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fragment_settings layout id fixes the layout, so this binding type cannot inflate
        // any other.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, studio.mp3.srstudio.R.layout.fragment_settings, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout parameters come only when the view is added to a
     * container.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, studio.mp3.srstudio.R.layout.fragment_settings, null, false, component);
    }

    /**
     * The view must already hold the fragment_settings layout, because the overload below casts
     * the result to this type.
     */
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsBinding)bind(component, view, studio.mp3.srstudio.R.layout.fragment_settings);
    }
}
