/*
 * Holds the focus-node wrappers registered with a requester and searches the modifier trees under
 * them for focus targets, handing each candidate to a callback. Three shared sentinel instances
 * are created in the static block; calls on Cancel or Default only log a warning and return false.
 * searchChildren walks each tree depth-first with an explicit stack and reports whether any target
 * was accepted. It uses an extra stack when a delegating node has several matching delegates.
 * clearFocus runs that search with a fixed callback and discards the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusRequestHandle {
    public static final FocusRequestHandle Cancel;
    public static final FocusRequestHandle Default;
    public static final FocusRequestHandle Active;
    /**
     * Registered focus nodes, starting with room for 16; searchChildren treats an empty list as an
     * uninitialized requester and returns false.
     */
    public final Repository nodes = new Repository(new FocusNodeWrapper[16]);

    public static void clearFocus(FocusRequestHandle requester) {
        // FocusCallback(1) is applied to each target found; the boolean result is dropped.
        requester.searchChildren(new FocusCallback(1));
    }

    public final boolean searchChildren(Function1 function) {
        if (this == Cancel) {
            NullDelegateBase.warn("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        if (this == Default) {
            NullDelegateBase.warn("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        Repository repository = this.nodes;
        // The size is read once, before any callback runs.
        int size = repository.size;
        if (size == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return false;
        }
        Object[] items = repository.items;
        boolean found = false;
        for (int index = 0; index < size; index++) {
            FocusNodeWrapper focusNodeWrapper = (FocusNodeWrapper) items[index];
            // Each registered node is expected to be attached; a detached one is reported through
            // InternalChecks before its tree is walked.
            if (!((ModifierNode) focusNodeWrapper).node.isAttached) {
                InternalChecks.reportError("visitChildren called on an unattached node");
            }
            // A fresh stack for each registered node, seeded with the node's next link if it has
            // one, otherwise with its children.
            Repository repository2 = new Repository(new ModifierNode[16]);
            ModifierNode node = ((ModifierNode) focusNodeWrapper).node;
            ModifierNode node2 = node.next;
            if (node2 == null) {
                NodeTraversal.addChildren(repository2, node);
            } else {
                repository2.add(node2);
            }
            search:
            while (true) {
                int remaining = repository2.size;
                if (remaining == 0) {
                    break;
                }
                // Pops from the end, so the walk is depth-first and the last node pushed is
                // visited first.
                remaining--;
                ModifierNode current = (ModifierNode) repository2.removeAt(remaining);
                // A node whose aggregate mask lacks bit 1024 is only expanded. Once a node's
                // aggregate mask has that bit, its chain is scanned instead and its children are
                // not pushed.
                if ((current.aggregateMask & 1024) == 0) {
                    NodeTraversal.addChildren(repository2, current);
                    continue;
                }
                // Walks the next chain to the first node whose own kind mask has bit 1024; the
                // break after the inner loop stops the scan there.
                for (; current != null; current = current.next) {
                    if ((current.kindMask & 1024) != 0) {
                        Repository repository3 = null;
                        while (current != null) {
                            if (current instanceof FocusTargetModifier) {
                                FocusTargetModifier focusTargetModifier = (FocusTargetModifier) current;
                                // A target that already has focus goes to the callback; any other
                                // goes to Traversal.traverse with the same callback. Either one
                                // returning true ends the search.
                                if (focusTargetModifier.getFocusState().hasFocus
                                        ? ((Boolean) function.invoke(focusTargetModifier)).booleanValue()
                                        : Traversal.traverse(focusTargetModifier, 7, function)) {
                                    found = true;
                                    // This leaves only the current registered node's search; the
                                    // outer loop still visits later ones, and found stays true.
                                    break search;
                                }
                            } else if ((current.kindMask & 1024) != 0 && current instanceof DelegatingModifierNode) {
                                ModifierNode delegate = ((DelegatingModifierNode) current).child;
                                // Counts the matching delegates; the first becomes current
                                // directly, so the single-match case needs no extra stack.
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.next) {
                                    if ((delegate.kindMask & 1024) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (repository3 == null) {
                                                repository3 = new Repository(new ModifierNode[16]);
                                            }
                                            // From the second match on, the held first match and
                                            // every later one go onto repository3. With matches A,
                                            // B and C the stack becomes A, B, C, and C is popped
                                            // first.
                                            if (current != null) {
                                                repository3.add(current);
                                                current = null;
                                            }
                                            repository3.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one match the loop continues on that delegate
                                // without touching repository3.
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Otherwise the next node comes from repository3; the loop ends once
                            // current is null.
                            current = NodeTraversal.popNode(repository3);
                        }
                        break;
                    }
                }
            }
        }
        // True if any callback or traversal returned true for any registered node.
        return found;
    }

    static {
        // Cancel and Default are recognized in searchChildren by identity, so they must stay these
        // single instances.
        Cancel = new FocusRequestHandle();
        Default = new FocusRequestHandle();
        Active = new FocusRequestHandle();
    }
}
