package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Holds the result of a list diff and dispatches the resulting updates.
 * <p>
 * Each item status keeps the matching position in the other list shifted left by 4 bits and a
 * flag in the lowest 4 bits: 1 not changed, 2 changed, 4 moved and changed, 8 moved and not
 * changed. A status of 0 means the item has no match yet.
 */
public final class DiffResult {
    /**
     * The Myers' snakes. At this point, we only care about their diagonal sections.
     */
    public final ArrayList<Snake> snakes;

    /**
     * The statuses of the old list items, used to find moved items.
     */
    public final int[] oldItemStatuses;

    /**
     * The statuses of the new list items, used to find moved items.
     */
    public final int[] newItemStatuses;

    /**
     * The callback that was used to calculate this diff.
     */
    public final DiffCallback callback;

    /**
     * The size of the old list.
     */
    public final int oldListSize;

    /**
     * The size of the new list.
     */
    public final int newListSize;

    /**
     * True if we should try to detect moved items, false otherwise.
     */
    public final boolean detectMoves;

    /**
     * @param callback      The callback that was used to calculate the diff
     * @param snakes        The list of Myers' snakes
     * @param oldItemStatuses An int[] that can be re-purposed to keep metadata
     * @param newItemStatuses An int[] that can be re-purposed to keep metadata
     */
    public DiffResult(DiffCallback callback,
               ArrayList<Snake> snakes, int[] oldItemStatuses, int[] newItemStatuses) {
        this.snakes = snakes;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        // The arrays may be reused from another run, so they are zeroed here: status 0 must mean
        // "no match yet" before findMatchingItems runs.
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);
        this.callback = callback;
        oldListSize = callback.getOldListSize();
        newListSize = callback.getNewListSize();
        // Move detection is always on for results built by this constructor.
        detectMoves = true;

        // Edge snakes must exist before matching. The move search walks the gaps before each
        // snake's start, and the end snake at (oldListSize, newListSize) makes the last gap reach
        // the ends of both lists.
        addEdgeSnakes();
        findMatchingItems();
    }

    /**
     * Add snakes to the edges to make it easier to navigate through the list
     */
    private void addEdgeSnakes() {
        Snake first = snakes.isEmpty() ? null : snakes.get(0);

        // A zero-size snake at (0, 0) is added only when the first snake does not already start
        // there.
        if (first == null || first.startX != 0 || first.startY != 0) {
            Snake firstSnake = new Snake(0, 0, 0);
            snakes.add(0, firstSnake);
        }

        // always add a diagonal to the end
        snakes.add(new Snake(oldListSize, newListSize, 0));
    }

    /**
     * Marks the items on the snakes as changed or not changed, then matches each remaining
     * removal with an addition of the same item to detect moves.
     */
    private void findMatchingItems() {
        for (Snake snake : snakes) {
            // traverse the matching items and mark them as modified or not
            for (int i = 0; i < snake.size; i++) {
                int posX = snake.startX + i;
                int posY = snake.startY + i;
                boolean theSame = callback.areContentsTheSame(posX, posY);
                int changeFlag = theSame ? 1 : 2;
                // The partner position goes in the high bits. For example, posY 3 with flag 2
                // gives (3 << 4) | 2 = 50.
                oldItemStatuses[posX] = (posY << 4) | changeFlag;
                newItemStatuses[posY] = (posX << 4) | changeFlag;
            }
        }

        // now all items are tagged as additions or removals, find the moves
        if (detectMoves) {
            // traverse each removal and find which addition it is related to.
            int posX = 0;
            for (Snake snake : snakes) {
                // Walks only old positions in the gaps between snakes, which are the removals.
                for (; posX < snake.startX; posX++) {
                    int statusItem = oldItemStatuses[posX];
                    // Only unmatched removals are searched. A status set by an earlier match is
                    // never overwritten.
                    if (statusItem == 0) {
                        int posY = 0;
                        searchLoop:
                        for (Snake snakeInner : snakes) {
                            // Walks only new positions in the gaps, which are the additions.
                            for (; posY < snakeInner.startY; posY++) {
                                int statusItemY = newItemStatuses[posY];
                                // item should have no status yet and be the same item
                                if (statusItemY == 0 && callback.areItemsTheSame(posX, posY)) {
                                    boolean theSameContent = callback.areContentsTheSame(posX, posY);
                                    int changeFlag = theSameContent ? 8 : 4;

                                    oldItemStatuses[posX] = (posY << 4) | changeFlag;
                                    newItemStatuses[posY] = changeFlag | (posX << 4);
                                    // The first matching addition wins. Its status is now
                                    // non-zero, so it can never pair with another removal.
                                    break searchLoop;
                                }
                            }
                            // Skips the snake's diagonal, whose items are already matched.
                            posY = snakeInner.startY + snakeInner.size;
                        }
                    }
                }
                // Continues after this snake's diagonal.
                posX = snake.startX + snake.size;
            }
        }
    }

    /**
     * Finds and removes the postponed update with the given position and type, then shifts the
     * current positions of the updates queued after it.
     *
     * @param queue    The queue to search for the item.
     * @param posInNew The position of the postponed item in its own list.
     * @param removal  True if we are looking for a removal, false otherwise.
     * @return The matching postponed update, or null if there is none.
     */
    public static PostponedUpdate findMatchingItem(ArrayDeque<PostponedUpdate> queue,
                                                    int posInNew, boolean removal) {
        PostponedUpdate item = null;

        Iterator<PostponedUpdate> it = queue.iterator();
        while (it.hasNext()) {
            PostponedUpdate update = it.next();
            // Both the position and the kind must match. A removal never pairs with a postponed
            // removal.
            if (update.position == posInNew && update.isRemoval == removal) {
                item = update;
                it.remove();
                break;
            }
        }
        // Fix offset for all items that follow.
        while (it.hasNext()) {
            PostponedUpdate update = it.next();
            // Only updates queued after the match are shifted: a removal moves them down by one,
            // an addition moves them up by one. If nothing matched, the iterator is already
            // exhausted and nothing shifts.
            if (removal) {
                update.currentPos--;
            } else {
                update.currentPos++;
            }
        }

        return item;
    }

    /**
     * Dispatches the update events to the given adapter, batching consecutive ones.
     *
     * @param adapter The target of the update events.
     */
    public final void dispatchUpdatesTo(TypedDelegate adapter) {
        final BatchingCallback batchingCallback = new BatchingCallback(adapter);

        // These are add/remove ops that are converted to moves. We track their positions until
        // their respective update operations are processed.
        final ArrayDeque<PostponedUpdate> postponedUpdates = new ArrayDeque<>();
        // Walks from the ends of the lists backwards. An event at a position then cannot shift
        // positions that are still to be processed.
        int posX = oldListSize;
        int posY = newListSize;
        // track up to date current list size for moves
        int listSize = oldListSize;

        for (int snakeIndex = snakes.size() - 1; snakeIndex >= 0; snakeIndex--) {
            final Snake snake = snakes.get(snakeIndex);
            final int snakeSize = snake.size;
            final int endX = snake.startX + snakeSize;
            final int endY = snake.startY + snakeSize;

            // removals after the snake
            while (posX > endX) {
                posX--;
                int status = oldItemStatuses[posX];
                // 0xc covers flags 4 and 8, so this item is one half of a move.
                if ((status & 0xc) != 0) {
                    int position = status >> 4;
                    PostponedUpdate update = findMatchingItem(postponedUpdates, position, false);
                    if (update != null) {
                        // the matching addition was postponed. Now dispatch both as a move.
                        int updateTo = listSize - update.currentPos - 1;
                        batchingCallback.onMoved(posX, updateTo);
                        if ((status & 4) != 0) {
                            batchingCallback.onChanged(updateTo, 1,
                                    callback.getChangePayload(posX, position));
                        }
                    } else {
                        postponedUpdates.add(
                                new PostponedUpdate(posX, listSize - posX - 1, true));
                    }
                } else {
                    // single removal, merged into the pending removal event (type 2) if adjacent
                    if (batchingCallback.lastEventType == 2
                            && batchingCallback.lastEventPosition >= posX
                            && batchingCallback.lastEventPosition <= posX + 1) {
                        batchingCallback.lastEventCount++;
                        batchingCallback.lastEventPosition = posX;
                    } else {
                        batchingCallback.dispatchLastEvent();
                        batchingCallback.lastEventPosition = posX;
                        batchingCallback.lastEventCount = 1;
                        batchingCallback.lastEventType = 2;
                    }
                    // Only plain removals shrink the list. Moves leave listSize unchanged.
                    listSize--;
                }
            }

            // additions after the snake
            while (posY > endY) {
                posY--;
                int status = newItemStatuses[posY];
                if ((status & 0xc) != 0) {
                    int position = status >> 4;
                    PostponedUpdate update = findMatchingItem(postponedUpdates, position, true);
                    if (update == null) {
                        postponedUpdates.add(
                                new PostponedUpdate(posY, listSize - posX, false));
                    } else {
                        // the matching removal was postponed. Now dispatch both as a move.
                        int updatedFrom = listSize - update.currentPos - 1;
                        // The moved item lands at posX, where the matching addition sits.
                        batchingCallback.onMoved(updatedFrom, posX);
                        if ((status & 4) != 0) {
                            batchingCallback.onChanged(posX, 1,
                                    callback.getChangePayload(position, posY));
                        }
                    }
                } else {
                    // single insertion, merged into the pending insertion event (type 1) if adjacent
                    if (batchingCallback.lastEventType == 1
                            && posX >= batchingCallback.lastEventPosition
                            && posX <= batchingCallback.lastEventPosition + batchingCallback.lastEventCount) {
                        batchingCallback.lastEventCount++;
                        batchingCallback.lastEventPosition = Math.min(posX, batchingCallback.lastEventPosition);
                    } else {
                        batchingCallback.dispatchLastEvent();
                        batchingCallback.lastEventPosition = posX;
                        batchingCallback.lastEventCount = 1;
                        batchingCallback.lastEventType = 1;
                    }
                    // Only plain insertions grow the list.
                    listSize++;
                }
            }

            // Among snake items, only flag 2 (matched but changed) produces a change event. Flag 1
            // items produce nothing.
            for (int i = 0; i < snakeSize; i++) {
                if ((oldItemStatuses[snake.startX + i] & 0xf) == 2) {
                    batchingCallback.onChanged(snake.startX + i, 1,
                            callback.getChangePayload(snake.startX + i, snake.startY + i));
                }
            }

            // The next snake's gaps end where this snake starts.
            posX = snake.startX;
            posY = snake.startY;
        }

        // Flushes the last batched event, which is otherwise never delivered.
        batchingCallback.dispatchLastEvent();
    }
}
