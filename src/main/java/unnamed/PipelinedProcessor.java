/*
 * Operation that passes change application on to the target held in argument 0. When argument 1
 * holds a positive count, it wraps the listener in an OffsetListener, and it adapts any callback
 * to the cursor.
 */
package unnamed;

public final class PipelinedProcessor extends OperationBase {
   /**
    * Shared instance whose three sizes are passed straight to the base operation.
    */
   public static final PipelinedProcessor DEFAULT_INSTANCE = new PipelinedProcessor(0, 2, 1);

   @Override
   public final void process(ArgumentSource arguments, Listener listener, CursorState cursor, ChangeRecorder recorder, ChangeCallback callback) {
      CountHolder countHolder = (CountHolder)arguments.getArgument(1);
      int count;
      // A missing count holder counts as 0. Zero or a negative count means the listener is passed
      // through unwrapped, and a null callback stays null.
      if (countHolder != null) {
         count = countHolder.count;
      } else {
         count = 0;
      }

      ((ChangeTarget)arguments.getArgument(0)).applyChanges(count > 0 ? new OffsetListener(listener, count) : listener, cursor, recorder, callback != null ? new CallbackAdapter(callback, cursor) : null);
   }

   public PipelinedProcessor(int productEntrySetSubscribers, int secondSize, int thirdSize) {
      super(productEntrySetSubscribers, secondSize, thirdSize);
   }
}
