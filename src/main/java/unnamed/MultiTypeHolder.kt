/*
 * Holds two untyped slots, first and second, whose meaning depends on the kind each constructor
 * sets; every method reads them by casting to the types it needs. The token methods lock on first
 * and use the LinkedHashMap in second. The view holder methods keep per-holder records in the
 * IndexedMap in first and a SparseHolderArray in second. The installation methods cache a File in
 * first and read the app holder from second, and lockFile keeps a path in first and the open
 * channel in second. Calling a method on an instance of a non-matching kind fails with a cast or
 * null error, so constructor and methods must be paired.
 */
package unnamed

import android.app.AlertDialog
import android.os.Bundle
import com.google.android.gms.tasks.Task
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import org.json.JSONException
import org.json.JSONObject
import org.slf4j.Logger

class MultiTypeHolder(kind: Int, first: Any?, second: Any?) : CallTypeAdapter, ClassResolver, TaskHandler {
    @JvmField
    val kind: Int = kind
    @JvmField
    var first: Any? = first
    @JvmField
    var second: Any? = second

    /**
     * Kind 8 gets two LinkedHashMaps, kind 9 a plain lock object plus a LinkedHashMap, and kind 10
     * an empty IndexedMap with a SparseHolderArray; any other kind leaves both slots null. Kinds 8
     * and 9 both work with the token methods, which lock on first.
     */
    constructor(type: Int) : this(type, null, null) {
        when (type) {
            8 -> {
                this.first = LinkedHashMap<Any, Any>()
                this.second = LinkedHashMap<Any, Any>()
            }
            9 -> {
                first = Any()
                second = LinkedHashMap<Any, Any>()
            }
            10 -> {
                first = IndexedMap(0)
                second = SparseHolderArray(null)
            }
        }
    }

    constructor(dialogOwner: DialogOwner?, dialog: AlertDialog?) : this(11, dialog, dialogOwner) {}

    constructor(name: String?, decoder: ResultDecoder?, style: CalendarItemStyle?) : this(1, decoder, name) {}


    constructor(sink: LoggingSink?, logger: Logger) : this(0, sink, logger) {}

    /**
     * For kind 4, first holds the lock path with ".lck" appended, so "data/db" becomes
     * "data/db.lck", and second stays null until lockFile opens a channel.
     */
    constructor(path: String) : this(4, "$path.lck", null) {}

    constructor(view: ComposeView2, dispatch: DispatchFunction2?) : this(2, view, dispatch) {}

    constructor(app: AppContextHolder?) : this(7, null, app) {}

    override fun getType(): Type {
        return first as Type
    }

    /**
     * Wraps the call in ExecutorRemoteCall when second holds an executor; with none, the call
     * itself is returned.
     */
    override fun withExecutor(call: RemoteCall): Any? {
        val executor = second as Executor?
        return if (executor == null) call else ExecutorRemoteCall(
            executor,
            call
        )
    }

    /**
     * Scans the sparse array from its last slot for the same holder instance, marks only the first
     * hit as DELETED and sets garbage, so compaction happens later instead of shifting slots now.
     * The holder's record is then removed, reset and returned to the pool; a holder with no record
     * skips that step.
     */
    fun removeViewHolder(holder: androidx.recyclerview.widget.i) {
        val array: SparseHolderArray = second as SparseHolderArray
        var index: Int = array.size() - 1
        while (index >= 0) {
            if (holder === array.valueAt(index)) {
                val values: Array<Any?> = array.values
                if (values[index] !== DeepLinkParser2.DELETED) {
                    values[index] = DeepLinkParser2.DELETED
                    array.garbage = true
                }
                break
            }
            --index
        }
        val record = (first as IndexedMap).remove(holder) as HolderRecord?

        if (record != null) {
            record.flags = 0

            record.preInfo = null

            record.postInfo = null

            HolderRecord.pool.release(record)
        }
    }

    /**
     * Gets or creates the holder's record, stores the post-layout info and sets bit 8, the POST
     * flag that popInfo consumes.
     */
    fun setPostLayoutInfo(holder: androidx.recyclerview.widget.i, info: HolderInfo) {
        val map = first as IndexedMap
        var record = map.get(holder) as HolderRecord?
        if (record == null) {
            record = HolderRecord.obtain()

            map.put(holder, record)
        }
        record.postInfo = info
        record.flags = record.flags or 8
    }

    fun containsKey2(id: s4a): Boolean {
        synchronized(first!!) { return (second as LinkedHashMap<*, *>).containsKey(id)
        }
    }

    /**
     * Double-checked lazy creation: an already cached file returns without locking, and only the
     * first caller under the lock builds the name from the persistence key and caches it in first.
     */
    fun getPersistenceFile(): File {
        val cached = first as File?
        return if (cached != null) cached else synchronized(this@MultiTypeHolder) {
            val current = first as File?
            val localFile: File
            if (current != null) current
            else {

                val app = second as AppContextHolder

                app.checkNotDeleted()

                val filesDir = app.context.getFilesDir()

                val keyHolder = second as AppContextHolder
                localFile = File(
                    filesDir,
                    "PersistedInstallation." + keyHolder.getPersistenceKey() + ".json"
                )
                first = localFile
                localFile
            }
        }
    }

    /**
     * Writes the entry as JSON, with status saved as its ordinal, to a temp file in the same
     * folder, then renames it onto the persisted file instead of writing that file in place.
     */
    fun saveInstallation(entry: InstallationRecord) {
        try {

            val json = JSONObject()
            json.put("Fid", entry.fid)
            json.put("Status", DefinitionHelpers.ordinalOf(entry.status))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app = second as AppContextHolder

            app.checkNotDeleted()
            val file = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir())

            val stream = FileOutputStream(file)
            stream.use { it.write(json.toString().toByteArray(Charsets.UTF_8)) }

            // A failed rename throws IOException, which the catch below swallows along with JSON
            // errors, so the caller gets no sign that nothing was saved.
            if (!file.renameTo(getPersistenceFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (_: JSONException) {
        } catch (_: IOException) {
        }
    }



    /**
     * Locks the path's file once; while second holds a channel, later calls return at once. Parent
     * folders are created first, and lock() blocks until the lock is free. On any failure the
     * channel is closed and second reset to null so a later call can retry, and the error goes to
     * CoroutineErrors.throwWithCause with the path in its message.
     */
    @Throws(IOException::class)
    fun lockFile() {

        val lockPath: String = first as String

        if (second == null) {


            try {
                val file = File(lockPath)


                val parentFile = file.parentFile
                parentFile?.mkdirs()


                val channel = FileOutputStream(file).channel

                this.second = channel
                channel?.lock()
            } catch (e: Throwable) {
                val channel = second as FileChannel?
                channel?.close()

                second = null

                CoroutineErrors.throwWithCause("Unable to lock file: '$lockPath'.", e)
            }
        }
    }

    /**
     * Consumes one flag from the holder's record and returns its info: 4 gives preInfo, 8 gives
     * postInfo, and any other set flag is rejected. It returns null when there is no record or the
     * flag is unset. Once neither 4 nor 8 remains (mask 12), the record is removed, reset and
     * pooled. Example: with flags 12, popping 4 leaves 8 and the record stays; popping 8 then
     * leaves 0 and frees it.
     */
    fun popInfo(holder: androidx.recyclerview.widget.i, flag: Int): HolderInfo? {
        val map = first as IndexedMap
        val index = map.indexOfKey(holder)
        var remaining: Int
        var info: HolderInfo?
        if (index >= 0) {
            val record: HolderRecord? = map.valueAt(index) as HolderRecord?

            if (record != null) {
                val flags: Int = record.flags

                if ((flags and flag) != 0) {
                    var newFlags: Int = flags

                    newFlags = newFlags and flag.inv()
                    record.flags = newFlags
                    if (flag == 4) {
                        val currentFlags: Int = record.flags

                        info = record.preInfo
                        remaining = currentFlags
                    } else if (flag == 8) {
                        info = record.postInfo
                        remaining = record.flags
                    } else {
                        ArgumentErrors.throwIllegalArgument("Must provide flag PRE or POST")
                        return null
                    }
                    if ((remaining and 12) == 0) {
                        map.removeAt(index)

                        record.flags = 0

                        record.preInfo = null

                        record.postInfo = null
                        HolderRecord.pool.release(record)
                    }
                    return info
                }
            }
        }
        return null
    }


    /**
     * Clears flag 1 of the holder's record, if one exists.
     */

    fun clearPreFlag(holder: androidx.recyclerview.widget.i) {
        val record = (first as IndexedMap).get(holder) as HolderRecord? ?: return
        record.flags = record.flags and 1.inv()
    }

    /**
     * Reads the installation entry saved as JSON in the app's files folder.
     *
     * @return a new installation entry
     */

    fun readInstallation(): InstallationRecord? {
        // A missing, unreadable or malformed file gives an empty JSONObject, so every field falls
        // to its default: null strings, Status 0 and zero times.
        val stream = ByteArrayOutputStream()

        val bs = ByteArray(0x4000)

        val obj: JSONObject

        obj = try {

            FileInputStream(getPersistenceFile()).use { input ->
                var length = input.read(bs, 0 /*index*/, bs.size /*count*/)

                while (length >= 0) {
                    stream.write(
                        bs,
                        0 /*index*/,
                        length /*count*/
                    )

                    length = input.read(
                        bs,
                        0 /*index*/,
                        bs.size /*count*/
                    )
                }
                JSONObject(stream.toString())
            }
        } catch (_: IOException) {
            JSONObject()
        } catch (_: JSONException) {
            JSONObject()
        }
        val optString: String? = obj.optString("Fid", null)
        val intValue = obj.optInt("Status", 0)

        val optString2: String? = obj.optString("AuthToken", null)
        val optString3: String? = obj.optString("RefreshToken", null)
        val optLong: Long = obj.optLong("TokenCreationEpochInSecs", 0)
        val optLong2: Long = obj.optLong("ExpiresInSecs", 0)
        val optString4: String? = obj.optString("FisError", null)
        // The stored Status is used as an index into DefinitionHelpers.valuesOf(5); a mapped value
        // of 0 goes to CoroutineErrors.throwNullPointer, and any other value builds the record.
        val status: Int = DefinitionHelpers.valuesOf(5)[intValue]
        if (status != 0) {
            var str = ""

            if (status == 0) str = " registrationStatus"
            if (str.isEmpty()) return InstallationRecord(
                optString,
                status,
                optString2,
                optString3,
                optLong2,
                optLong,
                optString4
            )
            error("Missing required properties:$str")
            return null
        } else {
            CoroutineErrors.throwNullPointer("Null registrationStatus")
            return null
        }
    }




    fun removeEntry(id: s4a): WorkToken? {
        synchronized(first!!) {
            return (second as LinkedHashMap<s4a, WorkToken>).remove(
                id
            )
        }
    }

    /**
     * Gets or creates the token under the first lock, so concurrent callers for the same id
     * receive the same WorkToken instance.
     */
    fun obtainToken(id: s4a): WorkToken {
        synchronized(first!!) {
            val tokens = second as LinkedHashMap<s4a, WorkToken>
            var token = tokens[id]
            if (token == null) {
                token = WorkToken(id)
                tokens[id] = token
            }
            return token
        }
    }

    /**
     * Only kind 6 compares by value: its hash is the XOR of the two strings' hashes with null
     * counting as 0, matching equals below. For example, first "a" with second null hashes to
     * "a".hashCode() xor 0; other kinds keep identity hashing.
     */
    override fun hashCode(): Int {
        when (this.kind) {
            6 -> {
                val firstValue = first as String?
                var hashCode: Int
                if (firstValue == null) {
                    hashCode = 0
                } else {
                    hashCode = firstValue.hashCode()
                }
                val second = this.second as String?

                return hashCode xor (second?.hashCode() ?: 0)
            }

            else -> return super.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        when (this.kind) {
            6 -> return other is MultiTypeHolder && other.kind == 6 && first == other.first && second == other.second
            else -> return super.equals(other)
        }
    }


    /**
     * Copies entries whose key's a equals s into a second map, then removes them, because removing
     * from tokens while walking its key iterator would throw ConcurrentModificationException.
     * Returns the removed tokens in insertion order, or an empty list when nothing matches.
     */
    fun removeMatching(s: String): List<WorkToken?> {
        synchronized(first!!) {
            val tokens = second as LinkedHashMap<s4a, WorkToken?>
            val matching = LinkedHashMap<s4a, WorkToken?>()
            val keySet = tokens.keys.iterator()
            while (keySet.hasNext()) {
                val next = keySet.next()
                if (next.a == s) {
                    matching[next] = tokens[next]
                }
            }
            val keySet2 = matching.keys.iterator()
            while (keySet2.hasNext()) {
                tokens.remove(keySet2.next())
            }
            return matching.values.toList()
        }
    }

    /**
     * Finds the class file for y under VersionSpec.CURRENT and reads it with the reader in second;
     * returns null when no file is found.
     */
    override fun resolve(y: ClassIdentity): ResolvedClass? {
        val finder = first as ClassFileFinder
        val reader = second as ClassDataReader

        val settings = reader.settings()
        settings.config

        val classFile = ClassLookup.find(finder, y, VersionSpec.CURRENT)
            ?: return null

        ClassIdentities.of(classFile.type).equals(y)

        return reader.read(classFile)
    }




    /**
     * A failed task is returned unchanged. A successful one whose result bundle has the
     * "google.messenger" key resends the stored bundle through the client, continued on the direct
     * executor; any other result returns the original task.
     */
    override fun handleMessengerTask(task: Task<*>): Any? {
        val client = first as MessengerClient
        val bundle = second as Bundle
        if (!task.isSuccessful) {
            return task
        }

        val result: Bundle? = task.result as Bundle?

        if (result != null && result.containsKey("google.messenger")) {

            return client.send(bundle)
                .continueWith(CallbackExecutors.DIRECT, ResultContinuations.INSTANCE)
        } else {

            return task
        }
    }

    override fun toString(): String {
        when (this.kind) {
            6 -> return "Pair{" + first as String? + " " + second as String? + "}"

            else -> return super.toString()
        }
    }

    companion object {
        @JvmField
        var TIMEOUT_MS: Int = 10000
    }
}
