/*
 * Adapts a source into an Iterable, choosing the iterator by kind and creating a fresh one on
 * every iterator() call.
 */
package app.serialization;

import D4.u;

import S3.y_2;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

public final class IterableWrapper implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
	public final int kind;
	public final Object source;

	public IterableWrapper(int kind, Object source) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Iterator iterator() {
		switch (this.kind) {
			case 0:
				return new ArrayIterator((u) this.source);
			case 1:
				// Expects a CapturingFunction holding an Object[], as GeneratedSerialDescriptor
				// passes for element names.
				return new y_2(ArrayIteratorKt.iterator((Object[]) ((CapturingFunction) this.source).captured));
			default:
				return new n4.b_2((n4.c_2) this.source);
		}
	}
}
