/*
 * Exposes eleven views of the music list page and three typed bindable variables. Each variable is
 * held in a protected field that its getter returns and is set through an abstract setter that a
 * subclass implements. Callers inflate the layout, or bind an existing view, through
 * DataBindingUtil and then set the view models and presenter. The views are fixed in the
 * constructor and never reassigned.
 */
package com.pribevo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

/**
 * Base binding for the music list page: the local and online lists, the current-music bar (cover, play/stop, next, exit) and the volume control.
 */
public abstract class RoomFragmentMusicListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout llRandom;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView playlistView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.pribevo.room.widget.RoomVolumeView rvvMusic;
    @NonNull
    public final android.view.View vCurPlay;
    @NonNull
    public final android.view.View vExitMusic;
    @NonNull
    public final android.view.View vMusicVolume;
    @NonNull
    public final android.view.View vNextMusic;
    @NonNull
    public final android.view.View vPlayOrStop;
    /**
     * Unlike the Object-typed variables of the lucky gift rank child binding, these three have
     * concrete types, so calls to their setters are type-checked at compile time.
     */
    @Bindable
    protected com.pribevo.room.ui.vm.MusicViewMode musicViewModel;
    @Bindable
    protected com.pribevo.room.ui.vm.LiveRoomViewModel liveRoomViewModel;
    @Bindable
    protected app.binding.adapters.ListPresenter presenter;

    /**
     * Several parameters share a type (two RecyclerViews and five plain Views), so passing them
     * out of order still compiles; only the argument order decides which field gets which view.
     */
    protected RoomFragmentMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout llRandom
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView playlistView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.pribevo.room.widget.RoomVolumeView rvvMusic
        , android.view.View vCurPlay
        , android.view.View vExitMusic
        , android.view.View vMusicVolume
        , android.view.View vNextMusic
        , android.view.View vPlayOrStop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.llRandom = llRandom;
        this.refreshLayout = refreshLayout;
        this.playlistView = playlistView;
        this.recyclerView = recyclerView;
        this.rvvMusic = rvvMusic;
        this.vCurPlay = vCurPlay;
        this.vExitMusic = vExitMusic;
        this.vMusicVolume = vMusicVolume;
        this.vNextMusic = vNextMusic;
        this.vPlayOrStop = vPlayOrStop;
    }

    /**
     * Abstract so that the subclass can mark which variable changed before it requests a rebind,
     * as setData does in the lucky-times binding.
     */
    public abstract void setMusicViewModel(@Nullable com.pribevo.room.ui.vm.MusicViewMode musicViewModel);

    @Nullable
    public com.pribevo.room.ui.vm.MusicViewMode getMusicViewModel() {
        return musicViewModel;
    }

    public abstract void setLiveRoomViewModel(@Nullable com.pribevo.room.ui.vm.LiveRoomViewModel liveRoomViewModel);

    @Nullable
    public com.pribevo.room.ui.vm.LiveRoomViewModel getLiveRoomViewModel() {
        return liveRoomViewModel;
    }

    public abstract void setPresenter(@Nullable app.binding.adapters.ListPresenter presenter);

    @Nullable
    public app.binding.adapters.ListPresenter getPresenter() {
        return presenter;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only lends its
     * layout parameters.
     */
    @NonNull
    public static RoomFragmentMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_music_list, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_music_list, null, false);
    }

    /**
     * Returns the binding of a view already inflated from room_fragment_music_list; the generic
     * result is cast to this type on return.
     */
    public static RoomFragmentMusicListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
