/*
 * Walks a fixed source one element at a time, and the kind field picks which branch of hasNext,
 * next and remove applies. Position is the only mutable state: it counts down for kind 0 and up
 * from zero otherwise, so hasNext must be read against the same kind that next advances. Primitive
 * elements are boxed into q_2, s_2, R3.u and x_2 wrappers on each call. Remove always throws, so
 * no source can be changed through this iterator.
 */
package app.serialization;

import D4.u;

import R3.q_2;
import R3.s_2;
import R3.x_2;

import androidx.collection.SimpleArrayMap;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

/**
 * A read-only iterator whose source shape is chosen by kind. Kind 0 counts down over u, kinds 1–4
 * box primitive arrays, 5 reads an S3.d_2, 6 reads an Object[], and any other kind reads a SimpleArrayMap.
 */
public class ArrayIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
	/**
	 * Index of the next element for every kind except 0, where it holds how many elements remain.
	 */
	public int position;
	/**
	 * Fixed at construction; it must match the runtime type of source, or the casts in hasNext and
	 * next throw ClassCastException.
	 */
	public final int kind;
	public final Object source;

	public ArrayIterator(Object[] array) {
		this.kind = 6;
		// Kind is set before the null check, so a null array fails here with Intrinsics' exception
		// rather than later in next.
		Intrinsics.checkNotNullParameter(array, "array");
		this.source = array;
	}

	public ArrayIterator(u source) {
		this.kind = 0;
		this.source = source;
		// Starts at the element count c so next can derive ascending indices: with c = 3 it
		// returns e[0], e[1], e[2] as position falls 3, 2, 1, and hasNext turns false at 0.
		this.position = source.c;
	}

	/**
	 * Position keeps Java's default of 0, so iteration starts at the first element; the caller
	 * must pair kind with a matching source.
	 */
	public ArrayIterator(int kind, Object source) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final boolean hasNext() {
		switch (this.kind) {
			case 0:
				return this.position > 0;
			case 1:
				return this.position < ((byte[]) this.source).length;
			case 2:
				return this.position < ((int[]) this.source).length;
			case 3:
				return this.position < ((long[]) this.source).length;
			case 4:
				return this.position < ((short[]) this.source).length;
			case 5:
				return this.position < ((S3.d_2) this.source).c();
			case 6:
				return this.position < ((Object[]) this.source).length;
			default:
				return this.position < ((SimpleArrayMap) this.source).size();
		}
	}

	@Override
	public final Object next() {
		switch (this.kind) {
			case 0:
				u descriptor = (u) this.source;
				int remaining = this.position;
				this.position = remaining - 1;
				// Index c minus remaining turns the falling counter back into ascending order.
				return descriptor.e[descriptor.c - remaining];
			case 1:
				int byteIndex = this.position;
				byte[] bytes = (byte[]) this.source;
				if (byteIndex < bytes.length) {
					this.position = byteIndex + 1;
					byte byteValue = bytes[byteIndex];
					return new q_2(byteValue);
				}
				// A call past the end leaves position unchanged and reports it as the message,
				// e.g. "4" for a four-element array.
				throw new NoSuchElementException(String.valueOf(this.position));
			case 2:
				int intIndex = this.position;
				int[] ints = (int[]) this.source;
				if (intIndex < ints.length) {
					this.position = intIndex + 1;
					int intValue = ints[intIndex];
					return new s_2(intValue);
				}
				throw new NoSuchElementException(String.valueOf(this.position));
			case 3:
				int longIndex = this.position;
				long[] longs = (long[]) this.source;
				if (longIndex < longs.length) {
					this.position = longIndex + 1;
					long longValue = longs[longIndex];
					return new R3.u(longValue);
				}
				throw new NoSuchElementException(String.valueOf(this.position));
			case 4:
				int shortIndex = this.position;
				short[] shorts = (short[]) this.source;
				if (shortIndex < shorts.length) {
					this.position = shortIndex + 1;
					short shortValue = shorts[shortIndex];
					return new x_2(shortValue);
				}
				throw new NoSuchElementException(String.valueOf(this.position));
			case 5:
				// Unlike the primitive array kinds, this branch leaves the bound check to hasNext,
				// so its exception carries no message.
				if (!hasNext()) {
					throw new NoSuchElementException();
				}
				S3.d_2 list = (S3.d_2) this.source;
				int listIndex = this.position;
				this.position = listIndex + 1;
				return list.get(listIndex);
			case 6:
				try {
					return ((Object[]) this.source)[this.position++];
				} catch (ArrayIndexOutOfBoundsException e) {
					// The post-increment runs before the failing read, so stepping back here
					// leaves a failed next at the same position.
					this.position--;
					throw new NoSuchElementException(e.getMessage());
				}
			default:
				SimpleArrayMap collection = (SimpleArrayMap) this.source;
				int itemIndex = this.position;
				this.position = itemIndex + 1;
				// Yields values only, never keys, in the map's index order.
				return collection.valueAt(itemIndex);
		}
	}

	@Override
	public final void remove() {
		// Every kind rejects removal with the same message.
		switch (this.kind) {
			case 0:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			case 1:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			case 2:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			case 3:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			case 4:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			case 5:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			case 6:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			default:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}
}
