/*
 * Holds typed references to the views of the main fragment layout, plus the MainViewModel variable
 * that layout displays. It also offers static factories that inflate or bind that layout. The
 * constructor receives every view already resolved and stores it in a public final field. A
 * subclass implements setViewModel and decides how the model's data reaches those views. The
 * overloads without a component delegate to the ones that take DataBindingUtil's default
 * component, so every factory path ends in inflateInternal or bind with the fragment_main layout
 * id.
 */
package studio.mp3.srstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import studio.mp3.srstudio.ui.common.NoSwipePager;
import studio.mp3.srstudio.ui.fragments.main.MainViewModel;

/**
 * Instances come from inflate or bind, because the constructor is protected and setViewModel has
 * no body here.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPro;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ConstraintLayout layFreeRecords;

    @NonNull
    public final ConstraintLayout layFreeSpace;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TabLayout tlNavigation;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvFreeSpaceText;

    @NonNull
    public final TextView tvFreeSpaceValue;

    @NonNull
    public final TextView tvTimeFormatValue;

    @NonNull
    public final TextView tvTimeText;

    @NonNull
    public final NoSwipePager viewPager;

    @Bindable
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass will track.
     * The view arguments must arrive in this order, because several neighbours share a type and a
     * swap would still compile.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnPro, ImageView imageView3, ImageView imageView4, ConstraintLayout layFreeRecords,
        ConstraintLayout layFreeSpace, TextView textView3, TabLayout tlNavigation,
        ConstraintLayout toolbar, TextView tvFreeSpaceText, TextView tvFreeSpaceValue,
        TextView tvTimeFormatValue, TextView tvTimeText, NoSwipePager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPro = btnPro;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.layFreeRecords = layFreeRecords;
        this.layFreeSpace = layFreeSpace;
        this.textView3 = textView3;
        this.tlNavigation = tlNavigation;
        this.toolbar = toolbar;
        this.tvFreeSpaceText = tvFreeSpaceText;
        this.tvFreeSpaceValue = tvFreeSpaceValue;
        this.tvTimeFormatValue = tvTimeFormatValue;
        this.tvTimeText = tvTimeText;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the model and schedule a rebind. A null model leaves the views without
     * data on the next binding pass.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, but the caller chooses the binding component passed to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, studio.mp3.srstudio.R.layout.fragment_main, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets layout parameters only when it is later added
     * to a container.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, studio.mp3.srstudio.R.layout.fragment_main, null, false, component);
    }

    /**
     * The view must already hold the fragment_main layout, because the overload below casts the
     * result to this type.
     */
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMainBinding)bind(component, view, studio.mp3.srstudio.R.layout.fragment_main);
    }
}
