/*
 * Declares the abstract data-binding base for the activity_settings_dialog layout. It holds a
 * final reference to each of eighteen views and a bindable SettingsViewModel.Observer variable,
 * and it offers static factories that inflate or bind that layout. Subclasses supply the
 * constructor arguments and implement setObserver. Each inflate or bind overload that takes no
 * component fills in DataBindingUtil's default component, then reaches ViewDataBinding's
 * inflateInternal or bind with the fixed layout id.
 */
package studio.mp3.srstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import studio.mp3.srstudio.R;
import studio.mp3.srstudio.ui.fragments.settings.SettingsViewModel;

public abstract class ActivitySettingsDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final Button btnSettings;

    @NonNull
    public final ImageView imageAudio;

    @NonNull
    public final ImageView imageVideo;

    @NonNull
    public final ConstraintLayout layAudio;

    @NonNull
    public final ConstraintLayout layVideo;

    @NonNull
    public final RadioButton rbFifth;

    @NonNull
    public final RadioButton rbFirst;

    @NonNull
    public final RadioButton rbForth;

    @NonNull
    public final RadioButton rbSecond;

    @NonNull
    public final RadioButton rbSixth;

    @NonNull
    public final RadioButton rbThird;

    @NonNull
    public final ConstraintLayout rgOne;

    @NonNull
    public final ConstraintLayout rgTwo;

    @NonNull
    public final SwitchCompat swRecMic;

    @NonNull
    public final TextView tvRecMic;

    @NonNull
    public final TextView tvResolution;

    @NonNull
    public final View viewHeader;

    /**
     * Stays null until a subclass's setObserver stores a value; getObserver returns it as is.
     */
    @Bindable
    protected SettingsViewModel.Observer mObserver;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored
     * unchanged in its final field.
     */
    protected ActivitySettingsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnClose, Button btnSettings, ImageView imageAudio, ImageView imageVideo,
        ConstraintLayout layAudio, ConstraintLayout layVideo, RadioButton rbFifth,
        RadioButton rbFirst, RadioButton rbForth, RadioButton rbSecond, RadioButton rbSixth,
        RadioButton rbThird, ConstraintLayout rgOne, ConstraintLayout rgTwo, SwitchCompat swRecMic,
        TextView tvRecMic, TextView tvResolution, View viewHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSettings = btnSettings;
        this.imageAudio = imageAudio;
        this.imageVideo = imageVideo;
        this.layAudio = layAudio;
        this.layVideo = layVideo;
        this.rbFifth = rbFifth;
        this.rbFirst = rbFirst;
        this.rbForth = rbForth;
        this.rbSecond = rbSecond;
        this.rbSixth = rbSixth;
        this.rbThird = rbThird;
        this.rgOne = rgOne;
        this.rgTwo = rgTwo;
        this.swRecMic = swRecMic;
        this.tvRecMic = tvRecMic;
        this.tvResolution = tvResolution;
        this.viewHeader = viewHeader;
    }

    public abstract void setObserver(@Nullable SettingsViewModel.Observer observer);

    @Nullable
    public SettingsViewModel.Observer getObserver() {
        return mObserver;
    }

    /**
     * Creates the views with no parent and without attaching them, using the default component.
     */
    @NonNull
    public static ActivitySettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the layout params, and attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static ActivitySettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so these factories always inflate activity_settings_dialog.
        return ViewDataBinding.<ActivitySettingsDialogBinding>inflateInternal(inflater, R.layout.activity_settings_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsDialogBinding>inflateInternal(inflater, R.layout.activity_settings_dialog, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_settings_dialog. The cast below assumes the
     * binding found for the view belongs to this layout.
     */
    public static ActivitySettingsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingsDialogBinding)bind(component, view, R.layout.activity_settings_dialog);
    }
}
