/*
 * Keeps an optional tint list and tint mode for one view. It applies them either to a compound
 * button's button drawable or to a checked text view's check-mark drawable. It can also set up a
 * compound button's drawable and tint from XML attributes. The two has-flags, not the nullness of
 * the stored values, decide what gets applied, so a null tint can be applied on purpose. Both
 * apply methods follow the same order: mutate the drawable, tint it, copy the view's drawable
 * state into it if it is stateful, then hand it back to the view.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonTintHelper
{
    public final Object view;
    public boolean initialized;
    public Object tintList;
    public boolean hasTintList;
    public Object tintMode;
    public boolean hasTintMode;

    /**
     * Stores every value as given and is the only constructor that sets initialized to true.
     */
    public CompoundButtonTintHelper(final LocalKey view, final Object tintMode, final boolean hasTintList, final ValueMutationPolicy tintList, final boolean hasTintMode) {
        this.view = view;
        this.hasTintList = hasTintList;
        this.tintList = tintList;
        this.hasTintMode = hasTintMode;
        this.tintMode = tintMode;
        this.initialized = true;
    }

    /**
     * Starts with no tint and both flags false, so both apply methods do nothing until a flag is
     * set.
     */
    public CompoundButtonTintHelper(final TextView textView) {
        this.tintList = null;
        this.tintMode = null;
        this.hasTintList = false;
        this.hasTintMode = false;
        this.view = textView;
    }

    /**
     * The cast throws ClassCastException unless the wrapped view is a CompoundButton. The method
     * returns without change when there is no button drawable or when neither flag is set.
     */
    public void applyButtonTint() {
        final CompoundButton compoundButton = (CompoundButton)this.view;
        final Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null && (this.hasTintList || this.hasTintMode)) {
            // Tints the result of mutate() so that drawables sharing the same constant state keep
            // their own tint.
            final Drawable mutate = buttonDrawable.mutate();
            if (this.hasTintList) {
                mutate.setTintList((ColorStateList)this.tintList);
            }
            if (this.hasTintMode) {
                mutate.setTintMode((PorterDuff.Mode)this.tintMode);
            }
            // Pushes the button's current drawable state into a stateful drawable, so the tint
            // list resolves to the colour for that state at once.
            if (mutate.isStateful()) {
                mutate.setState(compoundButton.getDrawableState());
            }
            // Setting the mutated drawable back makes the button use and redraw the tinted copy.
            compoundButton.setButtonDrawable(mutate);
        }
    }

    /**
     * Runs the same steps as applyButtonTint on the check-mark drawable. The wrapped view must be
     * a TintableCheckedTextView, or the cast throws.
     */
    public void applyCheckMarkTint() {
        final TintableCheckedTextView checkedTextView = (TintableCheckedTextView)this.view;
        final Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable != null && (this.hasTintList || this.hasTintMode)) {
            final Drawable mutate = checkMarkDrawable.mutate();
            if (this.hasTintList) {
                mutate.setTintList((ColorStateList)this.tintList);
            }
            if (this.hasTintMode) {
                mutate.setTintMode((PorterDuff.Mode)this.tintMode);
            }
            if (mutate.isStateful()) {
                mutate.setState(checkedTextView.getDrawableState());
            }
            checkedTextView.setCheckMarkDrawable(mutate);
        }
    }

    /**
     * Returns null whenever hasTintList is true, whatever is stored. Otherwise it returns tintMode
     * when that is non-null. With neither, it reports an error and calls throwUnreachable, so the
     * last return is reached only if that call returns normally.
     */
    public Object getProvidedValue() {
        if (this.hasTintList) {
            return null;
        }
        final Object tintMode = this.tintMode;
        if (tintMode != null) {
            return tintMode;
        }
        ComposeKeys.reportError("Unexpected form of a provided value");
        CrashReporter.throwUnreachable();
        return null;
    }

    /**
     * The int n goes unchanged to both obtain and saveAttributeData. Index 1 of the styleable
     * array holds the preferred drawable, 0 the fallback, 2 the tint list and 3 the tint mode.
     */
    public void initFromAttributes(final AttributeSet set, final int n) {
        final CompoundButton compoundButton = (CompoundButton)this.view;
        final Context context = compoundButton.getContext();
        final int[] attrs = StyleableAttrs.compoundButton;
        final TintedAttributeArray attributes = TintedAttributeArray.obtain(context, set, attrs, n);
        final TypedArray typedArray = (TypedArray)attributes.typedArray;
        // Saves the attribute data for the button before any value is read from the typed array.
        ViewAttributes.saveAttributeData(compoundButton, compoundButton.getContext(), attrs, set, (TypedArray)attributes.typedArray, n);
        try {
            // Falls back to the second drawable attribute when the first is missing or cannot be loaded.
            drawableLoaded: {
                if (typedArray.hasValue(1)) {
                    final int resourceId = typedArray.getResourceId(1, 0);
                    if (resourceId != 0) {
                        // Only a NotFoundException from loading index 1 is swallowed, leading to
                        // the index-0 attempt. A failure while loading index 0 is not caught and
                        // leaves the method after recycling.
                        try {
                            compoundButton.setButtonDrawable(MiscHelpers.loadDrawable(compoundButton.getContext(), resourceId));
                            break drawableLoaded;
                        }
                        catch (Resources.NotFoundException ex) {}
                    }
                }
                if (typedArray.hasValue(0)) {
                    final int resourceId = typedArray.getResourceId(0, 0);
                    if (resourceId != 0) {
                        compoundButton.setButtonDrawable(MiscHelpers.loadDrawable(compoundButton.getContext(), resourceId));
                    }
                }
            }
            // The tint list is read through the wrapper's getColorStateList rather than straight
            // from the TypedArray.
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(attributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // The mode int is read with -1 as its default, and null is passed as the fallback
                // to parseTintMode.
                compoundButton.setButtonTintMode(TintModes.parseTintMode(typedArray.getInt(3, -1), null));
            }
        }
        finally {
            // Recycling in finally releases the typed array even when loading a drawable throws.
            attributes.recycle();
        }
    }
}
