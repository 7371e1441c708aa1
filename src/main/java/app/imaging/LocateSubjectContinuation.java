/*
 * Besides input, it keeps a bitmap and a SubjectLocator named result across suspensions;
 * invokeSuspend writes neither, so their values come from whatever set them before the suspension.
 * Whatever locateSubject returns, the suspended marker included, goes back unchanged, and the
 * resumed call gets null for its bitmap.
 */
package app.imaging;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for SubjectLocator.locateSubject; m stores the resumed value in input and
 * re-enters that method with this object.
 */
public final class LocateSubjectContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public Object input;
    public final SubjectLocator owner;
    public SubjectLocator result;
    public int label;

    public LocateSubjectContinuation(SubjectLocator subjectLocator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = subjectLocator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.locateSubject(null, this);
    }
}
