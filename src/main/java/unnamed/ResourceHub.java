/*
 * Holds two untyped slots, payload and delegate, whose meaning is set by whichever constructor
 * built the instance. Over them it implements several unrelated roles: a hex decoder over a lookup
 * table, an event sender that schedules a background worker, a size-limited memory cache that
 * passes oversized entries to a secondary cache, an input mask, boundary-based whitespace search,
 * an SQL argument binder, a view binding and a crash-report step. Each method casts the slots to
 * the types its matching constructor stored, so calling it on an instance made another way throws
 * ClassCastException. The slots are final and never reassigned.
 */
package unnamed;

import android.content.Context;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import app.daltatix.R;

import com.google.android.gms.tasks.Task;
import com.optimizely.ab.android.event_handler.EventWorker;
import com.optimizely.ab.event.internal.payload.EventBatch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ranges.IntRange;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ResourceHub implements EventDispatcher, MemoryCacheStore, MaskTransformation, SegmentFinder, StatementBinder, RootBinding, ResultContinuation {

    public static final ConverterReader DEFAULT_CONVERTER = new ConverterReader();
    /**
     * The int constructor's default branch registers DEFAULT_FACTORY into each new reader list.
     */
    public static final FactoryReader DEFAULT_FACTORY = new FactoryReader();
    public final Object payload;
    public final Object delegate;

    /**
     * Kind 5 builds a hex decoding table, kind 7 two fresh counters, and any other value an empty
     * reader list and index seeded with the default factory.
     */
    public ResourceHub(int kind) {

        switch (kind) {
            case 5:
                byte[] alphabet = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
                this.payload = alphabet;
                // The table is indexed by byte value. Every entry starts at -1 for invalid, then
                // each alphabet byte maps to its position, so a lookup yields 0 to 15 or -1.
                byte[] table = new byte[128];
                this.delegate = table;
                for (int i = 0; i < table.length; i++) {
                    table[i] = -1;
                }
                for (int i2 = 0; i2 < alphabet.length; i2++) {
                    table[alphabet[i2]] = (byte) i2;
                }
                // upper-case hex digits decode like their lower-case forms
                table[65] = table[97];
                table[66] = table[98];
                table[67] = table[99];
                table[68] = table[100];
                table[69] = table[101];
                table[70] = table[102];
                break;
            case 7:
                this.payload = new AtomicInteger();
                this.delegate = new AtomicInteger();
                break;
            default:
                this.payload = new ReaderList();
                this.delegate = new ReaderIndex();
                // Runs after both slots are set, because register casts payload and delegate.
                register(DEFAULT_FACTORY);
                break;
        }
    }

    /**
     * Serves sendEvents: the context starts the worker and the logger reports the outcome.
     */
    public ResourceHub(Context context) {
        this.delegate = LoggerFactory.getLogger(ResourceHub.class);
        this.payload = context;
    }

    /**
     * Installs a text watcher on the field and replaces its editable factory with a single
     * process-wide factory.
     */
    public ResourceHub(EditText editText) {
        this.payload = editText;
        this.delegate = new EditTextWatcher(editText);
        editText.addTextChangedListener((TextWatcher) this.delegate);
        // Double-checked creation: the unlocked check skips the lock once the factory exists, and
        // the check inside the lock stops two threads from both creating one.
        if (WatcherEditableFactory.instance == null) {
            synchronized (WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        // Looks the class up without initializing it; if the lookup fails, the
                        // factory is still published with no class set.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable th) {
                        // watcher class not available; left unset
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance);
    }

    /**
     * Only newline, carriage return, tab and space count here, unlike Character.isWhitespace,
     * which the boundary searches use.
     */
    public static boolean isWhitespaceChar(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    /**
     * Inflates the reaction item without attaching it, attaches it to the parent only when z is
     * true, and wraps the root ImageView in both slots of the binding.
     */
    public static ResourceHub inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.stream_ui_item_message_reaction, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        if (view != null) {
            ImageView imageView = (ImageView) view;
            return new ResourceHub(imageView, imageView);
        }
        // A null inflation result is reported and null is returned.
        CrashReporter.reportNull("rootView");
        return null;
    }

    @Override
    public void sendEvents(EventRequest request) {
        Logger logger = (Logger) this.delegate;
        request.getClass();
        EventBatch eventBatch = request.batch;
        String str;
        // A null batch gives an empty body. A null serialization result stops the method with an
        // error log, and no worker is started.
        if (eventBatch == null) {
            str = "";
        } else {
            Logger serializerLogger = EventSerialization.logger;
            str = EventSerializerHolder.instance.serialize(eventBatch);
        }
        if (str == null) {
            logger.error("Event dispatcher received a null request body");
            return;
        }
        String str2 = "";
        if (eventBatch != null) {
            Logger serializerLogger = EventSerialization.logger;
            str2 = EventSerializerHolder.instance.serialize(eventBatch);
        }
        WorkData data;
        // Bodies shorter than 9240 characters are sent as is under body, and longer ones are
        // compressed under bodyCompressed. For example, a 10000-character body takes the
        // compressed path.
        if (str2.length() < 9240) {
            HashMap map = new HashMap();
            map.put("url", "https://logx.optimizely.com/v1/events");
            map.put("body", str2);
            data = new WorkData(map);
            WorkData.toByteArray(data);
        } else {
            try {
                String compressed = EventCompression.compress(str2);
                HashMap map2 = new HashMap();
                map2.put("url", "https://logx.optimizely.com/v1/events");
                map2.put("bodyCompressed", compressed);
                data = new WorkData(map2);
                WorkData.toByteArray(data);
            } catch (Exception e) {
                // fall back to sending the uncompressed body
                HashMap map3 = new HashMap();
                map3.put("url", "https://logx.optimizely.com/v1/events");
                map3.put("body", str2);
                data = new WorkData(map3);
                WorkData.toByteArray(data);
            }
        }
        // Hands the work data to EventWorker through the context stored by the Context
        // constructor.
        WorkScheduler.startWorker((Context) this.payload, "EventWorker", EventWorker.class, data, -1L);
        logger.info("Sent url {} to the event handler service", "https://logx.optimizely.com/v1/events");
    }

    @Override
    public void putEntry(MemoryCacheKey key, CachedImage image, Map map, long j) {
        // An entry larger than the whole cache (j above maxSize) is not kept here. Any old entry
        // for the key is removed and its size subtracted, then the entry goes to the secondary
        // cache. With maxSize 100, j 150 goes to the secondary cache and j 40 is stored here.
        SizedLruCache cache = (SizedLruCache) this.delegate;
        long j2 = cache.maxSize;
        Map map2 = (LinkedHashMap) cache.entries;
        if (j > j2) {
            Object removed = map2.remove(key);
            if (removed != null) {
                cache.currentSize = cache.size() - cache.sizeOf(key, removed);
                cache.entryRemoved(key, removed, null);
            }
            ((SecondaryCache) this.payload).put(key, image, map, j);
            return;
        }
        // Adds the new entry's size first, then subtracts the size of any entry it replaced and
        // reports the replacement, and only then trims back to maxSize.
        CacheEntry entry = new CacheEntry(image, map, j);
        Object previous = map2.put(key, entry);
        long currentSize = cache.size();
        cache.currentSize = cache.sizeOf(key, entry) + currentSize;
        if (previous != null) {
            cache.currentSize = cache.size() - cache.sizeOf(key, previous);
            cache.entryRemoved(key, previous, entry);
        }
        cache.trimToSize(cache.maxSize);
    }

    @Override
    public long getSize() {
        return ((SizedLruCache) this.delegate).size();
    }

    @Override
    public void clear() {
        ((SizedLruCache) this.delegate).trimToSize(-1L);
    }

    @Override
    public MaskedText filterChars(StyledText input) {
        input.getClass();
        String str = input.text;
        ArrayList literalPositions = (ArrayList) this.delegate;
        // Walks the typed characters with a separate mask index i. Example: mask ##-## records
        // literal position 2, and input 1234 gives 12-34. Literals after the last typed character
        // are not added, so mask (##) with input 12 gives (12.
        String result = "";
        int i = 0;
        for (int i3 = 0; i3 < str.length(); i3++) {
            char ch = str.charAt(i3);
            // insert the mask's literal characters before the next typed character
            for (; literalPositions.contains(i); i++) {
                char maskChar = ((String) this.payload).charAt(i);
                result = "" + result + maskChar;
            }
            result = "" + result + ch;
            i++;
        }
        return new MaskedText(new StyledText(result), new TypedDelegate(26, this));
    }

    @Override
    public void setSizeLimit(long j) {
        ((SizedLruCache) this.delegate).trimToSize(j);
    }

    @Override
    public int findNextNonWhitespace(int i) {
        Object obj = this.delegate;
        // Steps forward through the boundaries until one lands on a non-whitespace character;
        // returns -1 when the iterator gives -1 or reaches the text length.
        do {
            i = ((BoundaryIterator) obj).following(i);
            if (i == -1 || i == ((CharSequence) this.payload).length()) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.payload).charAt(i)));
        return i;
    }

    @Override
    public int findPrevNonWhitespace(int i) {
        Object obj = this.delegate;
        // Steps backward until the character just before the boundary is non-whitespace; reaching
        // 0 or -1 returns -1.
        do {
            i = ((BoundaryIterator) obj).preceding(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.payload).charAt(i - 1)));
        return i;
    }

    @Override
    public View getRoot() {
        return (ImageView) this.payload;
    }

    @Override
    public boolean removeEntry(MemoryCacheKey key) {
        // Returns true only when the key was present; its size is then subtracted and entryRemoved
        // is told there is no replacement.
        SizedLruCache cache = (SizedLruCache) this.delegate;
        Object removed = ((LinkedHashMap) cache.entries).remove(key);
        if (removed != null) {
            cache.currentSize = cache.size() - cache.sizeOf(key, removed);
            cache.entryRemoved(key, removed, null);
        }
        return removed != null;
    }

    @Override
    public int findNextNonWhitespaceWord(int i) {
        Object obj = this.delegate;
        // Steps backward with preceding and tests the character at the boundary itself. Only -1
        // stops the search, so a boundary of 0 can be returned.
        do {
            i = ((BoundaryIterator) obj).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.payload).charAt(i)));
        return i;
    }

    @Override
    public int findPrevNonWhitespaceWord(int i) {
        Object obj = this.delegate;
        // Steps forward with following and tests the character before the boundary. Only -1 stops
        // the search, so the text length can be returned.
        do {
            i = ((BoundaryIterator) obj).following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.payload).charAt(i - 1)));
        return i;
    }

    @Override
    public CacheValue getEntry(MemoryCacheKey key) {
        // Returns a new CacheValue of the stored image and extras, or null when the key is absent.
        CacheEntry entry = (CacheEntry) ((LinkedHashMap) ((SizedLruCache) this.delegate).entries).get(key);
        if (entry != null) {
            return new CacheValue(entry.image, entry.extras);
        }
        return null;
    }

    @Override
    public Task sendCrashReports(Object obj) {
        // True sends the cached reports and false deletes them. A non-Boolean argument throws
        // ClassCastException, and null throws when unboxed.
        Boolean bool = (Boolean) obj;
        CrashController controller = (CrashController) this.delegate;
        if (bool.booleanValue()) {
            // Level 3 is Log.DEBUG; level 2 below is Log.VERBOSE.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
            }
            if (bool.booleanValue()) {
                ((TaskSource) controller.dataCollection.sendSignal).setResult(null);
                return ((Task) this.payload).l((WorkerExecutor) controller.worker.executor, new ContinuationAction(15, this));
            }
            CrashReporter.reportInvalidState("An invalid data collection token was used.");
            return null;
        }
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
        }
        // Deletes the crash files that match the controller's filter in the root directory, then
        // every file in the three report directories. It then completes reportActionTask and
        // returns a task that is already complete.
        for (File file : (List<File>) AttachmentFileBinding.safeList(((File) controller.fileStore.rootDir).listFiles(CrashController.CRASH_FILE_FILTER))) {
            file.delete();
        }
        AttachmentFileBinding attachmentFileBinding = ((ReportPersistence) controller.reportingCoordinator.persistence).fileStore;
        ReportPersistence.deleteFiles(AttachmentFileBinding.safeList(((File) attachmentFileBinding.reportsDir).listFiles()));
        ReportPersistence.deleteFiles(AttachmentFileBinding.safeList(((File) attachmentFileBinding.priorityReportsDir).listFiles()));
        ReportPersistence.deleteFiles(AttachmentFileBinding.safeList(((File) attachmentFileBinding.nativeReportsDir).listFiles()));
        controller.reportActionTask.setResult(null);
        return BindingRegistrar.completedTask(null);
    }

    public void decodeHexString(ByteArrayOutputStream byteArrayOutputStream, String str) throws IOException {
        byte[] decodingTable = (byte[]) this.delegate;
        // Decoded bytes gather in a 36-byte buffer, which is written out when full and once more
        // at the end for any remainder. For example, 40 decoded bytes give a write of 36 and then
        // a write of 4.
        byte[] buffer = new byte[36];
        int length = str.length();
        // Trailing whitespace is trimmed first, so the skip at the start of each pair stops on a
        // non-whitespace character.
        while (length > 0 && isWhitespaceChar(str.charAt(length - 1))) {
            length--;
        }
        int i = 0;
        int i2 = 0;
        while (i < length) {
            while (i < length && isWhitespaceChar(str.charAt(i))) {
                i++;
            }
            // Each byte takes two digits, which may be separated by whitespace; the first digit is
            // shifted left by 4.
            int i3 = i + 1;
            byte b = decodingTable[str.charAt(i)];
            while (i3 < length && isWhitespaceChar(str.charAt(i3))) {
                i3++;
            }
            i = i3 + 1;
            byte b2 = decodingTable[str.charAt(i3)];
            // A -1 entry makes the OR negative, so one check catches a bad character in either
            // digit. Valid digits 3 and 10 give (3<<4)|10 = 58.
            if ((b | b2) < 0) {
                DecodeErrors.fail("invalid characters encountered in Hex string");
                return;
            }
            int i4 = i2 + 1;
            buffer[i2] = (byte) ((b << 4) | b2);
            if (i4 == 36) {
                byteArrayOutputStream.write(buffer);
                i2 = 0;
            } else {
                i2 = i4;
            }
        }
        if (i2 > 0) {
            byteArrayOutputStream.write(buffer, 0, i2);
        }
    }

    public void decodeHexBytes(byte[] data, int i, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        byte[] decodingTable = (byte[]) this.delegate;
        // Uses the same digit pairing and 36-byte buffering as decodeHexString, over the first i
        // bytes of data. Each byte is widened to a char for the whitespace test and used directly
        // as the table index.
        byte[] buffer = new byte[36];
        int i2 = i;
        while (i2 > 0 && isWhitespaceChar((char) data[i2 - 1])) {
            i2--;
        }
        int i3 = 0;
        int i4 = 0;
        while (i3 < i2) {
            while (i3 < i2 && isWhitespaceChar((char) data[i3])) {
                i3++;
            }
            int i5 = i3 + 1;
            byte b = decodingTable[data[i3]];
            while (i5 < i2 && isWhitespaceChar((char) data[i5])) {
                i5++;
            }
            i3 = i5 + 1;
            byte b2 = decodingTable[data[i5]];
            if ((b | b2) < 0) {
                DecodeErrors.fail("invalid characters encountered in Hex data");
                return;
            }
            int i6 = i4 + 1;
            buffer[i4] = (byte) ((b << 4) | b2);
            if (i6 == 36) {
                byteArrayOutputStream.write(buffer);
                i4 = 0;
            } else {
                i4 = i6;
            }
        }
        if (i4 > 0) {
            byteArrayOutputStream.write(buffer, 0, i4);
        }
    }

    public byte[] decodeHexSubstring(int length, String data) {
        byte[] decodingTable = (byte[]) this.delegate;
        // Decodes the first length characters of data, with no whitespace allowed. Null data, a
        // negative length, a length beyond data's length and an odd length are each reported
        // instead of decoded.
        if (data != null) {
            if (length >= 0 && data.length() - length >= 0) {
                if ((1 & length) != 0) {
                    DecodeErrors.fail("a hexadecimal encoding must have an even number of characters");
                    return null;
                }
                // Two characters make one byte; e.g. length 6 gives a 3-byte result.
                int i = length >>> 1;
                byte[] result = new byte[i];
                int pos = 0;
                for (int i2 = 0; i2 < i; i2++) {
                    int i3 = pos + 1;
                    byte b = decodingTable[data.charAt(pos)];
                    pos += 2;
                    // A -1 in the high digit turns negative when shifted, and a -1 in the low
                    // digit makes the OR negative, so either is caught below.
                    int i4 = decodingTable[data.charAt(i3)] | (b << 4);
                    if (i4 < 0) {
                        DecodeErrors.fail("invalid characters encountered in Hex string");
                        return null;
                    }
                    result[i2] = (byte) i4;
                }
                return result;
            }
            Preconditions.failRange("invalid offset and/or length specified");
            return null;
        }
        CrashReporter.reportNull("'str' cannot be null");
        return null;
    }

    @Override
    public void bindArgs(SqlStatement statement) {
        // Binds the argument array stored by the (String, Object[]) constructor.
        TableInfoReader.bindArguments(statement, (Object[]) this.delegate);
    }

    public void register(TableInfoReader tableInfoReader) {
        // Every reader is added to the list. A ConverterReader is also indexed as a converter, and
        // a KeyedReader adds its key; since the converter check comes first, a reader that is both
        // is indexed only as a converter.
        ReaderIndex index = (ReaderIndex) this.delegate;
        ((ReaderList) this.payload).add(tableInfoReader);
        if (tableInfoReader instanceof ConverterReader) {
            index.addConverter((ConverterReader) tableInfoReader);
        } else if (tableInfoReader instanceof KeyedReader) {
            index.addKey(((KeyedReader) tableInfoReader).key);
        }
    }

    public ResourceHub(Object obj, Object obj2, boolean z) {
        // Stores the first argument in delegate and the second in payload, the reverse of the
        // two-argument constructor.
        this.delegate = obj;
        this.payload = obj2;
    }

    public ResourceHub(long j, SecondaryCache secondaryCache) {
        // The LRU cache is built with limit j and a reference to this hub; entries too large for
        // it go to the secondary cache in payload.
        this.payload = secondaryCache;
        this.delegate = new SizedLruCache(j, this);
    }

    @Override
    public String getText() {
        // Valid for hubs built from a String; for any other payload type it throws
        // ClassCastException.
        return (String) this.payload;
    }

    public ResourceHub(String text, Object[] objArr) {
        // Throws NullPointerException on a null text before either slot is set.
        text.getClass();
        this.payload = text;
        this.delegate = objArr;
    }

    public ResourceHub(String str) {
        this.payload = str;
        // The range covers every index of the mask. Indices are stored as boxed Integers, which
        // filterChars finds with contains on its int counter.
        kotlin.ranges.a range = new IntRange(0, str.length() - 1, 1);
        ArrayList arrayList = new ArrayList();
        ProgressionIterator it = range.iterator();
        // remember the positions of the mask's literal (non-'#') characters
        while (it.hasNext) {
            Object next = it.next();
            if (((String) this.payload).charAt(((Number) next).intValue()) != '#') {
                arrayList.add(next);
            }
        }
        this.delegate = arrayList;
    }

    public ResourceHub(Object obj, Object obj2) {
        // inflate calls this with the same ImageView in both slots, and getRoot reads payload.
        this.payload = obj;
        this.delegate = obj2;
    }
}
