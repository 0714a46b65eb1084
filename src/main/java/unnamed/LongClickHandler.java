/*
 * A long-click listener that either calls handle() on a LongPressHandler or passes the long click
 * on to another View, chosen by kind.
 */
package unnamed;

import android.view.View;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.LinkAttachmentView;

public final class LongClickHandler implements View.OnLongClickListener {

    public final int kind;

    public final Object target;

    public LongClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 0 and 1 behave the same. Any other kind casts target to View and calls
        // performLongClick on it, so target must match kind or the cast throws ClassCastException.
        switch (i) {
            case 0:
                ((LongPressHandler) obj).handle();
                break;
            case 1:
                ((LongPressHandler) obj).handle();
                break;
            default:
                int i2 = LinkAttachmentView.b;
                ((View) obj).performLongClick();
                break;
        }
        // Every branch returns true, which tells Android the long click was consumed.
        return true;
    }
}
