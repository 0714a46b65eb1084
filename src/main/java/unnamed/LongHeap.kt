package unnamed

import java.io.Serializable

/**
 * Binary min-heap of longs. [slots] holds the handle stored at each heap position, [links] holds
 * the position of each handle and, for free handles, the next free handle.
 */
class LongHeap {
    /**
     * insert expects keys, slots and links to be non-empty arrays, because doubling a size of 0
     * stays 0.
     */
    var size = 0
    var freeHead = 0
    var keys: Serializable? = null
    var slots: Serializable? = null
    var links: Serializable? = null

    /** Adds [value] and returns the handle under which it is stored. */
    fun insert(value: Long): Int {
        val keys = this.keys as LongArray
        val capacity = keys.size
        if (size + 1 > capacity) {
            val newCapacity = capacity * 2
            val newKeys = LongArray(newCapacity)
            val newSlots = IntArray(newCapacity)
            keys.copyInto(newKeys, 0, 0, keys.size)
            (slots as IntArray).copyInto(newSlots)
            this.keys = newKeys
            slots = newSlots
        }
        var index = size
        size = index + 1
        var links = this.links as IntArray
        val linkCapacity = links.size
        // The handle list has run out, so it doubles. Each fresh entry holds i + 1 and points to
        // the next free handle.
        if (freeHead >= linkCapacity) {
            val newCapacity = linkCapacity * 2
            // new handles chain to the next one
            links = IntArray(newCapacity) { it + 1 }
            (this.links as IntArray).copyInto(links)
            this.links = links
        }
        val slot = freeHead
        freeHead = links[slot]
        val currentKeys = this.keys as LongArray
        currentKeys[index] = value
        (slots as IntArray)[index] = slot
        links[slot] = index
        // bubble up
        while (index > 0) {
            // Positions 1 and 2 have parent 0; positions 3 and 4 have parent 1.
            val parent = ((index + 1) shr 1) - 1
            // Equal keys stop the climb, so a new value stays below existing equal ones.
            if (currentKeys[parent] <= value) break
            swap(parent, index)
            index = parent
        }
        // The handle stays valid while the value moves, because links tracks its position.
        return slot
    }

    fun swap(i: Int, j: Int) {
        val keys = this.keys as LongArray
        val slots = this.slots as IntArray
        val links = this.links as IntArray
        val key = keys[i]
        keys[i] = keys[j]
        keys[j] = key
        val slot = slots[i]
        slots[i] = slots[j]
        slots[j] = slot
        // Restores slots[links[h]] == h for both moved handles.
        links[slots[i]] = i
        links[slot] = j
    }
}
