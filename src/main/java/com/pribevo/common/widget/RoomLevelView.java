/*
 * Compound view that inflates the public_level_layout resource into itself and keeps references to
 * its level text and icon.
 */
package com.pribevo.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pribevo.commonsdk.R;

public class RoomLevelView extends RelativeLayout {

    private TextView levelText;
    private ImageView levelIcon;

    private void initView() {
        // The layout is attached to this RelativeLayout as its parent, so its children become this
        // view's children and the lookups below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.public_level_layout, this);
        levelText = findViewById(R.id.tv_level);
        levelIcon = findViewById(R.id.iv_level);
    }

    public RoomLevelView(Context context) {
        super(context);
        initView();
    }

    public RoomLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RoomLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
