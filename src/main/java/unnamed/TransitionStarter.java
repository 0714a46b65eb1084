/*
 * Starts a pending scene transition on the scene root's first pre-draw, serving as both pre-draw
 * and attach-state listener. onPreDraw removes both registrations and claims the root from
 * TransitionRegistry's pending set. It then records the transition as running, captures values,
 * resumes older transitions, pairs start and end view values, cancels conflicting animators, and
 * creates the animators to run or seek. onViewDetachedFromWindow removes the same registrations
 * and the pending root, resumes running transitions, and clears this transition's values.
 * transition and sceneRoot must be set before this listener is attached.
 */
package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
   /**
    * Read without null checks in both callbacks.
    */
   public SceneTransition transition;
   public ViewGroup sceneRoot;

   @Override
   public final boolean onPreDraw() {
      SceneTransition transition = this.transition;
      ViewGroup sceneRoot = this.sceneRoot;
      // Both registrations are removed first, so the work below happens at most once per
      // registration. Every path returns true, so the frame is never held back.
      sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
      sceneRoot.removeOnAttachStateChangeListener(this);
      // If the root is no longer pending, for example because detach already removed it, nothing
      // else is done.
      if (TransitionRegistry.pendingRoots.remove(sceneRoot)) {
         HashIndexedMap runningTransitions = TransitionRegistry.runningTransitions();
         ArrayList pendingTransitions = (ArrayList) runningTransitions.get(sceneRoot);
         ArrayList currentTransitions;
         // The first transition on a root creates the root's running list. With no older
         // transitions there is nothing to resume.
         if (pendingTransitions == null) {
            pendingTransitions = new ArrayList<>();
            runningTransitions.put(sceneRoot, pendingTransitions);
            currentTransitions = null;
         } else if (pendingTransitions.size() > 0) {
            // Snapshot taken before adding the new transition, so only older ones get resumed.
            currentTransitions = new ArrayList<>(pendingTransitions);
         } else {
            currentTransitions = null;
         }

         pendingTransitions.add(transition);
         // The end listener gets this starter and the shared running-transitions map.
         transition.addListener(new TransitionEndListener(this, runningTransitions));
         // Values are captured before older transitions on this root are resumed.
         transition.captureValues(sceneRoot, false);
         if (currentTransitions != null) {
            for (SceneTransition currentTransition : (ArrayList<SceneTransition>) currentTransitions) {
               currentTransition.resume(sceneRoot);
            }
         }

         // Fresh lists that are filled in step. Each pair sits at the same index in both lists,
         // with null on the side that has no match.
         transition.startValuesList = new ArrayList<>();
         transition.endValuesList = new ArrayList<>();
         ViewStateHolder2 startValues = transition.startValues;
         ViewStateHolder2 endValues = transition.endValues;
         // Copies let matched entries be removed without touching the captured maps. Whatever is
         // left after matching is unmatched.
         IndexedMap startViewValues = new HashIndexedMap((HashIndexedMap) startValues.viewValues);
         IndexedMap endViewValues = new HashIndexedMap((HashIndexedMap) endValues.viewValues);
         int i = 0;
         while (true) {
            // Strategies run in matchOrder sequence. Code 1 pairs entries keyed by the same view,
            // 2 uses nameValues, 3 idValues and 4 itemIdValues. Any other code is skipped. A view
            // matched by an earlier strategy has been removed and cannot match again.
            int[] matchOrder = transition.matchOrder;
            if (i >= matchOrder.length) {
               break;
            }

            int matchType = matchOrder[i];
            if (matchType != 1) {
               if (matchType != 2) {
                  if (matchType != 3) {
                     if (matchType == 4) {
                        // Pairs the start and end views stored under the same long key. Both must
                        // be valid targets and both must still have unmatched values.
                        LongKeyedArray startIds = (LongKeyedArray) startValues.itemIdValues;
                        LongKeyedArray endIds = (LongKeyedArray) endValues.itemIdValues;
                        int idCount = startIds.count();
                        for (int j = 0; j < idCount; j++) {
                           View startView = (View) startIds.valueAt(j);
                           if (startView != null && transition.isValidTarget(startView)) {
                              View endView = (View) endIds.get(startIds.keyAt(j));
                              if (endView != null && transition.isValidTarget(endView)) {
                                 ViewValues start = (ViewValues) startViewValues.get(startView);
                                 ViewValues end = (ViewValues) endViewValues.get(endView);
                                 if (start != null && end != null) {
                                    transition.startValuesList.add(start);
                                    transition.endValuesList.add(end);
                                    startViewValues.remove(startView);
                                    endViewValues.remove(endView);
                                 }
                              }
                           }
                        }
                     }
                  } else {
                     // Same pairing as the item-id case, keyed by the int keys of the SparseArray.
                     SparseArray startIds = (SparseArray) startValues.idValues;
                     SparseArray endIds = (SparseArray) endValues.idValues;
                     int idCount = startIds.size();
                     for (int j = 0; j < idCount; j++) {
                        View startView = (View) startIds.valueAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                           View endView = (View) endIds.get(startIds.keyAt(j));
                           if (endView != null && transition.isValidTarget(endView)) {
                              ViewValues start = (ViewValues) startViewValues.get(startView);
                              ViewValues end = (ViewValues) endViewValues.get(endView);
                              if (start != null && end != null) {
                                 transition.startValuesList.add(start);
                                 transition.endValuesList.add(end);
                                 startViewValues.remove(startView);
                                 endViewValues.remove(endView);
                              }
                           }
                        }
                     }
                  }
               } else {
                  // Same pairing again, keyed by the entries of nameValues.
                  IndexedMap startNames = (HashIndexedMap) startValues.nameValues;
                  IndexedMap endNames = (HashIndexedMap) endValues.nameValues;
                  int nameCount = startNames.size;
                  for (int j = 0; j < nameCount; j++) {
                     View startView = (View) startNames.valueAt(j);
                     if (startView != null && transition.isValidTarget(startView)) {
                        View endView = (View) endNames.get(startNames.keyAt(j));
                        if (endView != null && transition.isValidTarget(endView)) {
                           ViewValues start = (ViewValues) startViewValues.get(startView);
                           ViewValues end = (ViewValues) endViewValues.get(endView);
                           if (start != null && end != null) {
                              transition.startValuesList.add(start);
                              transition.endValuesList.add(end);
                              startViewValues.remove(startView);
                              endViewValues.remove(endView);
                           }
                        }
                     }
                  }
               }
            } else {
               // Walks backwards because removeAt shifts later entries. The end value is removed
               // before its view is checked, so an end entry whose view is not a valid target is
               // dropped while its start entry stays.
               for (int j = startViewValues.size - 1; j >= 0; j--) {
                  View view = (View) startViewValues.keyAt(j);
                  if (view != null && transition.isValidTarget(view)) {
                     ViewValues end = (ViewValues) endViewValues.remove(view);
                     if (end != null && transition.isValidTarget(end.view)) {
                        ViewValues start = (ViewValues) startViewValues.removeAt(j);
                        transition.startValuesList.add(start);
                        transition.endValuesList.add(end);
                     }
                  }
               }
            }

            i++;
         }

         // Leftover start values get a null end, and the next loop gives leftover end values a
         // null start. Both keep only valid targets.
         for (int j = 0; j < startViewValues.size; j++) {
            ViewValues start = (ViewValues) startViewValues.valueAt(j);
            if (transition.isValidTarget(start.view)) {
               transition.startValuesList.add(start);
               transition.endValuesList.add(null);
            }
         }

         for (int j = 0; j < endViewValues.size; j++) {
            ViewValues end = (ViewValues) endViewValues.valueAt(j);
            if (transition.isValidTarget(end.view)) {
               transition.endValuesList.add(end);
               transition.startValuesList.add(null);
            }
         }

         // Walks the running animators backwards because entries may be removed during the loop.
         IndexedMap runningAnimators = SceneTransition.runningAnimators();
         int animatorCount = runningAnimators.size;
         WindowId windowId = sceneRoot.getWindowId();
         for (int j = animatorCount - 1; j >= 0; j--) {
            Animator animator = (Animator) runningAnimators.keyAt(j);
            if (animator != null) {
               AnimationRecord record = (AnimationRecord) runningAnimators.get(animator);
               if (record != null) {
                  SceneTransition owner = record.transition;
                  View view = record.view;
                  // Only animators on a non-null view in this root's window are considered.
                  if (view != null && windowId.equals(record.windowId)) {
                     ViewValues oldValues = record.values;
                     ViewValues startValue = transition.getTransitionValues(view, true);
                     ViewValues endValue = transition.getMatchedValues(view, true);
                     // When neither lookup finds values for the view, it falls back to the view's
                     // entry among the captured end values.
                     if (startValue == null && endValue == null) {
                        endValue = (ViewValues) ((HashIndexedMap) transition.endValues.viewValues).get(view);
                     }

                     // An existing animator conflicts when this transition has values for its view
                     // and the animator's owner says moving from the old values to the new end
                     // needs a transition.
                     if ((startValue != null || endValue != null) && owner.isTransitionRequired(oldValues, endValue)) {
                        SceneTransition root = owner.getRoot();
                        ArrayList animators = owner.currentAnimators;
                        // For a seekable root, the animator is cancelled and dropped from both
                        // collections. When the owner has no animators left, it is notified of
                        // cancel, and of end only once, guarded by ended.
                        if (root.seekController != null) {
                           animator.cancel();
                           animators.remove(animator);
                           runningAnimators.remove(animator);
                           if (animators.size() == 0) {
                              owner.notifyListeners(owner, TransitionEvent.CANCEL, false);
                              if (!owner.ended) {
                                 owner.ended = true;
                                 owner.notifyListeners(owner, TransitionEvent.END, false);
                              }
                           }
                        } else if (!animator.isRunning() && !animator.isStarted()) {
                           // An animator that has neither started nor is running is just removed
                           // from the map. Otherwise it is cancelled.
                           runningAnimators.remove(animator);
                        } else {
                           animator.cancel();
                        }
                     }
                  }
               }
            }
         }

         // Animators are built from the full captured values together with the paired lists.
         transition.createAnimators(sceneRoot, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
         // Without a seek controller the animators run at once.
         if (transition.seekController == null) {
            transition.runAnimators();
            return true;
         }

         // Seek setup happens only on API 34 and above. On older versions the controller is left
         // uninitialized.
         if (Build.VERSION.SDK_INT >= 34) {
            transition.prepareForSeek();
            SeekController controller = transition.seekController;
            TransitionGroup group = controller.transitionGroup;
            long totalDuration = group.totalDuration;
            long playTime = 0L;
            // a zero-length transition still needs a non-zero play time to start
            if (totalDuration == 0L) {
               playTime = 1L;
            }

            // The group gets the new play time and the controller's previous one. The controller
            // then records the new time and is marked initialized.
            group.setPlayTime(playTime, controller.currentPlayTime);
            controller.currentPlayTime = playTime;
            transition.seekController.initialized = true;
            return true;
         }

         return true;
      }

      // The root was not pending, so nothing is started.
      return true;
   }

   /**
    * Attaching needs no work; only detaching matters.
    */
   @Override
   public final void onViewAttachedToWindow(View view) {
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      // onPreDraw removes this listener, so this runs only for a transition this starter has not
      // yet started. Removing the pending root stops any later start.
      View sceneRoot = this.sceneRoot;
      sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
      sceneRoot.removeOnAttachStateChangeListener(this);
      TransitionRegistry.pendingRoots.remove(sceneRoot);
      ArrayList runningList = (ArrayList) TransitionRegistry.runningTransitions().get(sceneRoot);
      // Transitions still running on this root are resumed, not ended.
      if (runningList != null && runningList.size() > 0) {
         for (SceneTransition running : (ArrayList<SceneTransition>) runningList) {
            running.resume(sceneRoot);
         }
      }

      // The transition's captured values are cleared, since it will not be started from here.
      this.transition.clearValues(true);
   }
}
