// Stand-in for BackgroundLibrary (com.noober.background, not served here): inject(context) puts a
// LayoutInflater factory on the activity that builds a GradientDrawable background (BlBackground) for
// any view whose layout tag carries bl_* attributes.
// Views are created by the AppCompat delegate when the context is an AppCompatActivity, so AppCompat
// widgets are kept; views without bl_* attributes are left to the normal inflation.
package com.noober.background;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.noober.background.standin.BlBackground;

public final class BackgroundLibrary {

    private BackgroundLibrary() {
    }

    public static LayoutInflater inject(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater.getFactory2() == null && inflater.getFactory() == null) {
            inflater.setFactory2(new Factory(context, inflater));
        }
        return inflater;
    }

    private static final class Factory implements LayoutInflater.Factory2 {
        private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
        private final Context host;
        private final LayoutInflater inflater;

        Factory(Context host, LayoutInflater inflater) {
            this.host = host;
            this.inflater = inflater;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            View view = null;
            if (host instanceof AppCompatActivity) {
                view = ((AppCompatActivity) host).getDelegate().createView(parent, name, context, attrs);
            }
            Drawable background = BlBackground.from(context, attrs);
            if (view == null && background != null) {
                view = create(name, context, attrs);
            }
            if (view != null && background != null) {
                view.setBackground(background);
            }
            return view;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }

        private View create(String name, Context context, AttributeSet attrs) {
            try {
                if (name.indexOf('.') >= 0) {
                    return inflater.createView(context, name, null, attrs);
                }
                for (String prefix : PREFIXES) {
                    try {
                        return inflater.createView(context, name, prefix, attrs);
                    } catch (ClassNotFoundException ignored) {
                        // try the next package
                    }
                }
            } catch (ClassNotFoundException | InflateException e) {
                return null;
            }
            return null;
        }
    }
}
