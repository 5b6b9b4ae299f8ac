/*
 * Holds typed references to the video list layout's empty-state container and its RecyclerView,
 * plus the VideoListViewModel variable. It offers static factories that inflate or bind the
 * fragment_video_list layout, and the overloads without a component delegate to the default
 * component. A subclass implements setViewModel and decides which of the two views the model
 * drives.
 */
package studio.mp3.srstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import studio.mp3.srstudio.ui.fragments.video_list.VideoListViewModel;

public abstract class FragmentVideoListBinding extends ViewDataBinding {
    /**
     * The container shown when there are no videos to list. Showing or hiding it is up to code
     * that holds this binding.
     */
    @NonNull
    public final LinearLayout layNoVideos;

    @NonNull
    public final RecyclerView rvItems;

    @Bindable
    protected VideoListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass tracks. The
     * two views are stored in the order received.
     */
    protected FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layNoVideos, RecyclerView rvItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layNoVideos = layNoVideos;
        this.rvItems = rvItems;
    }

    public abstract void setViewModel(@Nullable VideoListViewModel viewModel);

    @Nullable
    public VideoListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, studio.mp3.srstudio.R.layout.fragment_video_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, studio.mp3.srstudio.R.layout.fragment_video_list, null, false, component);
    }

    /**
     * The view must already hold the fragment_video_list layout, because the overload below casts
     * the result to this type.
     */
    public static FragmentVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVideoListBinding)bind(component, view, studio.mp3.srstudio.R.layout.fragment_video_list);
    }
}
