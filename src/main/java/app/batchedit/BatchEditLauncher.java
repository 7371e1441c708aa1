package app.batchedit;

import R3.z_2;

import S3.l_2;
import S3.m_2;
import S3.n_2;

import android.content.Context;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import e4.a_2;

import f4.j_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import ru.callerix.app.work.BatchEditWorker;

/** Clears the selection, cancels the batch edit work, or enqueues it. */
public final class BatchEditLauncher implements a_2 {
  public final int kind;
  public final BatchEditViewModel viewModel;

  public BatchEditLauncher(BatchEditViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  /**
   * Kind 0 clears the selection, kind 1 cancels the work, and every other kind enqueues it.
   */
  private final Object run() {
    switch (this.kind) {
      case 0: {
        // After this is set to null, the enqueue branch sends preset -1.
        this.viewModel.selectedFlow.j(null);
        return z_2.a;
      }
      case 1: {
        BatchEditViewModel batchEditViewModel = this.viewModel;
        BatchEditWorker.Companion.getClass();
        Context context = batchEditViewModel.context;
        j_2.f(context, "context");
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        j_2.e(workManager, "getInstance(context)");
        workManager.cancelUniqueWork("batch_edit");
        return z_2.a;
      }
    }
    BatchEditWorker.Companion companion = BatchEditWorker.Companion;
    BatchEditViewModel batchEditViewModel = this.viewModel;
    // imagesFlow holds the image URIs sent as "uris". The selection is read once,
    // at the time of the call.
    List list = (List) batchEditViewModel.imagesFlow.getValue();
    Long presetId = (Long) batchEditViewModel.selectedFlow.getValue();
    companion.getClass();
    Context context = batchEditViewModel.context;
    j_2.f(context, "context");
    j_2.f(list, "uris");
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    // At most 50 images are passed to one batch.
    Iterable iterable = (Iterable) l_2.H((Iterable) list, 50);
    ArrayList arrayList = new ArrayList(n_2.k(iterable, 10));
    for (Uri uri : (Iterable<Uri>) iterable) {
      arrayList.add(uri.toString());
    }
    // Each URI goes in as its string form, and an empty list gives an empty array.
    String[] stringArray = (String[]) arrayList.toArray(new String[0]);
    j_2.f(stringArray, "value");
    linkedHashMap.put("uris", stringArray);
    // -1 is sent when nothing is selected, for example after kind 0 cleared the selection.
    linkedHashMap.put("preset", presetId != null ? presetId.longValue() : -1L);
    Data inputData = new Data(linkedHashMap);
    Data.toByteArrayInternal(inputData);
    OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(BatchEditWorker.class);
    requestBuilder.setInputData(inputData);
    OneTimeWorkRequest request = requestBuilder.build();
    WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
    j_2.e(workManager, "getInstance(context)");
    List requests = m_2.e(request);
    // The work is enqueued under the unique name "batch_edit", the same name kind 1 cancels.
    new WorkContinuationImpl(workManager, "batch_edit", ExistingWorkPolicy.KEEP, requests).enqueue();
    return z_2.a;
  }

  @Override
  public final Object a() {
    return this.run();
  }
}
