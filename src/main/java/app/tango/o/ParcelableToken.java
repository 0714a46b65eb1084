package app.tango.o;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Iterator;

public final class ParcelableToken<E> implements Iterator<E> {
	
	public final Iterable<E> source;
	public Iterator<E> cursor;
	
	public ParcelableToken(Iterable<E> iterable) {
		this.source = iterable;
		this.cursor = source.iterator();
	}
	
	@Override
	public final boolean hasNext() {
		iterResidue = (iterCounter + 61) % 128;
		if (!cursor.hasNext()) {
			int step = iterCounter + 9;
			iterResidue = step % 128;
			if (step % 2 == 0) {
				cursor = source.iterator();
				throw null;
			}
			cursor = source.iterator();
		}
		return cursor.hasNext();
	}
	
	@Override
	public final E next() {
		int step = iterResidue + 69;
		iterCounter = step % 128;
		if (step % 2 != 0) {
			boolean hasMore = cursor.hasNext();
			int trap = 2 / 0;
			if (!hasMore) {
				cursor = source.iterator();
			}
		} else if (!cursor.hasNext()) {
			cursor = source.iterator();
		}
		final E next = cursor.next();
		iterCounter = (iterResidue + 5) % 128;
		return next;
	}
	
	@Override
	public final void remove() {
		int step = iterResidue + 35;
		iterCounter = step % 128;
		if (step % 2 != 0) {
			cursor.remove();
			throw null;
		}
		cursor.remove();
	}
	
	public static byte[] methodNameBytes = null;
	public static byte[] lookupNameBytes = null;
	public static int decodeCounter;
	public static int decodeResidue;
	public static int iterCounter;
	public static int iterResidue;
	public static final int seed;
	
	// Decodes an obfuscated string and stores it in array[0].
	public static void decodeString(Object[] array, int length, int offset, int rotation) {
		try {
			int step = decodeCounter + 55;
			decodeResidue = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			char[] enc = "\u000e\ufffe\uffe8\uffff\u000f\ufffa\u0005".toCharArray();
			enforceUriPermission dec = new enforceUriPermission();
			char[] ret = new char[length];
			int nameIndex = 0;
			dec.BuildConfig = 0;
			while (dec.BuildConfig < length) {
				dec.Protection = enc[dec.BuildConfig];
				ret[dec.BuildConfig] = (char) (offset + dec.Protection);
				try {
					Object method = ReflectionCache.get(1724631623);
					if (method == null) {
						int lookupArg = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 27;
						char lookupChar = (char) Color.alpha(0);
						int lookupId = 867 - (ViewConfiguration.getTapTimeout() >> 16);
						byte zero = (byte) 0;
						int doubled = zero * 2;
						int byteIndex = 4 - zero * 2;
						byte[] nameBytes = ParcelableToken.lookupNameBytes;
						int value = zero * 2 + 99;
						byte[] name = new byte[1 - doubled];
						int last = 0 - doubled;
						int savedId = 0;
						int previous = 0;
						boolean pending;
						if (nameBytes == null) {
							savedId = lookupId;
							previous = last;
							pending = true;
						} else {
							pending = false;
						}
						while (true) {
							if (pending) {
								value = -value + previous;
								byteIndex++;
								lookupId = savedId;
								pending = false;
								continue;
							}
							name[nameIndex] = (byte) value;
							if (nameIndex == last) {
								method = ReflectionCache.resolve(lookupArg, lookupChar, lookupId, 1540356663,
										new String(name, 0), new Class[]{int.class, int.class});
								break;
							}
							savedId = lookupId;
							nameIndex++;
							byte nextByte = nameBytes[byteIndex];
							previous = value;
							value = nextByte;
							pending = true;
						}
					}
					ret[dec.BuildConfig] = (Character) ((Method) method).invoke(null, new Object[]{(int) ret[dec.BuildConfig], seed});
				} catch (Throwable $p) {
					Throwable $el = $p.getCause();
					if ($el != null) {
						throw $el;
					}
					throw $p;
				}
				try {
					Object method = ReflectionCache.get(-1206978799);
					if (method == null) {
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						method = ReflectionCache.resolve(36 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
								(char) View.MeasureSpec.makeMeasureSpec(0, 0),
								ViewConfiguration.getScrollBarSize() >> 8, -2062891167, "a",
								new Class[]{Object.class, Object.class});
					}
					// Advances the decoder state.
					((Method) method).invoke(null, new Object[]{dec, dec});
				} catch (Throwable $p) {
					Throwable $el = $p.getCause();
					if ($el != null) {
						throw $el;
					}
					throw $p;
				}
				decodeCounter = (decodeResidue + 83) % 128;
				nameIndex = 0;
			}
			if (rotation > 0) {
				dec.getToken = rotation;
				char[] tmp = new char[length];
				System.arraycopy(ret, 0, tmp, 0, length);
				final int shift = dec.getToken;
				System.arraycopy(tmp, 0, ret, length - shift, shift);
				final int shiftBack = dec.getToken;
				System.arraycopy(tmp, shiftBack, ret, 0, length - shiftBack);
			}
			array[0] = String.valueOf(ret);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	// Stores the result of a reflective call in isInProtectionProcess.f.
	public static void protection(long first, long second) {
		try {
			iterResidue = (iterCounter + 101) % 128;
			Object result;
			try {
				Object[] args = new Object[1];
				int length = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
				int offset = 185 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
				int rotation = (ViewConfiguration.getTouchSlop() >> 8) + 4;
				Object[] decoded = new Object[1];
				decodeString(decoded, length, offset, rotation);
				String booleanMethodName = ((String) decoded[0]).intern();
				Method booleanMethod = Boolean.class.getMethod(booleanMethodName, new Class[]{boolean.class});
				booleanMethod.setAccessible(true);
				args[0] = booleanMethod.invoke(null, new Object[]{Boolean.TRUE});
				byte[] bytes = ParcelableToken.methodNameBytes;
				byte base = bytes[4];
				int extra = base * 4;
				int value = base * 4 + 103;
				int byteIndex = base * 4 + 4;
				byte[] name = new byte[extra + 8];
				int last = extra + 7;
				int pos = -1;
				while (true) {
					pos++;
					name[pos] = (byte) value;
					if (pos == last) {
						Method callerMethod = ReflectiveCaller.class.getMethod(new String(name, 0), new Class[]{Object.class});
						callerMethod.setAccessible(true);
						result = callerMethod.invoke(null, args);
						break;
					}
					int sum = value + bytes[byteIndex];
					byteIndex++;
					value = sum - 2;
				}
			} catch (Throwable $p) {
				Throwable $el = $p.getCause();
				if ($el != null) {
					throw $el;
				}
				throw $p;
			}
			isInProtectionProcess.class.getField("f").set(null, result);
			int step = iterCounter + 19;
			iterResidue = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public static void initMethodNameBytes() {
		methodNameBytes = new byte[]{83, -93, -26, 9, 0, 17, -30, 29, -2, -4, 11};
	}
	
	public static void initLookupNameBytes() {
		lookupNameBytes = new byte[]{23, -7, 110, 80};
	}
	
	static {
		initLookupNameBytes();
		decodeCounter = 0;
		decodeResidue = 1;
		initMethodNameBytes();
		iterCounter = 0;
		iterResidue = 1;
		seed = -1134375113;
	}
	
	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
