/*
 * Merges and freezes repeated protobuf fields stored at a raw field offset. The list is read and
 * written through unsafe field access on the message object.
 */
package unnamed;

import java.util.List;

public final class ListFieldMerger extends FieldSchema {
	private static Object mergeListsCopyOnWrite(Object message, Object other, long offset) {
		ProtoList localValue = (ProtoList) UnsafeAccess.getObject(offset, message);
		List remoteValue = (ProtoList) UnsafeAccess.getObject(offset, other);
		int localSize = localValue.size();
		int remoteSize = remoteValue.size();
		// Lists are combined only when both are non-empty; for example, sizes 2 and 3 give a
		// five-element list. If one side is empty, the non-empty side is returned, and the local
		// list wins when both are empty.
		if (localSize > 0 && remoteSize > 0) {
			// A frozen local list is first copied with room for both lists, so the appended items
			// never land in the frozen original.
			if (!((MutableProtoList) localValue).isMutable) {
				localValue = localValue.mutableCopyWithCapacity(remoteSize + localSize);
			}
			localValue.addAll(remoteValue);
		}

		return localSize > 0 ? localValue : remoteValue;
	}
	@Override
	public final void merge(Object message, long offset, Object other) {
		Object merged = ListFieldMerger.mergeListsCopyOnWrite(message, other, offset);
		UnsafeAccess.putObject(message, offset, merged);
	}
	@Override
	public final void makeImmutable(long offset, Object message) {
		MutableProtoList list = (MutableProtoList) (ProtoList) UnsafeAccess.getObject(offset, message);
		if(list.isMutable) {
			list.isMutable = false;
		}
	}
}
