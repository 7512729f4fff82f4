/*
 * Draws an emoji chat message: the sender text plus an emoji image looked up by id in ConfigCache.
 * setEmojiMsg marks bit 0 and requests a rebind, and executeBindings then picks the picture. A
 * missing message, or an id the cache does not know, clears both the description and the image
 * through clearEmojiImage, so a recycled row never keeps an old emoji.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

import app.binding.keys.BR;

/**
 * Binds room_item_public_msg_emoji. Slot 0 is the root, tagged "layout/room_item_public_msg_emoji_0"; the views the callers read are found
 * by id (sViewsWithIds): the sender's name, then the emoji (its result picture when it has several, else its still one).
 */
public class RoomItemPublicMsgEmojiBindingImpl extends RoomItemPublicMsgEmojiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentText, 1);
        sViewsWithIds.put(R.id.emojiImage, 2);
    }
    // views
    @NonNull
    private final View mboundView0;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomItemPublicMsgEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoomItemPublicMsgEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks full invalidation; executeBindings redraws without testing the bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // No id is accepted; the message is supplied through setEmojiMsg.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setEmojiMsg(@Nullable com.pribevo.room.ui.view.publicmsg.msg.EmojiMsg emojiMsg) {
        this.emojiMsg = emojiMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.pribevo.room.ui.view.publicmsg.msg.EmojiMsg msg = emojiMsg;
        if (msg == null) {
            contentText.setText(null);
            // Both the text and the image are reset, so the row shows nothing from an earlier
            // message.
            clearEmojiImage();
            return;
        }
        contentText.setText(msg.getExhibitedText());
        com.pribevo.common.service.model.config.EmojiConfigBean emoji = com.pribevo.common.utils.ConfigCache.INSTANCE.findEmoji(msg.getEmojiId());
        if (emoji == null) {
            clearEmojiImage();
            return;
        }
        // The config entry's name becomes the image's content description.
        emojiImage.setContentDescription(emoji.getEmojiName());
        java.util.List<String> results = emoji.getEmojiText();
        // random indexes the result list when it is in range. With three results, random 2 shows
        // results.get(2), while -1 or 3 fall back to the static picture.
        String url = msg.getRandom() >= 0 && msg.getRandom() < results.size() ? results.get(msg.getRandom()) : emoji.getEmojiSignStatic();
        com.pribevo.common.utils.image.GlideImageLoader.loadImageWithPlaceholderDefaults(emojiImage.getContext(), url, emojiImage, null);
    }

    private void clearEmojiImage() {
        emojiImage.setContentDescription(null);
        // Goes through the same loader with a null URL, so what appears follows the loader's
        // handling of null.
        com.pribevo.common.utils.image.GlideImageLoader.loadImageWithPlaceholderDefaults(emojiImage.getContext(), null, emojiImage, null);
    }
}
