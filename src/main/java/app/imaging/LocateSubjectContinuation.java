package app.imaging;

import android.graphics.Bitmap;

/**
 * Resumption state for SubjectLocator.locateSubject; m stores the resumed value in input and
 * re-enters that method with this object.
 */
public final class LocateSubjectContinuation extends X3.c_2 {
    public Bitmap bitmap;
    public Object input;
    public final SubjectLocator owner;
    public SubjectLocator result;
    public int label;

    public LocateSubjectContinuation(SubjectLocator subjectLocator, X3.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = subjectLocator;
    }

    @Override
    public final Object m(Object result) {
        this.input = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.locateSubject(null, this);
    }
}
