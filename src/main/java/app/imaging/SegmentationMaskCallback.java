package app.imaging;

import com.google.mlkit.vision.segmentation.SegmentationMask;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SegmentationMaskCallback implements Function1 {
    public final int classId;
    public final q4.l_2 continuation;

    public SegmentationMaskCallback(q4.l_2 continuation, int classId) {
        this.classId = classId;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object payload) {
        // classId picks the payload type: 0 and 1 pass a List, 2 a SegmentationMask; any other
        // value takes a Throwable and resumes with null, dropping the error.
        switch (this.classId) {
            case 0:
                this.continuation.p((List) payload);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.continuation.p((List) payload);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.continuation.p((SegmentationMask) payload);
                return kotlin.Unit.INSTANCE;
            default:
                this.continuation.p(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
