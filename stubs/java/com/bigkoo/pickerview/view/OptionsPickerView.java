// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): a one-column
// option picker (a NumberPicker showing the items' toString(), the centre row in textColorCenter and
// the others in textColorOut) at the bottom of either a Dialog or,
// after setDecorView, a dimmed overlay added to that view group. Without a custom layout it has a
// Cancel / title / Confirm bar, and Confirm hands the picked index to the OnOptionsSelectListener. A
// custom layout (setLayoutRes) gets the wheel in its optionspicker view group and is passed to the
// CustomListener. Scrolling reports to the change listener; any close (confirm, cancel, outside tap
// when cancelable, dismiss()) reports once to the OnDismissListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private static final int OVERLAY_DIM = 0x60000000;

    private final OptionsPickerBuilder options;
    private final FrameLayout root;
    private final NumberPicker wheel;
    private final Dialog dialog;
    private final List<T> items = new ArrayList<>();
    private int selected;
    private boolean dismissReported;
    private OnDismissListener onDismissListener;

    /**
     * The builder's dividerColor, lineSpacingMultiplier and centerLabel are never read here, so
     * the wheel keeps NumberPicker's own divider and row spacing, whereas the library's wheel
     * draws with them.
     */
    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.options = builder;
        Context context = builder.context;

        root = new FrameLayout(context);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(builder.bgColor);
        container.setClickable(true);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setTextColor(builder.textColorOut); // the rows above and below the centre
        for (int i = 0; i < wheel.getChildCount(); i++) {
            if (wheel.getChildAt(i) instanceof TextView) { // the centre row (the picker's input text)
                ((TextView) wheel.getChildAt(i)).setTextColor(builder.textColorCenter);
            }
        }
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSizeSp,
                context.getResources().getDisplayMetrics()));
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selected = newVal;
            if (options.changeListener != null) {
                options.changeListener.onOptionsSelectChanged(newVal, 0, 0);
            }
        });
        setWheelItems();

        ViewGroup wheelHost = container;
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, container, false);
            container.addView(custom);
            View host = custom.findViewById(R.id.optionspicker);
            if (host instanceof ViewGroup) {
                wheelHost = (ViewGroup) host;
            }
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        } else {
            container.addView(defaultBar(context, builder));
        }
        wheelHost.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        root.setOnClickListener(v -> {
            if (options.outSideCancelable) {
                dismiss();
            }
        });

        if (builder.decorView != null) {
            dialog = null;
            root.setBackgroundColor(OVERLAY_DIM);
        } else {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
            dialog.setOnDismissListener(d -> reportDismiss());
            Window w = dialog.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                w.setGravity(Gravity.BOTTOM);
                w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /** The items of the column, shown by their toString(). The selection stays inside the new list. */
    public void setPicker(List<T> optionsItems) {
        items.clear();
        if (optionsItems != null) {
            items.addAll(optionsItems);
        }
        setWheelItems();
    }

    public void setSelectOptions(int option1) {
        // Before setPicker the list is empty, so clamp gives 0 (index 3 becomes max(0, min(3, -1))
        // = 0) and setPicker then keeps 0; the library instead stores the index and applies it
        // once the items are set.
        selected = clamp(option1);
        wheel.setValue(selected);
    }

    public OptionsPickerView<T> setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public void show() {
        dismissReported = false;
        if (dialog != null) {
            dialog.show();
        } else if (root.getParent() == null) {
            options.decorView.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
            reportDismiss();
        }
    }

    private void reportDismiss() {
        if (!dismissReported) {
            dismissReported = true;
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        }
    }

    private void setWheelItems() {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        // the shown values must never be shorter than the range, so clear them before narrowing
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        selected = clamp(selected);
        wheel.setValue(selected);
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    private View defaultBar(Context context, OptionsPickerBuilder builder) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(context, android.R.string.cancel);
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSizeSp);
        title.setTextColor(builder.textColorCenter);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(context, android.R.string.ok);
        submit.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (options.listener != null && !items.isEmpty()) {
                options.listener.onOptionsSelect(selected, 0, 0, v);
            }
            dismiss();
        });
        return bar;
    }

    private static TextView button(Context context, int textRes) {
        TextView t = new TextView(context);
        t.setText(textRes);
        t.setTextColor(0xFF057DFF);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }
}
