// Stand-in for MagicIndicator's CommonNavigatorAdapter (vendored by the app, sources missing from the tree):
// supplies a CommonNavigator with its titles and its indicator.
package com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** May return null for no indicator. */
    public abstract IPagerIndicator getIndicator(Context context);

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    /** Makes the navigators using this adapter build their titles again. */
    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
