/*
 * Starts one of two launches through the captured f_2 launcher. Kinds 0 and 1 send an image-only
 * photo picker request. Kind 2 asks for the camera permission, and every other kind asks for the
 * permission to read images.
 */
package app.batchedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Build;

import c.f_2;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

/** Launches the image picker or a permission request. */
public final class PermissionRequester implements Function0 {
  public final int kind;
  public final f_2 launcher;

  public PermissionRequester(f_2 launcher, int kind) {
    this.kind = kind;
    this.launcher = launcher;
  }

  /**
   * The marker value is never read; it only selects this overload, which fixes kind 3 and so
   * reaches the default branch.
   */
  public PermissionRequester(f_2 launcher, app.wallet.MediaPermissionState marker) {
    this.kind = 3;
    this.launcher = launcher;
  }

  @Override
  public final Object invoke() {
    // Kinds 0 and 1 pass a PickVisualMediaRequest, while kind 2 and all others pass a permission string. The
    // launcher must accept the matching input.
    switch (this.kind) {
      case 0: {
        // Kinds 0 and 1 build identical requests; only the kind number differs.
        ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
        this.launcher.a(request);
        return Unit.INSTANCE;
      }
      case 1: {
        ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
        this.launcher.a(request);
        return Unit.INSTANCE;
      }
      case 2: {
        this.launcher.a("android.permission.CAMERA");
        return Unit.INSTANCE;
      }
      default: {
        // Android 13 (API 33) replaced storage reads with per-media permissions, so SDK_INT 34
        // asks for READ_MEDIA_IMAGES and SDK_INT 30 asks for READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        this.launcher.a(permission);
        return Unit.INSTANCE;
      }
    }
  }
}
