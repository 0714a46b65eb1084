/*
 * Builds the horizontal strip at the start of a TextInputLayout, holding an optional icon button
 * followed by an optional prefix text, both set up from styled attributes. The constructor reads
 * the attributes and stores the tint before setting any drawable, then adds the icon and the
 * prefix as children. setStartIconDrawable shows or hides the icon through setStartIconVisible.
 * That method acts only on a real change and then recomputes the prefix padding and the
 * visibility. updateVisibility hides the whole strip when neither child is shown and then calls
 * the layout's s(). onMeasure reapplies the prefix padding after each measure.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.daltatix.R;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class StartIconContainer extends LinearLayout
{
    /**
     * Null when there is no prefix; the constructor stores only non-empty text here.
     */
    public CharSequence prefixText;
    public final TextInputLayout textInputLayout;
    public final AppCompatTextView prefixTextView;
    public final CheckableImageButton startIconView;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public View.OnLongClickListener startIconLongClickListener;
    public ImageView.ScaleType startIconScaleType;
    public int startIconSize;
    /**
     * Hides the prefix even when prefixText is set; updateVisibility reads it.
     */
    public boolean prefixHidden;
    
    public StartIconContainer(final TextInputLayout textInputLayout, final AttrsHolder attrsHolder) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // The strip starts GONE; the updateVisibility call near the end of the constructor decides
        // its real state.
        this.setVisibility(8);
        this.setOrientation(0);
        // Width wraps content, height matches the parent, and gravity is START within the
        // FrameLayout parent.
        this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated without attaching; the addView calls at the end put the icon before the prefix
        // in the horizontal order.
        this.startIconView = (CheckableImageButton)LayoutInflater.from(this.getContext()).inflate(R.layout.design_text_input_start_icon, (ViewGroup)this, false);
        this.prefixTextView = new AppCompatTextView(this.getContext(), null);
        // When w4a.B is true for the context, the icon's end margin is set to 0.
        if (w4a.B(this.getContext())) {
            ((ViewGroup.MarginLayoutParams)this.startIconView.getLayoutParams()).setMarginEnd(0);
        }

        // The long-click field is still null at this point, so both updateClickable calls get null
        // and the icon starts with no click handlers.
        final View.OnLongClickListener startIconLongClickListener = this.startIconLongClickListener;
        this.startIconView.setOnClickListener((View.OnClickListener)null);
        IconUtils.updateClickable(this.startIconView, startIconLongClickListener);
        this.startIconLongClickListener = (View.OnLongClickListener)null;
        this.startIconView.setOnLongClickListener((View.OnLongClickListener)null);
        IconUtils.updateClickable(this.startIconView, (View.OnLongClickListener)null);
        final TypedArray attributes = (TypedArray) attrsHolder.attributes;
        // The tint list and mode are stored before setStartIconDrawable runs, because that method
        // applies these fields to the new drawable.
        if (attributes.hasValue(70)) {
            this.startIconTintList = w4a.x(this.getContext(), attrsHolder, 70);
        }
        if (attributes.hasValue(71)) {
            this.startIconTintMode = j01.C(attributes.getInt(71, -1), (PorterDuff.Mode)null);
        }
        // The content description and the checkable flag are only read when the drawable attribute
        // is present; checkable defaults to true.
        if (attributes.hasValue(67)) {
            this.setStartIconDrawable(attrsHolder.getDrawable(67));
            if (attributes.hasValue(66)) {
                final CharSequence text = attributes.getText(66);
                // This compares references, so the setter is skipped only when the very same
                // CharSequence object is already set.
                if (this.startIconView.getContentDescription() != text) {
                    this.startIconView.setContentDescription(text);
                }
            }
            this.startIconView.setCheckable(attributes.getBoolean(65, true));
        }
        // The default is the material minimum touch target size. For a negative size, ax.h is
        // called; if it returns, throw null raises NullPointerException, so construction stops
        // either way.
        int startIconSize = attributes.getDimensionPixelSize(68, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (startIconSize < 0) {
            ax.h("startIconSize cannot be less than 0");
            throw null;
        }
        // The field starts at 0, so a size of 0 leaves the icon's minimum width and height
        // untouched, while any positive size sets both.
        if (startIconSize != this.startIconSize) {
            this.startIconSize = startIconSize;
            this.startIconView.setMinimumWidth(startIconSize);
            this.startIconView.setMinimumHeight(startIconSize);
        }
        if (attributes.hasValue(69)) {
            ImageView.ScaleType scaleType = IconUtils.convertScaleType(attributes.getInt(69, -1));
            this.startIconScaleType = scaleType;
            this.startIconView.setScaleType(scaleType);
        }
        this.prefixTextView.setVisibility(8);
        this.prefixTextView.setId(R.id.textinput_prefix_text);
        this.prefixTextView.setLayoutParams((ViewGroup.LayoutParams)new LinearLayout.LayoutParams(-2, -2));
        // A polite live region lets accessibility services announce changes to the prefix text.
        this.prefixTextView.setAccessibilityLiveRegion(1);
        // When the attribute is missing, resource id 0 is passed.
        this.prefixTextView.setTextAppearance(attributes.getResourceId(61, 0));
        if (attributes.hasValue(62)) {
            this.prefixTextView.setTextColor(attrsHolder.getColorStateList(62));
        }
        CharSequence prefix = attributes.getText(60);
        // An empty or null prefix is stored as null, which keeps it hidden in updateVisibility.
        // The view still receives the raw text.
        this.prefixText = TextUtils.isEmpty(prefix) ? (CharSequence)null : prefix;
        this.prefixTextView.setText(prefix);
        // This runs before either child is added, and it already calls textInputLayout.s() at that
        // point.
        this.updateVisibility();
        this.addView((View)this.startIconView);
        this.addView((View)this.prefixTextView);
    }

    /**
     * The width is the strip's start padding, plus the icon's measured width and end margin when
     * the icon is VISIBLE, plus the prefix view's start padding. For example, padding 4, icon 48
     * and margin 0 give 52. It relies on measured widths, so it is only accurate after a measure
     * pass.
     */
    public final int getTotalStartWidth() {
        int iconWidth = 0;
        View iconView = (View)this.startIconView;
        if (iconView.getVisibility() == 0) {
            int measuredWidth = iconView.getMeasuredWidth();
            MarginLayoutParams layoutParams = (MarginLayoutParams)iconView.getLayoutParams();
            iconWidth = measuredWidth + layoutParams.getMarginEnd();
        }

        int totalWidth = this.getPaddingStart() + iconWidth + this.prefixTextView.getPaddingStart();
        return totalWidth;
    }

    /**
     * A non-null drawable is tinted, shown, and then has its drawable state refreshed with the
     * current tint list. Null hides the icon, clears both click listeners and updates
     * clickability, and removes any content description.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton iconView = this.startIconView;
        iconView.setImageDrawable(drawable);
        if (drawable != null) {
            ColorStateList tintList = this.startIconTintList;
            PorterDuff.Mode tintMode = this.startIconTintMode;
            TextInputLayout layout = this.textInputLayout;
            IconUtils.applyIconTint(layout, iconView, tintList, tintMode);
            this.setStartIconVisible(true);
            IconUtils.refreshIconDrawableState(layout, iconView, this.startIconTintList);
        } else {
            this.setStartIconVisible(false);
            View.OnLongClickListener longClickListener = this.startIconLongClickListener;
            iconView.setOnClickListener((View.OnClickListener)null);
            IconUtils.updateClickable(iconView, longClickListener);
            this.startIconLongClickListener = (View.OnLongClickListener)null;
            iconView.setOnLongClickListener((View.OnLongClickListener)null);
            IconUtils.updateClickable(iconView, (View.OnLongClickListener)null);
            if (iconView.getContentDescription() != null) {
                iconView.setContentDescription((CharSequence)null);
            }
        }
    }

    /**
     * This does nothing when the state already matches. INVISIBLE counts as not visible, so asking
     * for true while INVISIBLE switches to VISIBLE and runs the padding and visibility updates.
     */
    public final void setStartIconVisible(boolean visible) {
        View iconView = (View)this.startIconView;
        int visibility = iconView.getVisibility();
        if ((visibility == 0) != visible) {
            iconView.setVisibility(visible ? 0 : 8);
            this.updatePrefixPadding();
            this.updateVisibility();
        }
    }

    /**
     * Returns early while the layout has no EditText. With the icon VISIBLE, the prefix gets start
     * padding 0; otherwise it copies the EditText's start padding. Top and bottom padding follow
     * the EditText's compound paddings, and the end padding is the prefix-to-text dimension.
     */
    public final void updatePrefixPadding() {
        EditText editText = this.textInputLayout.e;
        if (editText == null) {
            return;
        }

        int startPadding;
        if (this.startIconView.getVisibility() == 0) {
            startPadding = 0;
        } else {
            startPadding = editText.getPaddingStart();
        }

        final int compoundPaddingTop = editText.getCompoundPaddingTop();
        final int dimensionPixelSize = this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        final int compoundPaddingBottom = editText.getCompoundPaddingBottom();
        this.prefixTextView.setPaddingRelative(startPadding, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
    }

    /**
     * The prefix shows only when prefixText is non-null and prefixHidden is false. The strip is
     * VISIBLE when the icon or the prefix is visible, and GONE otherwise. For example, with no
     * icon and the prefix hidden, the whole strip is GONE.
     */
    public final void updateVisibility() {
        int prefixVisibility;
        if (this.prefixText != null && !this.prefixHidden) {
            prefixVisibility = 0;
        } else {
            prefixVisibility = 8;
        }

        this.setVisibility(this.startIconView.getVisibility() == 0 || prefixVisibility == 0 ? 0 : 8);
        this.prefixTextView.setVisibility(prefixVisibility);
        this.textInputLayout.s();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is recomputed after every measure so the prefix follows the EditText's current
        // paddings.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.updatePrefixPadding();
    }
}
