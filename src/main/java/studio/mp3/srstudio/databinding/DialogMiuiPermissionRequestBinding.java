/*
 * Holds typed references to the six views of the dialog_miui_permission_request layout and offers
 * static ways to obtain them. inflate builds the layout through ViewDataBinding.inflateInternal,
 * while bind attaches to a view already inflated from that layout. The overloads without a
 * component argument forward to the ones that take DataBindingUtil.getDefaultComponent(). The
 * class exposes no variables, so the view fields are its whole surface.
 */
package studio.mp3.srstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import studio.mp3.srstudio.R;

public abstract class DialogMiuiPermissionRequestBinding extends ViewDataBinding {

    // views
    @NonNull public final android.widget.Button btnCancel;
    @NonNull public final android.widget.Button btnContinue;
    @NonNull public final android.widget.CheckBox cbxDoNotShowAgain;
    @NonNull public final android.widget.ImageView imageView10;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layRoot;
    @NonNull public final android.widget.TextView textMessage;

    /**
     * The fields are final and set once here from the views the subclass mapped; localFieldCount
     * is passed straight to ViewDataBinding.
     */
    protected DialogMiuiPermissionRequestBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnContinue
        , android.widget.CheckBox cbxDoNotShowAgain
        , android.widget.ImageView imageView10
        , androidx.constraintlayout.widget.ConstraintLayout layRoot
        , android.widget.TextView textMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.cbxDoNotShowAgain = cbxDoNotShowAgain;
        this.imageView10 = imageView10;
        this.layRoot = layRoot;
        this.textMessage = textMessage;
    }

    /**
     * attachToRoot decides whether the new view is added to root or only uses it for layout
     * parameters.
     */
    public static DialogMiuiPermissionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMiuiPermissionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogMiuiPermissionRequestBinding>inflateInternal(inflater, R.layout.dialog_miui_permission_request, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the returned view is detached.
     */
    public static DialogMiuiPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMiuiPermissionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogMiuiPermissionRequestBinding>inflateInternal(inflater, R.layout.dialog_miui_permission_request, null, false, bindingComponent);
    }
    /**
     * The view must come from dialog_miui_permission_request; the result of the layout-id lookup
     * is cast to this type.
     */
    public static DialogMiuiPermissionRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMiuiPermissionRequestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogMiuiPermissionRequestBinding)bind(bindingComponent, view, R.layout.dialog_miui_permission_request);
    }
}
