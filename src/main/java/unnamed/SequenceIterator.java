/*
 * One iterator class serves three lazy sequence kinds, chosen by mode. Mode 0 keeps elements whose
 * predicate result equals a stored flag, mode 1 flattens each element into an inner iterator, and
 * mode 2 yields elements while a predicate holds. hasNext computes and caches the next item; next
 * consumes it. In modes 0 and 2, state -1 means not yet computed, 1 ready and 0 exhausted; in mode
 * 1, 0 means advance needed, 1 ready and 2 finished.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SequenceIterator implements Iterator, IteratorMarker {
	/**
	 * Holds the pending element in modes 0 and 2, and the current inner iterator in mode 1.
	 */
	public Object nextValue;
	public final int mode;
	public final Sequence source;
	public final Iterator iterator;
	public int state;

	public SequenceIterator(FilterSequence source) {
		this.mode = 2;
		this.source = source;
		this.iterator = ((Sequence)source.sequence).iterator();
		this.state = -1;
	}

	public void computeNextWithFlag() {
		FlagFilterSequence filter = (FlagFilterSequence)this.source;

		// Skips elements until the predicate result equals matchValue; for example, a matchValue
		// of false yields the elements the predicate rejects.
		while(this.iterator.hasNext()) {
			Object item = this.iterator.next();
			if(((Boolean)filter.predicate.invoke(item)).booleanValue() == filter.matchValue) {
				this.nextValue = item;
				this.state = 1;
				return;
			}
		}

		this.state = 0;
	}

	// Stops at the first element that fails the predicate
	public void computeNextMatching() {
		if(this.iterator.hasNext()) {
			Object item = this.iterator.next();
			if((Boolean)((FilterSequence)this.source).predicate.invoke(item)) {
				this.state = 1;
				this.nextValue = item;
				return;
			}
		}

		// Once state is 0, hasNext and next no longer pull from the source, so iteration stays
		// ended even if later elements would match.
		this.state = 0;
	}

	public boolean advanceFlattened() {
		Iterator current = (Iterator)this.nextValue;
		// The current inner iterator is drained before the next outer element is pulled.
		if(current != null && current.hasNext()) {
			this.state = 1;
			return true;
		}

		while(this.iterator.hasNext()) {
			Object item = this.iterator.next();
			FlatMapSequence flatMap = (FlatMapSequence)this.source;
			Iterator inner = (Iterator)flatMap.iteratorFactory.invoke(flatMap.transformer.invoke(item));
			// Empty inner iterators are skipped, so state 1 means the stored iterator has at least
			// one element.
			if(inner.hasNext()) {
				this.nextValue = inner;
				this.state = 1;
				return true;
			}
		}

		this.state = 2;
		this.nextValue = null;
		return false;
	}

	@Override
	public final boolean hasNext() {
		switch (this.mode) {
			case 0:
				if(this.state == -1) {
					this.computeNextWithFlag();
				}

				return this.state == 1;
			case 1:
				int current = this.state;
				if(current == 1) {
					return true;
				}

				if(current == 2) {
					return false;
				}

				// Mode 1 starts at state 0 because its constructor sets no state, so the first
				// hasNext triggers advanceFlattened.
				return this.advanceFlattened();
			default:
				if(this.state == -1) {
					this.computeNextMatching();
				}

				return this.state == 1;
		}
	}

	@Override
	public final Object next() {
		Object result = null;
		switch (this.mode) {
			case 0:
				if(this.state == -1) {
					this.computeNextWithFlag();
				}

				if(this.state != 0) {
					result = this.nextValue;
					this.nextValue = null;
					// Resetting to -1 makes the following call search for a fresh element instead
					// of returning this one again.
					this.state = -1;
				} else {
					CrashReporter.noSuchElement();
				}
				return result;
			case 1:
				int current = this.state;
				if(current != 2) {
					if(current == 0 && !this.advanceFlattened()) {
						CrashReporter.noSuchElement();
					} else {
						// Setting state to 0 makes the next call re-check the inner iterator
						// before reading from it.
						this.state = 0;
						result = ((Iterator)this.nextValue).next();
					}
				} else {
					CrashReporter.noSuchElement();
				}
				return result;
			default:
				if(this.state == -1) {
					this.computeNextMatching();
				}

				if(this.state != 0) {
					result = this.nextValue;
					this.nextValue = null;
					this.state = -1;
				} else {
					CrashReporter.noSuchElement();
				}
				return result;
		}
	}

	@Override
	public final void remove() {
		switch(this.mode) {
		case 0:
			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		case 1:
			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		default:
			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}

	public SequenceIterator(FlatMapSequence source) {
		this.mode = 1;
		this.source = source;
		this.iterator = source.sequence.iterator();
	}

	public SequenceIterator(FlagFilterSequence source) {
		this.mode = 0;
		this.source = source;
		this.iterator = source.sequence.iterator();
		this.state = -1;
	}
}
