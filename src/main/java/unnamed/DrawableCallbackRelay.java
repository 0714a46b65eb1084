/*
 * Implements Drawable.Callback in two modes chosen by kind. With kind 0, each callback is
 * forwarded to a ForwardingDrawable's own invalidate and schedule methods. With any other kind,
 * invalidation bumps a counter in a DrawableHolder and refreshes its stored size, while scheduling
 * goes through the handler held by MainThreadHandler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallbackRelay implements Drawable.Callback {

    public final int kind;
    public final Object target;

    public DrawableCallbackRelay(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        switch (this.kind) {
            case 0:
                ((ForwardingDrawable) target).invalidateSelf();
                break;
            default:
                // getClass() here serves only to throw NullPointerException if the drawable is
                // null.
                drawable.getClass();
                DrawableHolder holder = (DrawableHolder) target;
                // Incrementing the tick changes the state value on every invalidation, so readers
                // of invalidateTick see each one even when the size stays the same.
                holder.invalidateTick.setValue(((Number) holder.invalidateTick.getValue()).intValue() + 1);
                Drawable current = holder.drawable;
                // Reads the shared handler holder; the value itself is unused.
                Object handlerHolder = MainThreadHandler.lazyHandler;
                long size;
                // A negative intrinsic width or height means the drawable has no intrinsic size,
                // so the fixed constant is stored instead of a packed size.
                if (current.getIntrinsicWidth() >= 0 && current.getIntrinsicHeight() >= 0) {
                    size = SizeUtils.packSize(current.getIntrinsicWidth(), current.getIntrinsicHeight());
                } else {
                    size = 9205357640488583168L;
                }

                holder.drawableSize.setValue(new SizeValue(size));
                break;
        }

    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (this.kind) {
            case 0:
                ((ForwardingDrawable) target).scheduleSelf(runnable, when);
                break;
            default:
                drawable.getClass();
                runnable.getClass();
                Handler handler = (Handler) MainThreadHandler.lazyHandler.getValue();
                // Drawable's scheduling time uses the same uptime clock that Handler.postAtTime
                // expects, so it is passed through unchanged.
                handler.postAtTime(runnable, when);
                break;
        }

    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ForwardingDrawable) target).unscheduleSelf(runnable);
                break;
            default:
                drawable.getClass();
                runnable.getClass();
                Handler handler = (Handler) MainThreadHandler.lazyHandler.getValue();
                // This removes every pending post of this runnable on the handler, whichever
                // drawable scheduled it.
                handler.removeCallbacks(runnable);
                break;
        }

    }
}
