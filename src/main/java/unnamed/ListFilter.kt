/*
 * Looks up items by key in a list, casting each to KeyedItemImpl and comparing keys with ==.
 * contains stops at the first match, while collectMatching appends every match in list order.
 */
package unnamed

class ListFilter(val items : ArrayList<KeyedItem>) : ItemIndex {

	// true when an item carries the given key
	override fun contains(key : QualifiedKey) : kotlin.Boolean = items.any { (it as KeyedItemImpl).key == key }

	override fun collectMatching(key : QualifiedKey, collection : kotlin.collections.ArrayList<Any>) {
		items.forEach { i -> if ((i as KeyedItemImpl).key == key) collection += i }
	}

	override fun matching(key : QualifiedKey, nameFilter : Function1<*, *>) : kotlin.collections.Collection<*> =
		SequenceUtils.toList(
			SequenceUtils.filter(
				SequenceUtils.map(IterableSequence(1, items), ItemMappers.TO_KEY),
				KeyPredicate(key, 1),
			),
		)
}
