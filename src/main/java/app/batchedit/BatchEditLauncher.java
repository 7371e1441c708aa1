/*
 * Runs one of three batch actions against a BatchEditViewModel when invoked. Kind 0 clears the
 * selected preset, kind 1 cancels the unique work named "batch_edit", and any other kind enqueues
 * a BatchEditWorker under that same name. The enqueue path reads the images and the preset from
 * the view model's flows and packs them into WorkManager input Data keyed "uris" and "preset". It
 * then submits the request with ExistingWorkPolicy.KEEP.
 */
package app.batchedit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import ru.callerix.app.work.BatchEditWorker;

/** Clears the selection, cancels the batch edit work, or enqueues it. */
public final class BatchEditLauncher implements Function0 {
  public final int kind;
  public final BatchEditViewModel viewModel;

  public BatchEditLauncher(BatchEditViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  private final Object run() {
    switch (this.kind) {
      case 0: {
        // A null selection later reaches the worker as preset -1.
        this.viewModel.selectedFlow.setValue(null);
        return Unit.INSTANCE;
      }
      case 1: {
        BatchEditViewModel batchEditViewModel = this.viewModel;
        BatchEditWorker.Companion.getClass();
        Context context = batchEditViewModel.context;
        Intrinsics.checkNotNullParameter(context, "context");
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
        // Uses the same unique name as the enqueue path below, so this stops the batch queued
        // there.
        workManager.cancelUniqueWork("batch_edit");
        return Unit.INSTANCE;
      }
    }
    BatchEditWorker.Companion companion = BatchEditWorker.Companion;
    BatchEditViewModel batchEditViewModel = this.viewModel;
    // imagesFlow holds the image URIs sent as "uris". The selection is read once, at the time of
    // the call.
    List uris = (List) batchEditViewModel.imagesFlow.getValue();
    Long presetId = (Long) batchEditViewModel.selectedFlow.getValue();
    companion.getClass();
    Context context = batchEditViewModel.context;
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(uris, "uris");
    LinkedHashMap values = new LinkedHashMap();
    // At most 50 images are passed to one batch.
    Iterable batchUris = CollectionsKt.take(uris, 50);
    // Presizes the list to the taken count; for example, 80 URIs give a 50-element list, so the
    // capacity is 50.
    ArrayList uriStrings = new ArrayList(CollectionsKt.collectionSizeOrDefault(batchUris, 10));
    for (Uri uri : (Iterable<Uri>) batchUris) {
      uriStrings.add(uri.toString());
    }
    // Data stores string arrays, not lists, so the strings are converted to an array.
    String[] uriArray = (String[]) uriStrings.toArray(new String[0]);
    Intrinsics.checkNotNullParameter(uriArray, "value");
    values.put("uris", uriArray);
    values.put("preset", presetId != null ? presetId.longValue() : -1L);
    Data inputData = new Data(values);
    // The bytes are discarded; the call serializes the values so that WorkManager checks its input
    // size limit before the request is built.
    Data.toByteArrayInternal(inputData);
    OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(BatchEditWorker.class);
    requestBuilder.setInputData(inputData);
    OneTimeWorkRequest request = requestBuilder.build();
    WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
    Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
    List requests = CollectionsKt.listOf(request);
    // With KEEP, if unfinished work named "batch_edit" already exists, this request is dropped and
    // the earlier batch runs with its own inputs.
    new WorkContinuationImpl(workManager, "batch_edit", ExistingWorkPolicy.KEEP, requests).enqueue();
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke() {
    return this.run();
  }
}
