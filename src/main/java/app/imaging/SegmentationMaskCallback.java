package app.imaging;

import com.google.mlkit.vision.segmentation.SegmentationMask;

import java.util.List;

public final class SegmentationMaskCallback implements e4.c_2 {
    public final /* synthetic */ int $r8$classId;
    public final q4.l_2 owner;

    public SegmentationMaskCallback(q4.l_2 continuation, int classId) {
        this.$r8$classId = classId;
        this.owner = continuation;
    }

    @Override
    public final Object j(Object obj) {
        // classId picks the payload type: 0 and 1 pass a List, 2 a SegmentationMask; any other
        // value takes a Throwable and resumes with null, dropping the error.
        switch (this.$r8$classId) {
            case 0:
                this.owner.p((List) obj);
                return R3.z_2.a;
            case 1:
                this.owner.p((List) obj);
                return R3.z_2.a;
            case 2:
                SegmentationMask segmentationMask = (SegmentationMask) obj;
                this.owner.p(segmentationMask);
                return R3.z_2.a;
            default:
                Throwable error = (Throwable) obj;
                this.owner.p(null);
                return R3.z_2.a;
        }
    }
}
