/*
 * Exposes the twelve views of the dialog_rateus layout as final fields, plus one bindable variable
 * of type RateUsViewModel. Views are assigned once in the constructor from the arguments given.
 * setViewModel is abstract, and getViewModel returns mViewModel as it stands, which may be null.
 * The static inflate and bind methods create or attach the binding for this layout, and the
 * overloads without a component forward with DataBindingUtil.getDefaultComponent().
 */
package studio.mp3.srstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import studio.mp3.srstudio.R;
import studio.mp3.srstudio.ui.dialogs.reateus.RateUsViewModel;

public abstract class DialogRateusBinding extends ViewDataBinding {

    // views
    @NonNull public final android.widget.Button btnCancel;
    @NonNull public final android.widget.ImageView imageView9;
    @NonNull public final android.widget.ImageButton imgClose;
    @NonNull public final android.widget.ImageView imgLogo;
    @NonNull public final android.widget.ImageView imgStar1;
    @NonNull public final android.widget.ImageView imgStar2;
    @NonNull public final android.widget.ImageView imgStar3;
    @NonNull public final android.widget.ImageView imgStar4;
    @NonNull public final android.widget.ImageView imgStar5;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layRoot;
    @NonNull public final android.widget.LinearLayout linearLayout;
    @NonNull public final android.widget.TextView textMessage;
    // variables
    @Bindable protected RateUsViewModel mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding, and each view argument is stored unchanged in the
     * field of the same name.
     */
    protected DialogRateusBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button btnCancel
        , android.widget.ImageView imageView9
        , android.widget.ImageButton imgClose
        , android.widget.ImageView imgLogo
        , android.widget.ImageView imgStar1
        , android.widget.ImageView imgStar2
        , android.widget.ImageView imgStar3
        , android.widget.ImageView imgStar4
        , android.widget.ImageView imgStar5
        , androidx.constraintlayout.widget.ConstraintLayout layRoot
        , android.widget.LinearLayout linearLayout
        , android.widget.TextView textMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.imageView9 = imageView9;
        this.imgClose = imgClose;
        this.imgLogo = imgLogo;
        this.imgStar1 = imgStar1;
        this.imgStar2 = imgStar2;
        this.imgStar3 = imgStar3;
        this.imgStar4 = imgStar4;
        this.imgStar5 = imgStar5;
        this.layRoot = layRoot;
        this.linearLayout = linearLayout;
        this.textMessage = textMessage;
    }
    public abstract void setViewModel(@Nullable RateUsViewModel viewModel);
    /**
     * Reads the protected field directly; no refresh is triggered.
     */
    @Nullable
    public RateUsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take the component as a plain Object and pass it with the
        // dialog_rateus layout id to inflateInternal.
        return ViewDataBinding.<DialogRateusBinding>inflateInternal(inflater, R.layout.dialog_rateus, root, attachToRoot, bindingComponent);
    }
    public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false mean the view is returned detached.
        return ViewDataBinding.<DialogRateusBinding>inflateInternal(inflater, R.layout.dialog_rateus, null, false, bindingComponent);
    }
    /**
     * The view must already be inflated from dialog_rateus; the lookup result is cast to this
     * type.
     */
    public static DialogRateusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRateusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogRateusBinding)bind(bindingComponent, view, R.layout.dialog_rateus);
    }
}
