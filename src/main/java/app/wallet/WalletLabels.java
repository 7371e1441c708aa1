/*
 * Four static W.a_2 holders, each built from its own fixed int, a kind-0 LabelContent and false.
 * Kind 0 is not 2, so every one of these labels takes LabelContent's t3_2 branch.
 */
package app.wallet;

import ru.callerix.app.R;

/** Labels of the home item's buttons: gallery, camera, batch, and the photo-access request. */
public final class WalletLabels {
    public static final W.a_2 galleryButtonLabel = new W.a_2(-1961407187, new LabelContent(R.string.home_pick_photo, 0), false);
    public static final W.a_2 cameraButtonLabel = new W.a_2(-1961402391, new LabelContent(R.string.home_camera, 0), false);
    public static final W.a_2 batchButtonLabel = new W.a_2(-1961397595, new LabelContent(R.string.batch_title, 0), false);
    public static final W.a_2 allowAccessButtonLabel = new W.a_2(-1961392799, new LabelContent(R.string.home_allow_access, 0), false);
}
