/*
 * Carries one copyMetadata call across a suspension: result keeps the value it resumed with, label
 * keeps the step reached, and owner is the ImageTools to call back into. On resumption
 * copyMetadata is re-entered with null for uri and dst, false for keepGps, and this object. The
 * suspended marker passes through unchanged, so the caller keeps waiting.
 */
package app.imaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for ImageTools.copyMetadata; a result that is not suspended comes back wrapped
 * in R3.m_2.
 */
public final class CopyMetadataContinuation extends ContinuationImpl {
    public Object result;
    public final ImageTools owner;
    public int label;

    public CopyMetadataContinuation(ImageTools imageTools, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = imageTools;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object prepared = this.owner.copyMetadata(null, null, false, this);
        if (prepared == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return prepared;
        }
        return new R3.m_2(prepared);
    }
}
