/*
 * Keeps two sources of keyed values: an initial map copied in at construction, and zero-argument
 * factories registered per key later. toMap merges both into a fresh HashMap, copying initial
 * lists unchanged and invoking every registered factory, with each non-null produced value checked
 * by the validator. takeFirst consumes initial values one at a time, and register adds factories.
 * Both tables are FontDiskCache instances walked through their control-byte groups. takeFirst
 * changes initialEntries in place, so later toMap calls see only values not yet taken.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

public final class ValidatingRegistry implements ScopeHolder {

    public ValidatingRegistry(Map map, Function1 validator) {
        this.validator = validator;
        FontDiskCache entries;
        // A null or empty map leaves initialEntries null, which toMap and takeFirst treat as
        // having no values.
        if(map != null && !map.isEmpty())
        {
            entries = new FontDiskCache(map.size());
            for(Iterator iterator = map.entrySet().iterator(); iterator.hasNext();)
            {
                java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
                entries.put(entry.getKey(), entry.getValue());
            }

        } else
        {
            entries = null;
        }
        initialEntries = entries;
    }

    @Override
    public final boolean isValid(Object obj)
    {
        // The validator must return a non-null Boolean; any other result fails the cast or the
        // unboxing.
        return ((Boolean)validator.invoke(obj)).booleanValue();
    }

    @Override
    public final Map toMap()
    {
        // With neither table present, the shared AnalyticsTracker.INSTANCE is returned instead of
        // a new map.
        if(initialEntries == null && registered == null)
        {
            return AnalyticsTracker.INSTANCE;
        }
        FontDiskCache initialMap = initialEntries;
        int initialSize;
        if(initialMap != null)
        {
            initialSize = initialMap.size;
        } else
        {
            initialSize = 0;
        }
        FontDiskCache registeredMap = registered;
        int registeredSize;
        if(registeredMap != null)
        {
            registeredSize = registeredMap.size;
        } else
        {
            registeredSize = 0;
        }
        // Capacity is the sum of both sizes, so a key present in both tables is counted twice.
        Map result = new HashMap(initialSize + registeredSize);
        FontDiskCache restored = initialEntries;
        if(restored != null)
        {
            Object keys[] = restored.keys;
            Object values[] = restored.values;
            long groups[] = restored.hashes;
            int group = 0;
            int lastGroup = groups.length - 2;
            if(lastGroup >= 0)
            {
                // Scan the control bytes eight slots at a time; a byte below 0x80 marks a used slot.
                do
                {
                    long word = groups[group];
                    // A group is entered whenever at least one of its bytes marks a used slot;
                    // groups with none are skipped whole.
                    if((-9187201950435737472L & ~word << 7 & word) != -9187201950435737472L)
                    {
                        // Every group but the last yields 8 slots and the last yields 7. With four
                        // hash words, lastGroup is 2, so groups 0 and 1 scan 8 slots, group 2
                        // scans 7, and the loop then stops.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        int slot = 0;
                        while(slot < slotCount) 
                        {
                            if((0xffL & word) < 128L)
                            {
                                // The slot index is group times 8 plus the byte position; for
                                // example, group 2, slot 3 is index 19.
                                int index = (group << 3) + slot;
                                // Initial lists go in unchanged, without factory calls or
                                // validation.
                                result.put((String)keys[index], (List)values[index]);
                            }
                            // Shifting brings the next slot's control byte into the low 8 bits.
                            word >>= 8;
                            slot++;
                        }
                        if(slotCount != 8)
                        {
                            break;
                        }
                    }
                    if(group == lastGroup)
                    {
                        break;
                    }
                    group++;
                } while(true);
            }
        }
        // Registered entries are written after the initial ones, so a key in both tables ends up
        // with only its registered values. Factories run again on every toMap call.
        FontDiskCache providers = registered;
        if(providers != null)
        {
            Object keys[] = providers.keys;
            Object values[] = providers.values;
            long groups[] = providers.hashes;
            int group = 0;
            int lastGroup = groups.length - 2;
            if(lastGroup >= 0)
            {
                do
                {
                    long word = groups[group];
                    if((-9187201950435737472L & ~word << 7 & word) != -9187201950435737472L)
                    {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        int slot = 0;
                        while(slot < slotCount) 
                        {
                            if((0xffL & word) < 128L)
                            {
                                int index = (group << 3) + slot;
                                String key = (String)keys[index];
                                List factories = (List)values[index];
                                // A single factory producing null leaves the key out of the result
                                // entirely; a non-null value becomes a one-element list.
                                if(factories.size() == 1)
                                {
                                    Object value = ((Function0)factories.get(0)).invoke();
                                    if(value != null)
                                    {
                                        if(!isValid(value))
                                        {
                                            // One invalid value aborts the whole merge: the
                                            // failure is reported through ErrorReporter2 and null
                                            // is returned, dropping everything collected so far.
                                            ErrorReporter2.report(ByteUtils.invalidValueMessage(value));
                                            return null;
                                        }
                                        result.put(key, ArrayListFactory.listOf(value));
                                    }
                                } else
                                {
                                    // With several factories, null results are kept in the list,
                                    // so factories returning null and x give [null, x].
                                    int count = factories.size();
                                    ArrayList collected = new ArrayList(count);
                                    int k = 0;
                                    while(k < count) 
                                    {
                                        Object item = ((Function0)factories.get(k)).invoke();
                                        if(item != null)
                                        {
                                            if(!isValid(item))
                                            {
                                                ErrorReporter2.report(ByteUtils.invalidValueMessage(item));
                                                return null;
                                            }
                                        }
                                        collected.add(item);
                                        k++;
                                    }
                                    result.put(key, collected);
                                }
                            }
                            word >>= 8;
                            slot++;
                        }
                        if(slotCount != 8)
                        {
                            break;
                        }
                    }
                    if(group == lastGroup)
                    {
                        break;
                    }
                    group++;
                } while(true);
            }
        }
        return result;
    }

    /**
     * Returns the first initial value for the key and stores the rest back. Each value is returned
     * once, so [a, b] yields a, then b, then null. Registered factories are not consulted.
     */
    @Override
    public final Object takeFirst(String key)
    {
        FontDiskCache restored = initialEntries;
        List list;
        if(restored != null)
        {
            list = (List)restored.getValue(key);
        } else
        {
            list = null;
        }
        // An absent key and a key whose list has been used up both return null.
        if(list == null || list.isEmpty())
        {
            return null;
        }
        if(list.size() > 0)
        {
            FontDiskCache entries = initialEntries;
            if(entries != null)
            {
                // Keep the remaining values for later calls.
                List rest = list.subList(1, list.size());
                // The tail is a subList view over the stored list rather than a copy, so each call
                // nests one more view. It is written back at the key's slot, and a negative
                // indexOf result is complemented into a slot index before the write.
                int index = entries.indexOf(key);
                if(index < 0)
                {
                    index = ~index;
                }
                Object values[] = entries.values;
                Object previous = values[index];
                entries.keys[index] = key;
                values[index] = rest;
                List previousList = (List)previous;
            }
        }
        // The head comes from the list fetched before the write-back, so it is the value just
        // removed from the front.
        return list.get(0);
    }

    @Override
    public final RegistryEntry register(String key, Function0 factory)
    {
        // The factory is registered as soon as one character fails the CharsKt.c check. A key with
        // no such character, including the empty key, reaches the failure below.
        int length = key.length();
        for(int i = 0; i < length; i++)
        {
            if(!CharsKt.c(key.charAt(i)))
            {
                FontDiskCache providers = registered;
                if(providers == null)
                {
                    long groups[] = EmptyGroups.value;
                    providers = new FontDiskCache();
                    // The factory table is created on the first registration and reused after
                    // that.
                    registered = providers;
                }
                // Factories accumulate per key, so registering the same key twice keeps both, and
                // toMap then yields a two-element list for it.
                Object list = providers.find(key);
                if(list == null)
                {
                    list = new ArrayList();
                    providers.put(key, list);
                }
                ((List)list).add(factory);
                // The returned entry carries the table, the key and the factory just added.
                return new RegisteredProvider(providers, key, factory);
            }
        }
        Preconditions.fail("Registered key is empty or blank");
        return null;
    }

    /**
     * Decides whether a non-null value produced by a registered factory may go into toMap's
     * result.
     */
    public final Function1 validator;
    /**
     * Null when constructed from a null or empty map; its lists shrink as takeFirst consumes them.
     */
    public final FontDiskCache initialEntries;
    /**
     * Null until the first register call.
     */
    public FontDiskCache registered;
}
